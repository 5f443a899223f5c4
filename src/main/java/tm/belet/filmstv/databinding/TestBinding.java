/*
 * Holds typed references to the views of the test layout: four NavigationItem buttons, a logo
 * image inside a LinearLayout, a BrowseFrameLayout nav bar, two FrameLayout containers and a view
 * named blackBack, all under a FrameLayout root. Both inflate overloads funnel into bind, which
 * looks up each child by id in a fixed order and builds the binding only once every one is found.
 * A missing view ends the lookup with a NullPointerException naming the first absent id, so the
 * layout file and this class must keep the same ids.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;
import tm.belet.filmstv.ui.widgets.NavigationItem;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View blackBack;

  @NonNull
  public final NavigationItem btnFavorite;

  @NonNull
  public final NavigationItem btnHome;

  @NonNull
  public final NavigationItem btnProfileSetting;

  @NonNull
  public final NavigationItem btnSearch;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView logoName;

  @NonNull
  public final BrowseFrameLayout navBar;

  @NonNull
  public final FrameLayout navFragments;

  @NonNull
  public final LinearLayout navLogo;

  /**
   * Private so that instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private TestBinding(@NonNull FrameLayout rootView, @NonNull View blackBack,
      @NonNull NavigationItem btnFavorite, @NonNull NavigationItem btnHome,
      @NonNull NavigationItem btnProfileSetting, @NonNull NavigationItem btnSearch,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView logoName,
      @NonNull BrowseFrameLayout navBar, @NonNull FrameLayout navFragments,
      @NonNull LinearLayout navLogo) {
    this.rootView = rootView;
    this.blackBack = blackBack;
    this.btnFavorite = btnFavorite;
    this.btnHome = btnHome;
    this.btnProfileSetting = btnProfileSetting;
    this.btnSearch = btnSearch;
    this.fragmentContainer = fragmentContainer;
    this.logoName = logoName;
    this.navBar = navBar;
    this.navFragments = navFragments;
    this.navLogo = navLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false and attaches by hand below, because inflating with attach set to true would
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.test, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.black_back;
      View blackBack = ViewBindings.findChildViewById(rootView, id);
      if (blackBack == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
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
      BrowseFrameLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.nav_fragments;
      FrameLayout navFragments = ViewBindings.findChildViewById(rootView, id);
      if (navFragments == null) {
        break missingId;
      }

      id = R.id.nav_logo;
      LinearLayout navLogo = ViewBindings.findChildViewById(rootView, id);
      if (navLogo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a FrameLayout fails here
      // with a ClassCastException rather than the missing-view message.
      return new TestBinding((FrameLayout) rootView, blackBack, btnFavorite, btnHome,
          btnProfileSetting, btnSearch, fragmentContainer, logoName, navBar, navFragments, navLogo);
    }
    // id still holds the last id tried, which is the missing one; for example, if btn_home is
    // absent, the checks for black_back and btn_favorite pass, id is R.id.btn_home, and
    // getResourceName turns it into a package:id/btn_home style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
