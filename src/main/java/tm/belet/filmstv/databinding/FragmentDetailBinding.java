/*
 * Wraps the detail screen layout so callers reach its views through typed final fields instead of
 * repeated lookups. Either inflate method builds the view tree from R.layout.fragment_detail and
 * hands the root to bind. bind finds each of the 32 required children by ID in a fixed order and
 * creates the object only when all of them are present. A failed lookup ends the search and raises
 * a NullPointerException that names the missing ID, so no instance ever has a null view field. An
 * instance is immutable and holds only references into the one view tree it was bound to.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance, and
 * every check in bind runs before construction.
 */
public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; its static type is
   * FrameLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView abbreviated;

  @NonNull
  public final LinearLayout actionsLl;

  @NonNull
  public final AppCompatButton btnActors;

  @NonNull
  public final AppCompatButton btnDesc;

  @NonNull
  public final ImageButton btnDisLike;

  @NonNull
  public final AppCompatButton btnEpisodesTrailers;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final AppCompatButton btnMoreLikeThis;

  @NonNull
  public final AppCompatButton btnPlay;

  @NonNull
  public final AppCompatButton btnTrailers;

  @NonNull
  public final TextView filmAge;

  @NonNull
  public final TextView filmDesc;

  @NonNull
  public final ImageView filmImg;

  @NonNull
  public final TextView filmName;

  @NonNull
  public final ImageView filmNameImage;

  @NonNull
  public final TextView filmRatingIMDB;

  @NonNull
  public final TextView filmRatingKP;

  @NonNull
  public final TextView filmTags;

  @NonNull
  public final ImageView gradientHor;

  @NonNull
  public final ImageView gradientVer;

  @NonNull
  public final ImageView iconSubtitle;

  @NonNull
  public final LinearLayout imdbLine;

  @NonNull
  public final LinearLayout kpLine;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Here the loader is a plain ProgressBar found directly by R.id.loader, unlike the episode
   * screen, where the view under that ID is wrapped in a nested binding.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final ScrollView scrollViewDetail;

  @NonNull
  public final LinearLayout voiceLine;

  @NonNull
  public final ProgressBar watchProgress;

  private FragmentDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView abbreviated,
      @NonNull LinearLayout actionsLl, @NonNull AppCompatButton btnActors,
      @NonNull AppCompatButton btnDesc, @NonNull ImageButton btnDisLike,
      @NonNull AppCompatButton btnEpisodesTrailers, @NonNull ImageButton btnFavorite,
      @NonNull ImageButton btnLike, @NonNull AppCompatButton btnMoreLikeThis,
      @NonNull AppCompatButton btnPlay, @NonNull AppCompatButton btnTrailers,
      @NonNull TextView filmAge, @NonNull TextView filmDesc, @NonNull ImageView filmImg,
      @NonNull TextView filmName, @NonNull ImageView filmNameImage, @NonNull TextView filmRatingIMDB,
      @NonNull TextView filmRatingKP, @NonNull TextView filmTags, @NonNull ImageView gradientHor,
      @NonNull ImageView gradientVer, @NonNull ImageView iconSubtitle,
      @NonNull LinearLayout imdbLine, @NonNull LinearLayout kpLine,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull ProgressBar loader, @NonNull LinearLayout progressLl,
      @NonNull TextView remainingText, @NonNull ScrollView scrollViewDetail,
      @NonNull LinearLayout voiceLine, @NonNull ProgressBar watchProgress) {
    this.rootView = rootView;
    this.abbreviated = abbreviated;
    this.actionsLl = actionsLl;
    this.btnActors = btnActors;
    this.btnDesc = btnDesc;
    this.btnDisLike = btnDisLike;
    this.btnEpisodesTrailers = btnEpisodesTrailers;
    this.btnFavorite = btnFavorite;
    this.btnLike = btnLike;
    this.btnMoreLikeThis = btnMoreLikeThis;
    this.btnPlay = btnPlay;
    this.btnTrailers = btnTrailers;
    this.filmAge = filmAge;
    this.filmDesc = filmDesc;
    this.filmImg = filmImg;
    this.filmName = filmName;
    this.filmNameImage = filmNameImage;
    this.filmRatingIMDB = filmRatingIMDB;
    this.filmRatingKP = filmRatingKP;
    this.filmTags = filmTags;
    this.gradientHor = gradientHor;
    this.gradientVer = gradientVer;
    this.iconSubtitle = iconSubtitle;
    this.imdbLine = imdbLine;
    this.kpLine = kpLine;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.loader = loader;
    this.progressLl = progressLl;
    this.remainingText = remainingText;
    this.scrollViewDetail = scrollViewDetail;
    this.voiceLine = voiceLine;
    this.watchProgress = watchProgress;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. Passing a parent with false only lets the inflater build the root's layout params
   * from it.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false so that the returned View is this layout's own root
    // rather than the parent. Attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    // Attaching happens before bind, so a missing view is reported only after the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order and stops at the first absent one; if several are missing,
   * only the first in this sequence, starting with abbreviated, is named in the error. It accepts
   * any view tree, not only one from inflate, as long as the tree holds these IDs with matching
   * view classes and has a FrameLayout root.
   */
  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value, the ID being looked up when the
    // block was left, can still be read at the throw.
    int id;
    // The labeled block gives a single exit: every break skips the constructor call and goes
    // straight to the error path.
    missingId: {
      id = R.id.abbreviated;
      // The generic return is cast to the declared variable type at assignment, so a view with
      // this ID but of another class fails with ClassCastException rather than with the
      // missing-view error.
      TextView abbreviated = ViewBindings.findChildViewById(rootView, id);
      if (abbreviated == null) {
        break missingId;
      }

      id = R.id.actions_ll;
      LinearLayout actionsLl = ViewBindings.findChildViewById(rootView, id);
      if (actionsLl == null) {
        break missingId;
      }

      id = R.id.btn_actors;
      AppCompatButton btnActors = ViewBindings.findChildViewById(rootView, id);
      if (btnActors == null) {
        break missingId;
      }

      id = R.id.btn_desc;
      AppCompatButton btnDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnDesc == null) {
        break missingId;
      }

      id = R.id.btn_dis_like;
      ImageButton btnDisLike = ViewBindings.findChildViewById(rootView, id);
      if (btnDisLike == null) {
        break missingId;
      }

      id = R.id.btn_episodes_trailers;
      AppCompatButton btnEpisodesTrailers = ViewBindings.findChildViewById(rootView, id);
      if (btnEpisodesTrailers == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_more_like_this;
      AppCompatButton btnMoreLikeThis = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreLikeThis == null) {
        break missingId;
      }

      id = R.id.btn_play;
      AppCompatButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_trailers;
      AppCompatButton btnTrailers = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailers == null) {
        break missingId;
      }

      id = R.id.film_age;
      TextView filmAge = ViewBindings.findChildViewById(rootView, id);
      if (filmAge == null) {
        break missingId;
      }

      id = R.id.film_desc;
      TextView filmDesc = ViewBindings.findChildViewById(rootView, id);
      if (filmDesc == null) {
        break missingId;
      }

      id = R.id.film_img;
      ImageView filmImg = ViewBindings.findChildViewById(rootView, id);
      if (filmImg == null) {
        break missingId;
      }

      id = R.id.film_name;
      TextView filmName = ViewBindings.findChildViewById(rootView, id);
      if (filmName == null) {
        break missingId;
      }

      id = R.id.film_name_image;
      ImageView filmNameImage = ViewBindings.findChildViewById(rootView, id);
      if (filmNameImage == null) {
        break missingId;
      }

      id = R.id.filmRatingIMDB;
      TextView filmRatingIMDB = ViewBindings.findChildViewById(rootView, id);
      if (filmRatingIMDB == null) {
        break missingId;
      }

      id = R.id.filmRatingKP;
      TextView filmRatingKP = ViewBindings.findChildViewById(rootView, id);
      if (filmRatingKP == null) {
        break missingId;
      }

      id = R.id.film_tags;
      TextView filmTags = ViewBindings.findChildViewById(rootView, id);
      if (filmTags == null) {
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

      id = R.id.icon_subtitle;
      ImageView iconSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (iconSubtitle == null) {
        break missingId;
      }

      id = R.id.imdb_line;
      LinearLayout imdbLine = ViewBindings.findChildViewById(rootView, id);
      if (imdbLine == null) {
        break missingId;
      }

      id = R.id.kp_line;
      LinearLayout kpLine = ViewBindings.findChildViewById(rootView, id);
      if (kpLine == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      LinearLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.remaining_text;
      TextView remainingText = ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      id = R.id.scrollViewDetail;
      ScrollView scrollViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDetail == null) {
        break missingId;
      }

      id = R.id.voice_line;
      LinearLayout voiceLine = ViewBindings.findChildViewById(rootView, id);
      if (voiceLine == null) {
        break missingId;
      }

      id = R.id.watch_progress;
      ProgressBar watchProgress = ViewBindings.findChildViewById(rootView, id);
      if (watchProgress == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root class fails here with
      // ClassCastException even when all 32 children were found.
      return new FragmentDetailBinding((FrameLayout) rootView, abbreviated, actionsLl, btnActors,
          btnDesc, btnDisLike, btnEpisodesTrailers, btnFavorite, btnLike, btnMoreLikeThis, btnPlay,
          btnTrailers, filmAge, filmDesc, filmImg, filmName, filmNameImage, filmRatingIMDB,
          filmRatingKP, filmTags, gradientHor, gradientVer, iconSubtitle, imdbLine, kpLine,
          linearLayout, linearLayout2, loader, progressLl, remainingText, scrollViewDetail,
          voiceLine, watchProgress);
    }
    // Turns the numeric ID into its resource name. For example, if btn_desc is absent while
    // abbreviated, actions_ll and btn_actors exist, id still holds R.id.btn_desc and the name
    // comes out in package:id/btn_desc form.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so callers that want to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
