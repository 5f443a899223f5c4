/*
 * View binding for activity_main. inflate builds the layout, then bind looks up the nine child
 * views by id and keeps them in final fields. The lookups run in a fixed order inside one labeled
 * block. The first lookup that finds nothing leaves the block, so the binding is either complete
 * or never created.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;
import tm.belet.filmstv.ui.widgets.NavigationItem;

/**
 * Binding for R.layout.activity_main, the home screen with its side menu. The root is a
 * ConstraintLayout, so navBar's layout params are ConstraintLayout.LayoutParams.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationItem btnFavorite;

  @NonNull
  public final NavigationItem btnHome;

  @NonNull
  public final NavigationItem btnProfileSetting;

  @NonNull
  public final NavigationItem btnSearch;

  @NonNull
  public final ImageView filmImg;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView logoName;

  @NonNull
  public final BrowseFrameLayout navBar;

  @NonNull
  public final FrameLayout navFragments;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationItem btnFavorite, @NonNull NavigationItem btnHome,
      @NonNull NavigationItem btnProfileSetting, @NonNull NavigationItem btnSearch,
      @NonNull ImageView filmImg, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView logoName, @NonNull BrowseFrameLayout navBar,
      @NonNull FrameLayout navFragments) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnHome = btnHome;
    this.btnProfileSetting = btnProfileSetting;
    this.btnSearch = btnSearch;
    this.filmImg = filmImg;
    this.fragmentContainer = fragmentContainer;
    this.logoName = logoName;
    this.navBar = navBar;
    this.navFragments = navFragments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so parent still provides layout params and the
    // method returns the binding. With attachToParent true and a null parent, this throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call and falls through to the throw below, with id still
    // holding the id being looked up. For example, if btn_search is absent, id is R.id.btn_search
    // when the block is left, so the message names that view.
    missingId: {
      id = R.id.btn_favorite;
      // findChildViewById searches the root's children and their descendants, so these views may
      // sit at any depth below the root.
      NavigationItem btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_home;
      NavigationItem btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_profile_setting;
      NavigationItem btnProfileSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSetting == null) {
        break missingId;
      }

      id = R.id.btn_search;
      NavigationItem btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.film_img;
      ImageView filmImg = ViewBindings.findChildViewById(rootView, id);
      if (filmImg == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.logo_name;
      ImageView logoName = ViewBindings.findChildViewById(rootView, id);
      if (logoName == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // The generic return type is taken from the variable, so a view of another class under this
      // id fails with ClassCastException at this assignment.
      BrowseFrameLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.nav_fragments;
      // The menu's screens go into navFragments, which sits inside fragmentContainer. Error and PIN
      // screens replace into fragmentContainer itself and so cover them.
      FrameLayout navFragments = ViewBindings.findChildViewById(rootView, id);
      if (navFragments == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnFavorite, btnHome,
          btnProfileSetting, btnSearch, filmImg, fragmentContainer, logoName, navBar, navFragments);
    }
    // getResourceName gives the full package:type/name form of the id, so the message points at
    // the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
