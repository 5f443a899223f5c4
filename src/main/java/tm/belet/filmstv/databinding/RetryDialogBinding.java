/*
 * Wraps the retry dialog layout, whose root is a CardView. It exposes a confirm button, an icon, a
 * message text, a title text and a relative container. The inflate overloads create the layout and
 * then call bind. bind looks up the five children in order and throws on the first missing one, so
 * a built instance never holds a null view.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;

public final class RetryDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The dialog's only button field; any click handling has to be attached by the caller.
   */
  @NonNull
  public final Button buttonYes;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView textViewTitle;

  private RetryDialogBinding(@NonNull CardView rootView, @NonNull Button buttonYes,
      @NonNull ImageView imageViewIcon, @NonNull TextView message, @NonNull RelativeLayout rl,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonYes = buttonYes;
    this.imageViewIcon = imageViewIcon;
    this.message = message;
    this.rl = rl;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps layout params derived from parent. Attachment
    // happens below only on request, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.retry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the throw after the block reports exactly the
    // view that stopped the binding.
    int id;
    missingId: {
      // The order is button, icon, message, container, title; with several views missing, the
      // earliest in this order is the one reported.
      id = R.id.button_yes;
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The CardView cast comes after every lookup, so a root of the wrong type fails with a
      // ClassCastException, not with the missing-view error.
      return new RetryDialogBinding((CardView) rootView, buttonYes, imageViewIcon, message, rl,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example one ending in id/textView_title when only
    // the title text is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
