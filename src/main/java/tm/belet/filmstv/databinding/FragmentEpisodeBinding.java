/*
 * Binds the episode screen layout, whose root is a ConstraintLayout, into typed fields. bind finds
 * each required child by ID in order and throws a NullPointerException that names the first
 * missing one. The view under R.id.loader is not stored as a View; it is passed to
 * LoaderEpisodeBinding.bind, so the loader field exposes that included layout through its own
 * binding.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;

import tm.belet.filmstv.R;

public final class FragmentEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurLayout;

  @NonNull
  public final VerticalGridView firstList;

  @NonNull
  public final ImageView gradientHor;

  /**
   * Holds the binding made from the loader view rather than the view itself, so the included
   * layout is used through that object.
   */
  @NonNull
  public final LoaderEpisodeBinding loader;

  @NonNull
  public final TextView seasons;

  @NonNull
  public final LinearLayout seasonsLl;

  @NonNull
  public final VerticalGridView secondList;

  @NonNull
  public final TextView trailers;

  private FragmentEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurLayout, @NonNull VerticalGridView firstList,
      @NonNull ImageView gradientHor, @NonNull LoaderEpisodeBinding loader,
      @NonNull TextView seasons, @NonNull LinearLayout seasonsLl,
      @NonNull VerticalGridView secondList, @NonNull TextView trailers) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.firstList = firstList;
    this.gradientHor = gradientHor;
    this.loader = loader;
    this.seasons = seasons;
    this.seasonsLl = seasonsLl;
    this.secondList = secondList;
    this.trailers = trailers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so the returned root is
    // this layout's own. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpisodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blur_layout;
      RealtimeBlurView blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.first_list;
      VerticalGridView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.gradient_hor;
      ImageView gradientHor = ViewBindings.findChildViewById(rootView, id);
      if (gradientHor == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // handled by LoaderEpisodeBinding.bind.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs before seasons, seasons_ll, second_list and trailers are checked, so the nested
      // layout is bound even if one of those later turns out to be missing.
      LoaderEpisodeBinding binding_loader = LoaderEpisodeBinding.bind(loader);

      id = R.id.seasons;
      TextView seasons = ViewBindings.findChildViewById(rootView, id);
      if (seasons == null) {
        break missingId;
      }

      id = R.id.seasons_ll;
      LinearLayout seasonsLl = ViewBindings.findChildViewById(rootView, id);
      if (seasonsLl == null) {
        break missingId;
      }

      id = R.id.second_list;
      VerticalGridView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.trailers;
      TextView trailers = ViewBindings.findChildViewById(rootView, id);
      if (trailers == null) {
        break missingId;
      }

      // The loader parameter receives binding_loader, not the raw loader view. The root must be a
      // ConstraintLayout, or the cast throws.
      return new FragmentEpisodeBinding((ConstraintLayout) rootView, blurLayout, firstList,
          gradientHor, binding_loader, seasons, seasonsLl, secondList, trailers);
    }
    // id holds whichever lookup failed, so a missing trailers view is reported by its resource
    // name ending in id/trailers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
