/*
 * Wraps an inflated item_device view tree and holds typed references to its card, check box, icon
 * and two text views. Both inflate overloads read the layout and pass the root to bind, which
 * looks up the five children in a fixed order and throws on the first one missing. A returned
 * binding therefore holds non-null views, each the same object for its lifetime.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;
import tm.belet.filmstv.ui.widgets.MyCheckBox;

/**
 * Binds item_device. The root FrameLayout takes focus; card is the row inside it whose background
 * callers reset.
 */
public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout card;

  /**
   * Typed as the app's own MyCheckBox, so a layout entry of another class fails with
   * ClassCastException at the lookup that assigns it.
   */
  @NonNull
  public final MyCheckBox checkbox;

  @NonNull
  public final ImageView icon;

  /**
   * The field name follows the id model_createAt, whose underscore becomes camel case while the
   * existing capital stays.
   */
  @NonNull
  public final TextView modelCreateAt;

  @NonNull
  public final TextView name;

  private ItemDeviceBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout card,
      @NonNull MyCheckBox checkbox, @NonNull ImageView icon, @NonNull TextView modelCreateAt,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.card = card;
    this.checkbox = checkbox;
    this.icon = icon;
    this.modelCreateAt = modelCreateAt;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root that parent's layout params;
    // attachToParent true adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return and leaving id at the missing
    // view.
    missingId: {
      // Searches start with card: if card is missing, the remaining four ids are never looked up
      // and card is the one reported.
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MyCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.model_createAt;
      TextView modelCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (modelCreateAt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five children are found, so a missing child is
      // reported before a wrong root type.
      return new ItemDeviceBinding((FrameLayout) rootView, card, checkbox, icon, modelCreateAt,
          name);
    }
    // getResourceName expands the id for the message, e.g. a missing checkbox yields text ending
    // in id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
