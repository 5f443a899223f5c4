/*
 * Declares the entry point that fills DetailActivity's injected members.
 */
package tm.belet.filmstv.ui.detail;

public interface DetailActivity_GeneratedInjector {
  void injectDetailActivity(DetailActivity detailActivity);
}
