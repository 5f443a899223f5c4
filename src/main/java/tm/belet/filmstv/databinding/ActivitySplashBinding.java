/*
 * Wraps an inflated activity_splash view tree, exposing its root ConstraintLayout under two names.
 * Both inflate overloads read the layout and hand it to bind, which looks up no children and only
 * null-checks and casts the root.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tm.belet.filmstv.R;

/**
 * Binds activity_splash. The root ConstraintLayout is also motionLayout, whose layout animation
 * StartActivity replays in onResume.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout motionLayout;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout motionLayout) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without taking the view; attachToParent true adds it
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // motionLayout is the root itself, not a child lookup, so a root of another type throws
    // ClassCastException here.
    ConstraintLayout motionLayout = (ConstraintLayout) rootView;

    return new ActivitySplashBinding((ConstraintLayout) rootView, motionLayout);
  }
}
