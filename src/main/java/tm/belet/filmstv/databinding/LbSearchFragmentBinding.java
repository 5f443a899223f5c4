/*
 * Wraps the search fragment layout, whose root is a BrowseFrameLayout. The binding exposes the
 * results frame and the custom search bar as fields. The inflate overloads create the layout and
 * pass its root to bind. bind finds the two child views, treats the root itself as the search
 * frame, and throws on the first missing id.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.MySearchBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;

public final class LbSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  @NonNull
  public final FrameLayout lbResultsFrame;

  @NonNull
  public final MySearchBar lbSearchBar;

  /**
   * Refers to the same object as rootView, because the search frame is the layout's root.
   */
  @NonNull
  public final BrowseFrameLayout lbSearchFrame;

  private LbSearchFragmentBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull FrameLayout lbResultsFrame, @NonNull MySearchBar lbSearchBar,
      @NonNull BrowseFrameLayout lbSearchFrame) {
    this.rootView = rootView;
    this.lbResultsFrame = lbResultsFrame;
    this.lbSearchBar = lbSearchBar;
    this.lbSearchFrame = lbSearchFrame;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build layout params. The view is
    // then added by hand only when asked, so the binding can be built before or without attaching.
    View root = inflater.inflate(R.layout.lb_search_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lb_results_frame;
      FrameLayout lbResultsFrame = ViewBindings.findChildViewById(rootView, id);
      if (lbResultsFrame == null) {
        break missingId;
      }

      id = R.id.lb_search_bar;
      MySearchBar lbSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (lbSearchBar == null) {
        break missingId;
      }

      // The root is not looked up by id. A root of any other type causes a ClassCastException
      // here, not the missing-view error.
      BrowseFrameLayout lbSearchFrame = (BrowseFrameLayout) rootView;

      return new LbSearchFragmentBinding((BrowseFrameLayout) rootView, lbResultsFrame, lbSearchBar,
          lbSearchFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource of the first id that was not found, either the results frame
    // or the search bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
