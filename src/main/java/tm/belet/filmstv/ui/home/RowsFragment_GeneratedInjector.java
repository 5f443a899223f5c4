/*
 * Declares a single method that injects dependencies into a given RowsFragment.
 */
package tm.belet.filmstv.ui.home;

public interface RowsFragment_GeneratedInjector {
  void injectRowsFragment(RowsFragment rowsFragment);
}
