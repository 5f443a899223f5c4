/*
 * Binds the item_reg_btn layout, whose root card is also exposed as btnReg, to a typed object.
 * Both inflate overloads create the view and pass it to bind, which only null-checks and casts it.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import tm.belet.filmstv.R;

public final class ItemRegBtnBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView btnReg;

  private ItemRegBtnBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView btnReg) {
    this.rootView = rootView;
    this.btnReg = btnReg;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is the separate step below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_reg_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and btnReg are the same object, and a root that is not a MaterialCardView fails here
    // with ClassCastException.
    MaterialCardView btnReg = (MaterialCardView) rootView;

    return new ItemRegBtnBinding((MaterialCardView) rootView, btnReg);
  }
}
