/*
 * Declares the entry point that fills DetailFragment's injected members.
 */
package tm.belet.filmstv.ui.detail;

public interface DetailFragment_GeneratedInjector {
  void injectDetailFragment(DetailFragment detailFragment);
}
