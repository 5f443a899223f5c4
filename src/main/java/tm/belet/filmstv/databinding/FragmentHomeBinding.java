/*
 * Gives typed, non-null references to the views of the fragment_home layout, so callers need no
 * repeated id lookups or casts. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated tree to bind. Both paths end in bind, which looks up each
 * required view by id and builds the binding only when every lookup succeeds. The root must be a
 * ConstraintLayout, and it also serves as the home field. If the layout lacks any required id,
 * bind fails at once with a NullPointerException that names that id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tm.belet.filmstv.R;

/**
 * Holds nineteen views found by id, plus the root, which is exposed twice: through getRoot and
 * through the home field. Every reference is final and set once, so a binding keeps pointing at
 * the tree it was built from.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnCategory;

  @NonNull
  public final MaterialCardView btnMode;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView filmAge;

  @NonNull
  public final TextView filmName;

  @NonNull
  public final ImageView filmNameImage;

  @NonNull
  public final TextView filmRatingIMDB;

  @NonNull
  public final TextView filmRatingKP;

  @NonNull
  public final TextView filmTime;

  /**
   * This is the same object as rootView: bind takes it from the root by a cast, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout home;

  @NonNull
  public final FragmentContainerView homeFragmentContainer;

  @NonNull
  public final LinearLayout imdbLine;

  @NonNull
  public final LinearLayout infoLine;

  @NonNull
  public final LinearLayout kpLine;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final LinearLayout modeLl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout topLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null; here the arguments are only stored.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnCategory, @NonNull MaterialCardView btnMode,
      @NonNull AppCompatImageView categoryIcon, @NonNull TextView categoryText,
      @NonNull TextView filmAge, @NonNull TextView filmName, @NonNull ImageView filmNameImage,
      @NonNull TextView filmRatingIMDB, @NonNull TextView filmRatingKP, @NonNull TextView filmTime,
      @NonNull ConstraintLayout home, @NonNull FragmentContainerView homeFragmentContainer,
      @NonNull LinearLayout imdbLine, @NonNull LinearLayout infoLine, @NonNull LinearLayout kpLine,
      @NonNull LinearLayout linearLayout, @NonNull ImageView modeIcon, @NonNull LinearLayout modeLl,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout topLine) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnMode = btnMode;
    this.categoryIcon = categoryIcon;
    this.categoryText = categoryText;
    this.filmAge = filmAge;
    this.filmName = filmName;
    this.filmNameImage = filmNameImage;
    this.filmRatingIMDB = filmRatingIMDB;
    this.filmRatingKP = filmRatingKP;
    this.filmTime = filmTime;
    this.home = home;
    this.homeFragmentContainer = homeFragmentContainer;
    this.imdbLine = imdbLine;
    this.infoLine = infoLine;
    this.kpLine = kpLine;
    this.linearLayout = linearLayout;
    this.modeIcon = modeIcon;
    this.modeLl = modeLl;
    this.progressBar = progressBar;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is left to addView below. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree. Each view is searched for among the root's descendants in
   * a fixed order, and the first absent id stops the search even if later ids are absent too.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if the layout has btn_category but lacks btn_mode, the first check passes and the
      // second breaks out with id still equal to R.id.btn_mode, so the error names btn_mode.
      id = R.id.btn_category;
      MaterialCardView btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btn_mode;
      MaterialCardView btnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.category_icon;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.film_age;
      TextView filmAge = ViewBindings.findChildViewById(rootView, id);
      if (filmAge == null) {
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

      id = R.id.filmTime;
      TextView filmTime = ViewBindings.findChildViewById(rootView, id);
      if (filmTime == null) {
        break missingId;
      }

      // The root is reused as home instead of being looked up, because findChildViewById searches
      // only the root's children and never matches the root itself. If the root is another
      // ViewGroup type, this cast throws ClassCastException rather than the missing-view
      // exception, and it does so before the remaining lookups run.
      ConstraintLayout home = (ConstraintLayout) rootView;

      id = R.id.home_fragment_container;
      FragmentContainerView homeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.imdb_line;
      LinearLayout imdbLine = ViewBindings.findChildViewById(rootView, id);
      if (imdbLine == null) {
        break missingId;
      }

      id = R.id.info_line;
      LinearLayout infoLine = ViewBindings.findChildViewById(rootView, id);
      if (infoLine == null) {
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

      id = R.id.mode_icon;
      ImageView modeIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeIcon == null) {
        break missingId;
      }

      id = R.id.mode_ll;
      LinearLayout modeLl = ViewBindings.findChildViewById(rootView, id);
      if (modeLl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_line;
      LinearLayout topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, which backs the @NonNull
      // annotation on every field.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnCategory, btnMode,
          categoryIcon, categoryText, filmAge, filmName, filmNameImage, filmRatingIMDB,
          filmRatingKP, filmTime, home, homeFragmentContainer, imdbLine, infoLine, kpLine,
          linearLayout, modeIcon, modeLl, progressBar, topLine);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message ends in something like id/btn_mode rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
