/*
 * Wraps an inflated fragment_pin view tree and holds typed references to the PIN screen's views,
 * among them five digit cells and an on-screen keyboard list. Both inflate overloads read the
 * layout and pass the root to bind, which looks each view up in a fixed order and throws on the
 * first one missing. Every field is therefore non-null once a binding is returned, and an instance
 * keeps the same view objects for its lifetime.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;
import tm.belet.filmstv.ui.widgets.OTPCodeView;

/**
 * Typed references to the views of fragment_pin, shaped like FragmentOTPBinding plus the
 * recreatePin button. The root is a FrameLayout so that progressLl can cover the rest.
 */
public final class FragmentPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * code1 to code5 follow the ids code_1 to code_5 in order; the binding itself never reads or
   * links the cells.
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
  public final FrameLayout progressLl;

  @NonNull
  public final Button recreatePin;

  @NonNull
  public final RecyclerView rvKeyboard;

  private FragmentPinBinding(@NonNull FrameLayout rootView, @NonNull OTPCodeView code1,
      @NonNull OTPCodeView code2, @NonNull OTPCodeView code3, @NonNull OTPCodeView code4,
      @NonNull OTPCodeView code5, @NonNull TextView desc, @NonNull TextView errorOtp,
      @NonNull FrameLayout progressLl, @NonNull Button recreatePin,
      @NonNull RecyclerView rvKeyboard) {
    this.rootView = rootView;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.desc = desc;
    this.errorOtp = errorOtp;
    this.progressLl = progressLl;
    this.recreatePin = recreatePin;
    this.rvKeyboard = rvKeyboard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the root below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on failure it still names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in declaration order: with code_3 missing, code_1 and code_2 are found, the
      // block breaks, and code_4 onward are never searched.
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

      // desc uses the same id name as in fragment_question; findChildViewById searches only below
      // this root, so the two layouts do not collide.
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

      id = R.id.progress_ll;
      FrameLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.recreate_pin;
      Button recreatePin = ViewBindings.findChildViewById(rootView, id);
      if (recreatePin == null) {
        break missingId;
      }

      id = R.id.rv_keyboard;
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all ten lookups succeed, so a missing view
      // surfaces as NullPointerException and a wrong root type as ClassCastException.
      return new FragmentPinBinding((FrameLayout) rootView, code1, code2, code3, code4, code5, desc,
          errorOtp, progressLl, recreatePin, rvKeyboard);
    }
    // The message carries the full resource name, so a missing progress_ll gives text ending in
    // id/progress_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
