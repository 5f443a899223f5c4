/*
 * Wraps the fragment_desc layout: a ConstraintLayout root with thirty child views, mostly
 * TextViews and LinearLayouts plus a RealtimeBlurView, an ImageView and a ScrollView, each held in
 * a public final field. Both inflate overloads build the view tree and delegate to bind. bind
 * resolves the thirty ids one by one in alphabetical order and only passes them to the private
 * constructor once every one has been found. The first missing id stops the search and is reported
 * by resource name in a NullPointerException, so dropping or renaming any of these ids in the
 * layout breaks inflation of the whole screen.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;

import tm.belet.filmstv.R;

public final class FragmentDescBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abbreviated;

  @NonNull
  public final TextView age;

  @NonNull
  public final LinearLayout ageLine;

  @NonNull
  public final RealtimeBlurView blurLayout;

  @NonNull
  public final TextView countries;

  @NonNull
  public final LinearLayout countryLine;

  @NonNull
  public final LinearLayout directorLine;

  @NonNull
  public final TextView directors;

  @NonNull
  public final TextView dubbing;

  @NonNull
  public final LinearLayout dubbingLine;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout durationLine;

  @NonNull
  public final TextView filmDesc;

  @NonNull
  public final TextView filmName;

  @NonNull
  public final LinearLayout genreLine;

  @NonNull
  public final TextView genres;

  @NonNull
  public final ImageView gradientHor;

  @NonNull
  public final LinearLayout mediaLine;

  @NonNull
  public final TextView platform;

  @NonNull
  public final LinearLayout platformLine;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView studio;

  @NonNull
  public final LinearLayout studioLine;

  @NonNull
  public final LinearLayout subtitleLine;

  @NonNull
  public final TextView subtitles;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voice;

  @NonNull
  public final LinearLayout voiceLine;

  @NonNull
  public final TextView year;

  @NonNull
  public final LinearLayout yearLine;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind; most share the type
   * TextView or LinearLayout, so swapping two arguments of the same type would still compile and
   * bind a field to the wrong view.
   */
  private FragmentDescBinding(@NonNull ConstraintLayout rootView, @NonNull TextView abbreviated,
      @NonNull TextView age, @NonNull LinearLayout ageLine, @NonNull RealtimeBlurView blurLayout,
      @NonNull TextView countries, @NonNull LinearLayout countryLine,
      @NonNull LinearLayout directorLine, @NonNull TextView directors, @NonNull TextView dubbing,
      @NonNull LinearLayout dubbingLine, @NonNull TextView duration,
      @NonNull LinearLayout durationLine, @NonNull TextView filmDesc, @NonNull TextView filmName,
      @NonNull LinearLayout genreLine, @NonNull TextView genres, @NonNull ImageView gradientHor,
      @NonNull LinearLayout mediaLine, @NonNull TextView platform,
      @NonNull LinearLayout platformLine, @NonNull ScrollView scrollView, @NonNull TextView studio,
      @NonNull LinearLayout studioLine, @NonNull LinearLayout subtitleLine,
      @NonNull TextView subtitles, @NonNull TextView title, @NonNull TextView voice,
      @NonNull LinearLayout voiceLine, @NonNull TextView year, @NonNull LinearLayout yearLine) {
    this.rootView = rootView;
    this.abbreviated = abbreviated;
    this.age = age;
    this.ageLine = ageLine;
    this.blurLayout = blurLayout;
    this.countries = countries;
    this.countryLine = countryLine;
    this.directorLine = directorLine;
    this.directors = directors;
    this.dubbing = dubbing;
    this.dubbingLine = dubbingLine;
    this.duration = duration;
    this.durationLine = durationLine;
    this.filmDesc = filmDesc;
    this.filmName = filmName;
    this.genreLine = genreLine;
    this.genres = genres;
    this.gradientHor = gradientHor;
    this.mediaLine = mediaLine;
    this.platform = platform;
    this.platformLine = platformLine;
    this.scrollView = scrollView;
    this.studio = studio;
    this.studioLine = studioLine;
    this.subtitleLine = subtitleLine;
    this.subtitles = subtitles;
    this.title = title;
    this.voice = voice;
    this.voiceLine = voiceLine;
    this.year = year;
    this.yearLine = yearLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root rather than
    // parent and bind gets the same view either way; attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty ids; rootView must also be a ConstraintLayout,
   * or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup leave with break missingId and fall through to
    // the shared error path, while success returns from inside the block.
    missingId: {
      // Lookups run in alphabetical order of id, from abbreviated to year_line, so when several
      // views are missing the message names the first in that order; for example, if both age and
      // title are absent, age is reported.
      id = R.id.abbreviated;
      TextView abbreviated = ViewBindings.findChildViewById(rootView, id);
      if (abbreviated == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_line;
      LinearLayout ageLine = ViewBindings.findChildViewById(rootView, id);
      if (ageLine == null) {
        break missingId;
      }

      id = R.id.blur_layout;
      // The lookup is generic, so a blur_layout view of a class other than RealtimeBlurView fails
      // with ClassCastException on this assignment instead of reaching the null check.
      RealtimeBlurView blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.countries;
      TextView countries = ViewBindings.findChildViewById(rootView, id);
      if (countries == null) {
        break missingId;
      }

      id = R.id.country_line;
      LinearLayout countryLine = ViewBindings.findChildViewById(rootView, id);
      if (countryLine == null) {
        break missingId;
      }

      id = R.id.director_line;
      LinearLayout directorLine = ViewBindings.findChildViewById(rootView, id);
      if (directorLine == null) {
        break missingId;
      }

      id = R.id.directors;
      TextView directors = ViewBindings.findChildViewById(rootView, id);
      if (directors == null) {
        break missingId;
      }

      id = R.id.dubbing;
      TextView dubbing = ViewBindings.findChildViewById(rootView, id);
      if (dubbing == null) {
        break missingId;
      }

      id = R.id.dubbing_line;
      LinearLayout dubbingLine = ViewBindings.findChildViewById(rootView, id);
      if (dubbingLine == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_line;
      LinearLayout durationLine = ViewBindings.findChildViewById(rootView, id);
      if (durationLine == null) {
        break missingId;
      }

      id = R.id.film_desc;
      TextView filmDesc = ViewBindings.findChildViewById(rootView, id);
      if (filmDesc == null) {
        break missingId;
      }

      id = R.id.film_name;
      TextView filmName = ViewBindings.findChildViewById(rootView, id);
      if (filmName == null) {
        break missingId;
      }

      id = R.id.genre_line;
      LinearLayout genreLine = ViewBindings.findChildViewById(rootView, id);
      if (genreLine == null) {
        break missingId;
      }

      id = R.id.genres;
      TextView genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.gradient_hor;
      ImageView gradientHor = ViewBindings.findChildViewById(rootView, id);
      if (gradientHor == null) {
        break missingId;
      }

      id = R.id.media_line;
      LinearLayout mediaLine = ViewBindings.findChildViewById(rootView, id);
      if (mediaLine == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.platform_line;
      LinearLayout platformLine = ViewBindings.findChildViewById(rootView, id);
      if (platformLine == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this id is camel case and matches the name used in
      // the layout resource.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.studio;
      TextView studio = ViewBindings.findChildViewById(rootView, id);
      if (studio == null) {
        break missingId;
      }

      id = R.id.studio_line;
      LinearLayout studioLine = ViewBindings.findChildViewById(rootView, id);
      if (studioLine == null) {
        break missingId;
      }

      id = R.id.subtitle_line;
      LinearLayout subtitleLine = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLine == null) {
        break missingId;
      }

      id = R.id.subtitles;
      TextView subtitles = ViewBindings.findChildViewById(rootView, id);
      if (subtitles == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voice;
      TextView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_line;
      LinearLayout voiceLine = ViewBindings.findChildViewById(rootView, id);
      if (voiceLine == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_line;
      LinearLayout yearLine = ViewBindings.findChildViewById(rootView, id);
      if (yearLine == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; the argument order must match the
      // constructor's parameter list exactly.
      return new FragmentDescBinding((ConstraintLayout) rootView, abbreviated, age, ageLine,
          blurLayout, countries, countryLine, directorLine, directors, dubbing, dubbingLine,
          duration, durationLine, filmDesc, filmName, genreLine, genres, gradientHor, mediaLine,
          platform, platformLine, scrollView, studio, studioLine, subtitleLine, subtitles, title,
          voice, voiceLine, year, yearLine);
    }
    // Runs only after a break, with id holding the lookup that failed; getResourceName turns it
    // into the full name, of the form package:id/film_name when film_name is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of producing a partial binding, and the constructor is
    // private, so no field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
