/*
 * Binds the view_playback_forward layout: a FrameLayout root holding one TextView with id
 * rewindTV. inflate creates the view, optionally attaches it, and hands it to bind, which finds
 * the text view and throws a NullPointerException naming the id when it is absent.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;

public final class ViewPlaybackForwardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.rewindTV, the same id the rewind binding uses, so both bindings expose their
   * text view under this name.
   */
  @NonNull
  public final TextView rewindTV;

  private ViewPlaybackForwardBinding(@NonNull FrameLayout rootView, @NonNull TextView rewindTV) {
    this.rootView = rootView;
    this.rewindTV = rewindTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaybackForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaybackForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root that bind expects; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_playback_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaybackForwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.rewindTV;
      TextView rewindTV = ViewBindings.findChildViewById(rootView, id);
      if (rewindTV == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a FrameLayout fails with a
      // ClassCastException.
      return new ViewPlaybackForwardBinding((FrameLayout) rootView, rewindTV);
    }
    // id can only be R.id.rewindTV here, the single id checked, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
