/*
 * Binds the device information layout into typed fields, following the same flow as the other
 * screen bindings. inflate builds the tree from R.layout.fragment_device_info, and bind looks up
 * all 14 required children by ID, throwing a NullPointerException that names the first one
 * missing. The root must be a RelativeLayout, and an instance keeps only final references into
 * that one tree.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;

/**
 * Only bind can create an instance, so no field is ever null once the object is built.
 */
public final class FragmentDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView density;

  @NonNull
  public final TextView infoAccount;

  @NonNull
  public final TextView infoAccountTxt;

  @NonNull
  public final TextView infoApp;

  @NonNull
  public final TextView infoAppTxt;

  @NonNull
  public final TextView infoDevice;

  @NonNull
  public final TextView infoDeviceTxt;

  @NonNull
  public final TextView infoMacAddress;

  @NonNull
  public final TextView infoMacAddressTxt;

  @NonNull
  public final TextView infoOS;

  @NonNull
  public final TextView infoOSTxt;

  @NonNull
  public final AppCompatButton speedTest;

  @NonNull
  public final TextView title;

  /**
   * Stores the references; bind has already checked that each is non-null.
   */
  private FragmentDeviceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView density,
      @NonNull TextView infoAccount, @NonNull TextView infoAccountTxt, @NonNull TextView infoApp,
      @NonNull TextView infoAppTxt, @NonNull TextView infoDevice, @NonNull TextView infoDeviceTxt,
      @NonNull TextView infoMacAddress, @NonNull TextView infoMacAddressTxt,
      @NonNull TextView infoOS, @NonNull TextView infoOSTxt, @NonNull AppCompatButton speedTest,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.density = density;
    this.infoAccount = infoAccount;
    this.infoAccountTxt = infoAccountTxt;
    this.infoApp = infoApp;
    this.infoAppTxt = infoAppTxt;
    this.infoDevice = infoDevice;
    this.infoDeviceTxt = infoDeviceTxt;
    this.infoMacAddress = infoMacAddress;
    this.infoMacAddressTxt = infoMacAddressTxt;
    this.infoOS = infoOS;
    this.infoOSTxt = infoOSTxt;
    this.speedTest = speedTest;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so inflate returns the layout root itself. The following
    // addView attaches it only when asked for, and in that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // A child found under this ID but of a class other than ConstraintLayout throws
      // ClassCastException at this assignment, not the missing-view error.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.density;
      TextView density = ViewBindings.findChildViewById(rootView, id);
      if (density == null) {
        break missingId;
      }

      id = R.id.infoAccount;
      TextView infoAccount = ViewBindings.findChildViewById(rootView, id);
      if (infoAccount == null) {
        break missingId;
      }

      id = R.id.infoAccountTxt;
      TextView infoAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoAccountTxt == null) {
        break missingId;
      }

      id = R.id.infoApp;
      TextView infoApp = ViewBindings.findChildViewById(rootView, id);
      if (infoApp == null) {
        break missingId;
      }

      id = R.id.infoAppTxt;
      TextView infoAppTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoAppTxt == null) {
        break missingId;
      }

      id = R.id.infoDevice;
      TextView infoDevice = ViewBindings.findChildViewById(rootView, id);
      if (infoDevice == null) {
        break missingId;
      }

      id = R.id.infoDeviceTxt;
      TextView infoDeviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoDeviceTxt == null) {
        break missingId;
      }

      id = R.id.infoMacAddress;
      TextView infoMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (infoMacAddress == null) {
        break missingId;
      }

      id = R.id.infoMacAddressTxt;
      TextView infoMacAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoMacAddressTxt == null) {
        break missingId;
      }

      id = R.id.infoOS;
      TextView infoOS = ViewBindings.findChildViewById(rootView, id);
      if (infoOS == null) {
        break missingId;
      }

      id = R.id.infoOSTxt;
      TextView infoOSTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoOSTxt == null) {
        break missingId;
      }

      id = R.id.speed_test;
      AppCompatButton speedTest = ViewBindings.findChildViewById(rootView, id);
      if (speedTest == null) {
        break missingId;
      }

      // title is the last check; once it passes, every required view exists and construction
      // follows.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only check left, and it fails with ClassCastException for
      // any other root class.
      return new FragmentDeviceInfoBinding((RelativeLayout) rootView, constraintLayout, density,
          infoAccount, infoAccountTxt, infoApp, infoAppTxt, infoDevice, infoDeviceTxt,
          infoMacAddress, infoMacAddressTxt, infoOS, infoOSTxt, speedTest, title);
    }
    // getResourceName yields the package:id/entry form, for example package:id/speed_test when
    // speed_test is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
