/*
 * Declares one method that injects dependencies into a SearchActivity instance.
 */
package tm.belet.filmstv.ui.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
