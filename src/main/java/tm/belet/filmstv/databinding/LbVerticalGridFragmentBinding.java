/*
 * Wraps the vertical grid fragment layout, whose root is a FrameLayout. It exposes a realtime blur
 * view, a grid dock frame and a BrowseFrameLayout grid frame, along with the root itself. The
 * inflate overloads create the layout and hand its root to bind. bind checks the child views one
 * by one and throws on the first that is missing.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;

import tm.belet.filmstv.R;

public final class LbVerticalGridFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RealtimeBlurView blurLayout;

  /**
   * Holds the same object as rootView, because the dummy frame is the layout's root.
   */
  @NonNull
  public final FrameLayout browseDummy;

  @NonNull
  public final FrameLayout browseGridDock;

  @NonNull
  public final BrowseFrameLayout gridFrame;

  private LbVerticalGridFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RealtimeBlurView blurLayout, @NonNull FrameLayout browseDummy,
      @NonNull FrameLayout browseGridDock, @NonNull BrowseFrameLayout gridFrame) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.browseDummy = browseDummy;
    this.browseGridDock = browseGridDock;
    this.gridFrame = gridFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbVerticalGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbVerticalGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created without attaching so it keeps parent-based layout params. It is added
    // afterwards only when attachToParent is true, and that step throws if parent is null.
    View root = inflater.inflate(R.layout.lb_vertical_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbVerticalGridFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The blur view is checked first, so when several views are missing, the error names this
      // one.
      id = R.id.blur_layout;
      RealtimeBlurView blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      // Taken from the root by casting instead of by lookup. This step sits between two lookups,
      // so a root that is not a FrameLayout fails with a ClassCastException only after the blur
      // view has been found.
      FrameLayout browseDummy = (FrameLayout) rootView;

      id = R.id.browse_grid_dock;
      FrameLayout browseGridDock = ViewBindings.findChildViewById(rootView, id);
      if (browseGridDock == null) {
        break missingId;
      }

      id = R.id.grid_frame;
      BrowseFrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as browseDummy.
      return new LbVerticalGridFragmentBinding((FrameLayout) rootView, blurLayout, browseDummy,
          browseGridDock, gridFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of the first id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
