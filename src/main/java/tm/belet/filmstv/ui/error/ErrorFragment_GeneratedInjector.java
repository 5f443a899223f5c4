/*
 * Declares a single method that injects dependencies into a given ErrorFragment.
 */
package tm.belet.filmstv.ui.error;

public interface ErrorFragment_GeneratedInjector {
  void injectErrorFragment(ErrorFragment errorFragment);
}
