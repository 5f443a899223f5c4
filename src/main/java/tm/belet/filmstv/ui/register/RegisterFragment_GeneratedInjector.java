/*
 * Declares one method that injects dependencies into a RegisterFragment instance.
 */
package tm.belet.filmstv.ui.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
