/*
 * Declares a single method that injects dependencies into a given ListFragment.
 */
package tm.belet.filmstv.ui.list;

public interface ListFragment_GeneratedInjector {
  void injectListFragment(ListFragment listFragment);
}
