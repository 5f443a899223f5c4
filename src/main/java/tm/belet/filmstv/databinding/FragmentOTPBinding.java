/*
 * Binds the fragment_o_t_p layout, rooted at a ConstraintLayout, to fifteen typed fields. Among
 * them are five OTPCodeView instances (code1 to code5), a RecyclerView, a MaterialCardView, and
 * several TextViews and LinearLayouts. Callers inflate through either inflate overload or bind an
 * existing tree, and both paths end in bind. bind resolves each field by id and constructs the
 * binding only when every view is found. If the layout lacks any of the ids, bind throws a
 * NullPointerException whose message carries the resource name of the first absent id.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tm.belet.filmstv.R;
import tm.belet.filmstv.ui.widgets.OTPCodeView;

public final class FragmentOTPBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView buttonRetrySendSms;

  /**
   * The five code views are separate fields bound to the ids code_1 through code_5; they are not
   * gathered into an array, so code that walks over them has to name all five.
   */
  @NonNull
  public final OTPCodeView code1;

  @NonNull
  public final OTPCodeView code2;

  @NonNull
  public final OTPCodeView code3;

  @NonNull
  public final OTPCodeView code4;

  @NonNull
  public final OTPCodeView code5;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView errorOtp;

  @NonNull
  public final LinearLayout keyboardLl;

  @NonNull
  public final LinearLayout otpLl;

  @NonNull
  public final FrameLayout progressLl;

  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final LinearLayout smsLl;

  @NonNull
  public final TextView textviewResendSmsAfter;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as bind found them; no argument is checked here because bind has
   * already rejected nulls.
   */
  private FragmentOTPBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView buttonRetrySendSms, @NonNull OTPCodeView code1,
      @NonNull OTPCodeView code2, @NonNull OTPCodeView code3, @NonNull OTPCodeView code4,
      @NonNull OTPCodeView code5, @NonNull TextView desc, @NonNull TextView errorOtp,
      @NonNull LinearLayout keyboardLl, @NonNull LinearLayout otpLl,
      @NonNull FrameLayout progressLl, @NonNull RecyclerView rvKeyboard,
      @NonNull LinearLayout smsLl, @NonNull TextView textviewResendSmsAfter,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonRetrySendSms = buttonRetrySendSms;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.desc = desc;
    this.errorOtp = errorOtp;
    this.keyboardLl = keyboardLl;
    this.otpLl = otpLl;
    this.progressLl = progressLl;
    this.rvKeyboard = rvKeyboard;
    this.smsLl = smsLl;
    this.textviewResendSmsAfter = textviewResendSmsAfter;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOTPBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent: the root gets no container layout
    // params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Inflating with attach set to false returns
    // the new root itself, which bind needs, whereas attaching during inflation would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_o_t_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup for any lookup to succeed, because findChildViewById searches the
   * root's children; a root that is not a ViewGroup fails at the first id, button_retry_send_sms.
   */
  @NonNull
  public static FragmentOTPBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_retry_send_sms;
      MaterialCardView buttonRetrySendSms = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetrySendSms == null) {
        break missingId;
      }

      // Example: a layout with code_1 to code_4 but no code_5 passes those four checks and breaks
      // at code_5. The message then reports code_5, and desc, error_otp and the later views are
      // never searched.
      id = R.id.code_1;
      OTPCodeView code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code_2;
      OTPCodeView code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code_3;
      OTPCodeView code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code_4;
      OTPCodeView code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code_5;
      OTPCodeView code5 = ViewBindings.findChildViewById(rootView, id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.error_otp;
      TextView errorOtp = ViewBindings.findChildViewById(rootView, id);
      if (errorOtp == null) {
        break missingId;
      }

      id = R.id.keyboard_ll;
      LinearLayout keyboardLl = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLl == null) {
        break missingId;
      }

      id = R.id.otp_ll;
      LinearLayout otpLl = ViewBindings.findChildViewById(rootView, id);
      if (otpLl == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      FrameLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.rv_keyboard;
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      id = R.id.sms_ll;
      LinearLayout smsLl = ViewBindings.findChildViewById(rootView, id);
      if (smsLl == null) {
        break missingId;
      }

      id = R.id.textview_resend_sms_after;
      TextView textviewResendSmsAfter = ViewBindings.findChildViewById(rootView, id);
      if (textviewResendSmsAfter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast is done last, after all fifteen lookups, so a root of another
      // type throws a ClassCastException only once every id has been found.
      return new FragmentOTPBinding((ConstraintLayout) rootView, buttonRetrySendSms, code1, code2,
          code3, code4, code5, desc, errorOtp, keyboardLl, otpLl, progressLl, rvKeyboard, smsLl,
          textviewResendSmsAfter, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
