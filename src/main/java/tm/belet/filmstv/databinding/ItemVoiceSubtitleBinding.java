/*
 * Binds the item_voice_subtitle layout, a LinearLayout root holding five TextViews and four
 * LinearLayout lines. Inflation hands the new view to bind, which resolves all nine child IDs in a
 * fixed order and throws on the first one it cannot find. Each line container gets its own field
 * beside the text view it is named after. The exception is subtitleLine, which has no matching
 * text field.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;

public final class ItemVoiceSubtitleBinding implements ViewBinding {
  /**
   * This field is reachable only through getRoot, typed as LinearLayout; no public field exposes
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dubbing;

  @NonNull
  public final LinearLayout dubbingLine;

  @NonNull
  public final TextView genres;

  @NonNull
  public final TextView studio;

  @NonNull
  public final LinearLayout studioLine;

  @NonNull
  public final LinearLayout subtitleLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voice;

  @NonNull
  public final LinearLayout voiceLine;

  private ItemVoiceSubtitleBinding(@NonNull LinearLayout rootView, @NonNull TextView dubbing,
      @NonNull LinearLayout dubbingLine, @NonNull TextView genres, @NonNull TextView studio,
      @NonNull LinearLayout studioLine, @NonNull LinearLayout subtitleLine, @NonNull TextView title,
      @NonNull TextView voice, @NonNull LinearLayout voiceLine) {
    this.rootView = rootView;
    this.dubbing = dubbing;
    this.dubbingLine = dubbingLine;
    this.genres = genres;
    this.studio = studio;
    this.studioLine = studioLine;
    this.subtitleLine = subtitleLine;
    this.title = title;
    this.voice = voice;
    this.voiceLine = voiceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to the parent below
    // instead, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_voice_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical ID order, and each one assigns id first. A layout lacking both
    // studio and voice therefore reports studio, because the break happens before voice is
    // searched.
    missingId: {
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

      id = R.id.genres;
      TextView genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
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

      // The root is cast only after all nine children resolve. A root that is not a LinearLayout
      // therefore surfaces as ClassCastException rather than as the missing-ID message.
      return new ItemVoiceSubtitleBinding((LinearLayout) rootView, dubbing, dubbingLine, genres,
          studio, studioLine, subtitleLine, title, voice, voiceLine);
    }
    // getResourceName turns the integer ID back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
