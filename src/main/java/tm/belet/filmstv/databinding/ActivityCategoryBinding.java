/*
 * View binding for activity_category. inflate builds the layout, and bind wraps an existing root
 * view by casting it to FrameLayout, without any child lookup.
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
 * Binds activity_category. The root FrameLayout is itself the fragmentCategory container, so both
 * fields hold one object.
 */
public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentCategory;

  private ActivityCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentCategory) {
    this.rootView = rootView;
    this.fragmentCategory = fragmentCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards. This way parent
    // still supplies the layout params, and the call returns the binding rather than the parent.
    // With attachToParent true and a null parent, this throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout fragmentCategory = (FrameLayout) rootView;

    return new ActivityCategoryBinding((FrameLayout) rootView, fragmentCategory);
  }
}
