/*
 * Declares one method that injects dependencies into an OTPFragment instance.
 */
package tm.belet.filmstv.ui.register;

public interface OTPFragment_GeneratedInjector {
  void injectOTPFragment(OTPFragment oTPFragment);
}
