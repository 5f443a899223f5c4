/*
 * Binds the item_tag layout: a BaseCardView root, exposed again as tag, that holds an icon and a
 * tag name. bind casts the root first, then finds the two children by ID inside a labeled block.
 * The first absent child becomes an exception that names its resource.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BaseCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final BaseCardView rootView;

  @NonNull
  public final BaseCardView tag;

  @NonNull
  public final ImageView tagImageIcon;

  @NonNull
  public final TextView textTagName;

  private ItemTagBinding(@NonNull BaseCardView rootView, @NonNull BaseCardView tag,
      @NonNull ImageView tagImageIcon, @NonNull TextView textTagName) {
    this.rootView = rootView;
    this.tag = tag;
    this.tagImageIcon = tagImageIcon;
    this.textTagName = textTagName;
  }

  @Override
  @NonNull
  public BaseCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the root still receives the parent's layout
    // parameters. Parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Because this cast runs before any lookup, a root of the wrong type fails with
    // ClassCastException even when both children exist.
    BaseCardView tag = (BaseCardView) rootView;

    int id;
    missingId: {
      id = R.id.tag_image_icon;
      ImageView tagImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagImageIcon == null) {
        break missingId;
      }

      id = R.id.text_tag_name;
      TextView textTagName = ViewBindings.findChildViewById(rootView, id);
      if (textTagName == null) {
        break missingId;
      }

      return new ItemTagBinding((BaseCardView) rootView, tag, tagImageIcon, textTagName);
    }
    // id still holds the ID that was being searched when the break happened. getResourceName turns
    // it into its package-qualified name, so a missing text_tag_name is reported by name rather
    // than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
