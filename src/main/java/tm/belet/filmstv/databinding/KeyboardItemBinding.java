/*
 * Binds the keyboard_item layout: a MaterialCardView root, also exposed as keyboardItem, with one
 * TextView descendant called name. bind casts the root, then finds name by ID and throws with that
 * ID's resource name when it is absent.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tm.belet.filmstv.R;

public final class KeyboardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView keyboardItem;

  @NonNull
  public final TextView name;

  private KeyboardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView keyboardItem, @NonNull TextView name) {
    this.rootView = rootView;
    this.keyboardItem = keyboardItem;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout parameters but is attached only by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.keyboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardItemBinding bind(@NonNull View rootView) {
    // rootView and keyboardItem refer to the same view. A root of another type throws
    // ClassCastException before the name lookup.
    MaterialCardView keyboardItem = (MaterialCardView) rootView;

    int id;
    // With a single lookup, id can only hold R.id.name when the block is left by break.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new KeyboardItemBinding((MaterialCardView) rootView, keyboardItem, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
