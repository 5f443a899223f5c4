/*
 * Declares a single method that injects dependencies into a given FavoritesFragment.
 */
package tm.belet.filmstv.ui.home;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
