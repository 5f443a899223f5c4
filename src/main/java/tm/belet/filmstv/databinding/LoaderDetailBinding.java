/*
 * Wraps the detail loading layout, whose root is a ConstraintLayout. It exposes a film image,
 * horizontal and vertical gradient images, and a linear container. The inflate overloads create
 * the layout and pass its root to bind. bind looks up the four children in a fixed order and
 * throws on the first that is absent, so a built instance always holds all four views.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;

public final class LoaderDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot needs no cast at the call site; bind performs the cast
   * once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filmImg;

  @NonNull
  public final ImageView gradientHor;

  @NonNull
  public final ImageView gradientVer;

  @NonNull
  public final LinearLayout linearLayout2;

  private LoaderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filmImg,
      @NonNull ImageView gradientHor, @NonNull ImageView gradientVer,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.filmImg = filmImg;
    this.gradientHor = gradientHor;
    this.gradientVer = gradientVer;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params. The explicit addView below then
    // attaches only on request, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.loader_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order film image, horizontal gradient, vertical gradient, container; the
    // first one that fails decides which id the error reports.
    missingId: {
      id = R.id.film_img;
      ImageView filmImg = ViewBindings.findChildViewById(rootView, id);
      if (filmImg == null) {
        break missingId;
      }

      id = R.id.gradient_hor;
      ImageView gradientHor = ViewBindings.findChildViewById(rootView, id);
      if (gradientHor == null) {
        break missingId;
      }

      id = R.id.gradient_ver;
      ImageView gradientVer = ViewBindings.findChildViewById(rootView, id);
      if (gradientVer == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // This cast runs only after all four lookups succeed, so a root of the wrong type gives a
      // ClassCastException instead of the missing-view error.
      return new LoaderDetailBinding((ConstraintLayout) rootView, filmImg, gradientHor, gradientVer,
          linearLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of the first child that was not found, for example one ending
    // in id/gradient_ver.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
