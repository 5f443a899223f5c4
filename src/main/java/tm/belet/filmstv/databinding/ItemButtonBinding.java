/*
 * Wraps an inflated item_button view, whose root is a single TextView. Both inflate overloads read
 * the layout and hand it to bind, which looks up no children and only null-checks and casts the
 * root.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tm.belet.filmstv.R;

/**
 * Binds item_button. The root TextView is also the text view, so both fields hold one object.
 */
public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemButtonBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the view being attached; attachToParent true adds it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root would otherwise pass both casts and leave both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root itself, so a layout whose root is not a TextView throws ClassCastException
    // here.
    TextView text = (TextView) rootView;

    return new ItemButtonBinding((TextView) rootView, text);
  }
}
