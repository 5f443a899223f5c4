/*
 * Wraps an inflated fragment_register view tree and holds typed references to its phone entry,
 * keypad, progress views and QR area. Both inflate overloads read the layout and pass the root to
 * bind, which looks up the seven children in a fixed order and throws on the first one missing. A
 * returned binding therefore has every field non-null, each naming the same view for the binding's
 * lifetime.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;

/**
 * Typed references to the views of fragment_register: the phone entry with its keypad, and the QR
 * sign-in area. The root is a FrameLayout so that progressLl can cover the rest.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as EditText, so callers can read and set the typed number directly.
   */
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView errorPhone;

  /**
   * progressLl is a FrameLayout while progressQr is a ProgressBar, so they are separate views that
   * callers can show independently.
   */
  @NonNull
  public final FrameLayout progressLl;

  @NonNull
  public final ProgressBar progressQr;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final RecyclerView rvKeyboard;

  /**
   * The field name mirrors the id textview_resend_sms_after_qr, with its underscores turned into
   * camel case.
   */
  @NonNull
  public final TextView textviewResendSmsAfterQr;

  private FragmentRegisterBinding(@NonNull FrameLayout rootView, @NonNull EditText editPhone,
      @NonNull TextView errorPhone, @NonNull FrameLayout progressLl,
      @NonNull ProgressBar progressQr, @NonNull ImageView qrImage, @NonNull RecyclerView rvKeyboard,
      @NonNull TextView textviewResendSmsAfterQr) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.errorPhone = errorPhone;
    this.progressLl = progressLl;
    this.progressQr = progressQr;
    this.qrImage = qrImage;
    this.rvKeyboard = rvKeyboard;
    this.textviewResendSmsAfterQr = textviewResendSmsAfterQr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the root below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup, and the lines after the block build the exception
    // from it.
    missingId: {
      // Lookups follow the field order: if qr_image is missing, the first four are found, the
      // search stops, and rv_keyboard and the resend text are never checked.
      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.error_phone;
      TextView errorPhone = ViewBindings.findChildViewById(rootView, id);
      if (errorPhone == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      FrameLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.progress_qr;
      ProgressBar progressQr = ViewBindings.findChildViewById(rootView, id);
      if (progressQr == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.rv_keyboard;
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      id = R.id.textview_resend_sms_after_qr;
      TextView textviewResendSmsAfterQr = ViewBindings.findChildViewById(rootView, id);
      if (textviewResendSmsAfterQr == null) {
        break missingId;
      }

      // The cast of the root runs only once all seven lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new FragmentRegisterBinding((FrameLayout) rootView, editPhone, errorPhone, progressLl,
          progressQr, qrImage, rvKeyboard, textviewResendSmsAfterQr);
    }
    // The message holds the full resource name, e.g. a missing edit_phone yields text ending in
    // id/edit_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
