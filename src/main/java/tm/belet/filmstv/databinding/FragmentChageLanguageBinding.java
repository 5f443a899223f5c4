/*
 * Wraps the fragment_chage_language layout, a ConstraintLayout holding two SelectableTextView
 * children exposed as russian and turkmen. The inflate overloads build the view tree and pass it
 * to bind, which looks up both children in a fixed order. bind builds the binding only when both
 * are found; otherwise the exception names the first id that failed.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;
import tm.belet.filmstv.ui.widgets.SelectableTextView;

public final class FragmentChageLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectableTextView russian;

  @NonNull
  public final SelectableTextView turkmen;

  private FragmentChageLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableTextView russian, @NonNull SelectableTextView turkmen) {
    this.rootView = rootView;
    this.russian = russian;
    this.turkmen = turkmen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChageLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChageLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind always gets the layout's own root; attaching is done
    // below by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chage_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChageLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // russian is checked first, so if both views are missing the message names russian, not
      // turkmen.
      id = R.id.russian;
      SelectableTextView russian = ViewBindings.findChildViewById(rootView, id);
      if (russian == null) {
        break missingId;
      }

      id = R.id.turkmen;
      SelectableTextView turkmen = ViewBindings.findChildViewById(rootView, id);
      if (turkmen == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentChageLanguageBinding((ConstraintLayout) rootView, russian, turkmen);
    }
    // id still holds whichever lookup broke out of the block, so the resource name identifies that
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
