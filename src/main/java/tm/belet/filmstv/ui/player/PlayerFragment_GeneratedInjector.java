/*
 * Declares a single method that injects dependencies into a given PlayerFragment.
 */
package tm.belet.filmstv.ui.player;

public interface PlayerFragment_GeneratedInjector {
  void injectPlayerFragment(PlayerFragment playerFragment);
}
