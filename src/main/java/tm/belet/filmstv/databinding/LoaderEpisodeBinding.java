/*
 * Wraps the episode loading layout, which has no child views with ids that the binding exposes.
 * The only state is the LinearLayout root. The inflate overloads create the layout and then call
 * bind, which only checks for null and casts.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tm.belet.filmstv.R;

public final class LoaderEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoaderEpisodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is created without parent-based layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loader_episode, parent, false);
    // This step throws if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderEpisodeBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail first, so this explicit check is what rejects a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new LoaderEpisodeBinding((LinearLayout) rootView);
  }
}
