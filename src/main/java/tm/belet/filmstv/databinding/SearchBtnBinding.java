/*
 * Wraps the search button layout: a FrameLayout root holding a single icon image. The inflate
 * overloads create the layout and then call bind. bind finds the icon under the root and builds
 * the binding, or throws naming the icon's id when it is absent.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;

public final class SearchBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  private SearchBtnBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it gets no parent-based layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params. The addView below attaches only
    // when asked, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.search_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is the only lookup, so it is the only id that can appear in the error below.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the icon is found; a root of another type fails here
      // with a ClassCastException.
      return new SearchBtnBinding((FrameLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised only when no view with the icon id exists under the root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
