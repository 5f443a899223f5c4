/*
 * Binds the fragment_limit_device layout, rooted at a RelativeLayout, to nine typed fields: a
 * RecyclerView, a VerticalGridView, two MaterialButtons, two TextViews and three container
 * layouts. Callers get the views either by inflating through the inflate overloads or by handing
 * an existing tree to bind. In both cases bind performs the id lookups and builds the binding only
 * if all nine views are present. Every field of a returned binding is therefore non-null and
 * refers to a view inside the same tree that getRoot returns.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tm.belet.filmstv.R;

public final class FragmentLimitDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activeDeviceList;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final VerticalGridView deviceList;

  @NonNull
  public final LinearLayout frLl;

  @NonNull
  public final ConstraintLayout listLl;

  @NonNull
  public final FrameLayout progressLl;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Only bind calls this constructor, after null-checking each view, so the constructor does no
   * validation of its own.
   */
  private FragmentLimitDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activeDeviceList, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnContinue, @NonNull VerticalGridView deviceList,
      @NonNull LinearLayout frLl, @NonNull ConstraintLayout listLl,
      @NonNull FrameLayout progressLl, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.activeDeviceList = activeDeviceList;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.deviceList = deviceList;
    this.frLl = frLl;
    this.listLl = listLl;
    this.progressLl = progressLl;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater build layout params
    // for that parent while returning the inflated root itself; that root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.fragment_limit_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order active_device_list, btn_cancel, btn_continue, device_list, fr_ll,
   * list_ll, progress_ll, title1, title2. If, say, both btn_cancel and title2 are absent, the
   * checks stop at btn_cancel and only that name appears in the message.
   */
  @NonNull
  public static FragmentLimitDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.active_device_list;
      RecyclerView activeDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (activeDeviceList == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.device_list;
      VerticalGridView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.fr_ll;
      LinearLayout frLl = ViewBindings.findChildViewById(rootView, id);
      if (frLl == null) {
        break missingId;
      }

      id = R.id.list_ll;
      ConstraintLayout listLl = ViewBindings.findChildViewById(rootView, id);
      if (listLl == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      FrameLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after every lookup has passed, so a root of another type
      // throws a ClassCastException only when all nine ids were found.
      return new FragmentLimitDeviceBinding((RelativeLayout) rootView, activeDeviceList, btnCancel,
          btnContinue, deviceList, frLl, listLl, progressLl, title1, title2);
    }
    // This line is reachable only through a break, so id here always holds the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
