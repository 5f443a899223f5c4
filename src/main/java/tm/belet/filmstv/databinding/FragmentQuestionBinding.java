/*
 * Wraps an inflated fragment_question view tree and holds typed references to its title,
 * description, icon and button list. Both inflate overloads read the layout and pass the root to
 * bind, which finds the four children in a fixed order and throws on the first one missing, so a
 * returned binding has no null fields.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;

/**
 * Typed references to the views of fragment_question. The root is a LinearLayout, and buttonsList
 * is a leanback VerticalGridView.
 */
public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the leanback grid, so callers get its adapter and focus API without casting.
   */
  @NonNull
  public final VerticalGridView buttonsList;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private FragmentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalGridView buttonsList, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonsList = buttonsList;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root that parent's layout params without adding
    // it; attaching by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return; id then holds the lookup that failed, which the
    // code after the block turns into the message.
    missingId: {
      // Order decides which id is reported: with both buttons_list and title missing, only
      // buttons_list is named because the search stops there.
      id = R.id.buttons_list;
      VerticalGridView buttonsList = ViewBindings.findChildViewById(rootView, id);
      if (buttonsList == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast happens after every lookup, so a wrong root type is seen only when
      // all four children exist.
      return new FragmentQuestionBinding((LinearLayout) rootView, buttonsList, desc, icon, title);
    }
    // getResourceName expands the int id into its package:type/entry form, e.g. a missing icon
    // gives text ending in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
