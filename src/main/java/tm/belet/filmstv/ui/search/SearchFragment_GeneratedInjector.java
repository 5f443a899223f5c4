/*
 * Declares one method that injects dependencies into a SearchFragment instance.
 */
package tm.belet.filmstv.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
