/*
 * Binds the lb_playback_fragment layout to typed fields. Its FrameLayout root holds two
 * NonOverLappingFrameLayout areas for the controls dock and the background, and a media3
 * SubtitleView. It also holds disclaimer views: the disclaimRoot and llDisclaimText containers,
 * the btnDisclaim card, and title, description and age labels. Both inflate overloads pass the new
 * view to bind, which resolves nine child IDs in order and throws on the first one missing. The
 * root is exposed twice: privately through getRoot and publicly as playbackFragmentRoot.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tm.belet.filmstv.R;
import tm.belet.filmstv.ui.widgets.NonOverLappingFrameLayout;

public final class LbPlaybackFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ageDisclaim;

  @NonNull
  public final MaterialCardView btnDisclaim;

  @NonNull
  public final TextView descDisclaim;

  @NonNull
  public final LinearLayout disclaimRoot;

  @NonNull
  public final SubtitleView leanbackSubtitles;

  @NonNull
  public final LinearLayout llDisclaimText;

  /**
   * NonOverLappingFrameLayout comes from the app's ui.widgets package. Here only its ID and type
   * are checked.
   */
  @NonNull
  public final NonOverLappingFrameLayout playbackControlsDock;

  @NonNull
  public final NonOverLappingFrameLayout playbackFragmentBackground;

  @NonNull
  public final FrameLayout playbackFragmentRoot;

  @NonNull
  public final TextView titleDisclaim;

  private LbPlaybackFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView ageDisclaim,
      @NonNull MaterialCardView btnDisclaim, @NonNull TextView descDisclaim,
      @NonNull LinearLayout disclaimRoot, @NonNull SubtitleView leanbackSubtitles,
      @NonNull LinearLayout llDisclaimText, @NonNull NonOverLappingFrameLayout playbackControlsDock,
      @NonNull NonOverLappingFrameLayout playbackFragmentBackground,
      @NonNull FrameLayout playbackFragmentRoot, @NonNull TextView titleDisclaim) {
    this.rootView = rootView;
    this.ageDisclaim = ageDisclaim;
    this.btnDisclaim = btnDisclaim;
    this.descDisclaim = descDisclaim;
    this.disclaimRoot = disclaimRoot;
    this.leanbackSubtitles = leanbackSubtitles;
    this.llDisclaimText = llDisclaimText;
    this.playbackControlsDock = playbackControlsDock;
    this.playbackFragmentBackground = playbackFragmentBackground;
    this.playbackFragmentRoot = playbackFragmentRoot;
    this.titleDisclaim = titleDisclaim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still gives the root the parent's layout parameters.
    // Attaching is the separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lb_playback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbPlaybackFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its search, so a break leaves id at the first one not found.
    // If the first five resolve but ll_disclaim_text does not, the message names ll_disclaim_text,
    // and the dock, background and title IDs are never looked up.
    missingId: {
      id = R.id.age_disclaim;
      TextView ageDisclaim = ViewBindings.findChildViewById(rootView, id);
      if (ageDisclaim == null) {
        break missingId;
      }

      id = R.id.btn_disclaim;
      MaterialCardView btnDisclaim = ViewBindings.findChildViewById(rootView, id);
      if (btnDisclaim == null) {
        break missingId;
      }

      id = R.id.desc_disclaim;
      TextView descDisclaim = ViewBindings.findChildViewById(rootView, id);
      if (descDisclaim == null) {
        break missingId;
      }

      id = R.id.disclaim_root;
      LinearLayout disclaimRoot = ViewBindings.findChildViewById(rootView, id);
      if (disclaimRoot == null) {
        break missingId;
      }

      id = R.id.leanback_subtitles;
      SubtitleView leanbackSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (leanbackSubtitles == null) {
        break missingId;
      }

      id = R.id.ll_disclaim_text;
      LinearLayout llDisclaimText = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimText == null) {
        break missingId;
      }

      id = R.id.playback_controls_dock;
      NonOverLappingFrameLayout playbackControlsDock = ViewBindings.findChildViewById(rootView, id);
      if (playbackControlsDock == null) {
        break missingId;
      }

      id = R.id.playback_fragment_background;
      NonOverLappingFrameLayout playbackFragmentBackground = ViewBindings.findChildViewById(rootView, id);
      if (playbackFragmentBackground == null) {
        break missingId;
      }

      // The root is cast here, between lookups, rather than looked up by ID. A root that is not a
      // FrameLayout throws ClassCastException only if the eight children before it were all found.
      FrameLayout playbackFragmentRoot = (FrameLayout) rootView;

      // title_disclaim is checked last, after the root cast, even though it belongs with the other
      // disclaimer views.
      id = R.id.title_disclaim;
      TextView titleDisclaim = ViewBindings.findChildViewById(rootView, id);
      if (titleDisclaim == null) {
        break missingId;
      }

      // rootView is cast again for the private root, so getRoot and playbackFragmentRoot return
      // the same FrameLayout.
      return new LbPlaybackFragmentBinding((FrameLayout) rootView, ageDisclaim, btnDisclaim,
          descDisclaim, disclaimRoot, leanbackSubtitles, llDisclaimText, playbackControlsDock,
          playbackFragmentBackground, playbackFragmentRoot, titleDisclaim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
