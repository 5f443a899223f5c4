/*
 * Declares a single method that injects dependencies into a given PinFragment.
 */
package tm.belet.filmstv.ui.kids;

public interface PinFragment_GeneratedInjector {
  void injectPinFragment(PinFragment pinFragment);
}
