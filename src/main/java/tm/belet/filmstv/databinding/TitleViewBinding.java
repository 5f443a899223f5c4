/*
 * Binds the title_view layout, whose root is itself the GridCustomTitle, so there are no child
 * lookups and the same view is exposed both through getRoot and as browseTitleGroup.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tm.belet.filmstv.R;
import tm.belet.filmstv.ui.custom.GridCustomTitle;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final GridCustomTitle rootView;

  @NonNull
  public final GridCustomTitle browseTitleGroup;

  private TitleViewBinding(@NonNull GridCustomTitle rootView,
      @NonNull GridCustomTitle browseTitleGroup) {
    this.rootView = rootView;
    this.browseTitleGroup = browseTitleGroup;
  }

  @Override
  @NonNull
  public GridCustomTitle getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the GridCustomTitle itself; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; a root of any other type fails this cast with a
    // ClassCastException.
    GridCustomTitle browseTitleGroup = (GridCustomTitle) rootView;

    return new TitleViewBinding((GridCustomTitle) rootView, browseTitleGroup);
  }
}
