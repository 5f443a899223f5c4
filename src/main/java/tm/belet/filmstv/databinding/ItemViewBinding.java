/*
 * Binds the item_view card layout, a BaseCardView whose descendants are a MaterialCardView, an
 * image, two text labels, a Lottie animation and the info_line and is_playing containers. Both
 * inflate overloads end in bind, which checks seven IDs in a fixed order and builds the binding
 * only when all of them are found. The root itself is not looked up; it is cast to BaseCardView at
 * construction.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import tm.belet.filmstv.R;

public final class ItemViewBinding implements ViewBinding {
  /**
   * This field is held privately and returned by getRoot typed as BaseCardView, so callers get the
   * card type without casting.
   */
  @NonNull
  private final BaseCardView rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ConstraintLayout infoLine;

  @NonNull
  public final FrameLayout isPlaying;

  @NonNull
  public final MaterialCardView main;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvName;

  private ItemViewBinding(@NonNull BaseCardView rootView, @NonNull LottieAnimationView animation,
      @NonNull ConstraintLayout infoLine, @NonNull FrameLayout isPlaying,
      @NonNull MaterialCardView main, @NonNull ImageView mainImage, @NonNull TextView name,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.animation = animation;
    this.infoLine = infoLine;
    this.isPlaying = isPlaying;
    this.main = main;
    this.mainImage = mainImage;
    this.name = name;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BaseCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The root is attached separately below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Every ID is written to id just before its lookup, so breaking out leaves id at the first
    // failure. If animation, info_line and is_playing are found but main is not, the exception
    // names main and the remaining three IDs are never searched.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.info_line;
      ConstraintLayout infoLine = ViewBindings.findChildViewById(rootView, id);
      if (infoLine == null) {
        break missingId;
      }

      id = R.id.is_playing;
      FrameLayout isPlaying = ViewBindings.findChildViewById(rootView, id);
      if (isPlaying == null) {
        break missingId;
      }

      id = R.id.main;
      MaterialCardView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a BaseCardView fails here with ClassCastException, and only after all
      // seven children were found.
      return new ItemViewBinding((BaseCardView) rootView, animation, infoLine, isPlaying, main,
          mainImage, name, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
