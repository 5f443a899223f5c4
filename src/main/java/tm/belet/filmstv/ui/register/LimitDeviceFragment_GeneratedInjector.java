/*
 * Declares one method that injects dependencies into a LimitDeviceFragment instance.
 */
package tm.belet.filmstv.ui.register;

public interface LimitDeviceFragment_GeneratedInjector {
  void injectLimitDeviceFragment(LimitDeviceFragment limitDeviceFragment);
}
