/*
 * Binds the item_search layout, a leanback BaseCardView holding an option icon and a title, to
 * typed fields. Inflation goes through bind, which looks up both children by ID and throws with
 * the missing ID's resource name if either is absent.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final BaseCardView rootView;

  @NonNull
  public final ImageView imageOption;

  @NonNull
  public final TextView textOptionTitle;

  private ItemSearchBinding(@NonNull BaseCardView rootView, @NonNull ImageView imageOption,
      @NonNull TextView textOptionTitle) {
    this.rootView = rootView;
    this.imageOption = imageOption;
    this.textOptionTitle = textOptionTitle;
  }

  @Override
  @NonNull
  public BaseCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still gives the root the parent's layout parameters. The
    // attach step is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first ID
    // not found. If image_option exists but text_option_title does not, the message names
    // text_option_title.
    missingId: {
      id = R.id.image_option;
      ImageView imageOption = ViewBindings.findChildViewById(rootView, id);
      if (imageOption == null) {
        break missingId;
      }

      id = R.id.text_option_title;
      TextView textOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOptionTitle == null) {
        break missingId;
      }

      return new ItemSearchBinding((BaseCardView) rootView, imageOption, textOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
