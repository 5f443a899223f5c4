/*
 * Declares one method that injects dependencies into a RegisterActivity instance.
 */
package tm.belet.filmstv.ui.register;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
