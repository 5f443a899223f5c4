/*
 * Declares the member-injection entry point for DeviceInfoFragment.
 */
package tm.belet.filmstv.ui.setting.fragment;

public interface DeviceInfoFragment_GeneratedInjector {
  void injectDeviceInfoFragment(DeviceInfoFragment deviceInfoFragment);
}
