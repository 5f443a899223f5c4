/*
 * Declares a single method that injects dependencies into a given PlayerActivity.
 */
package tm.belet.filmstv.ui.player;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
