/*
 * Wraps an inflated item_continue view tree and holds typed references to its image, progress bar
 * and three text views. Both inflate overloads read the layout and pass the root to bind, which
 * finds the children in a fixed order and throws on the first one missing. A returned binding
 * therefore has every field set, each to the same view for its lifetime.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;

/**
 * Binds item_continue, the continue-watching card. The root is a LinearLayout, and all five child
 * views are required.
 */
public final class ItemContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainImage;

  /**
   * Typed as ProgressBar, so callers can set its progress and max without casting.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTypeDesc;

  private ItemContinueBinding(@NonNull LinearLayout rootView, @NonNull ImageView mainImage,
      @NonNull ProgressBar progress, @NonNull TextView tvName, @NonNull TextView tvTimeLeft,
      @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.progress = progress;
    this.tvName = tvName;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params so the root's XML size is honoured while unattached;
    // attachToParent true adds it below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContinueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // missing view.
    missingId: {
      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      // Order matters for the message: if both progress and tv_name are missing, only progress is
      // reported because the search stops there.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all five lookups succeed, so a wrong root type is
      // seen only when every child exists.
      return new ItemContinueBinding((LinearLayout) rootView, mainImage, progress, tvName,
          tvTimeLeft, tvTypeDesc);
    }
    // The message names the full resource, e.g. a missing tv_time_left gives text ending in
    // id/tv_time_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
