/*
 * View binding for activity_detail, built either by inflating the layout or by wrapping an
 * existing root with bind. Its single field is the root itself, cast to FrameLayout.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tm.belet.filmstv.R;

/**
 * Binds activity_detail. The root FrameLayout is the fragmentDetail container that DetailActivity
 * stacks its fragments in.
 */
public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentDetail;

  private ActivityDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentDetail) {
    this.rootView = rootView;
    this.fragmentDetail = fragmentDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view joins it through addView below.
    // With attachToParent true and a null parent, this throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, so a root of another type fails with ClassCastException.
    FrameLayout fragmentDetail = (FrameLayout) rootView;

    return new ActivityDetailBinding((FrameLayout) rootView, fragmentDetail);
  }
}
