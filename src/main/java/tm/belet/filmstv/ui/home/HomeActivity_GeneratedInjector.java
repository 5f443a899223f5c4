/*
 * Declares a single method that injects dependencies into a given HomeActivity.
 */
package tm.belet.filmstv.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
