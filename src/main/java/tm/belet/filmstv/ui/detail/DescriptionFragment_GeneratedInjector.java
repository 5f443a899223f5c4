/*
 * Declares the entry point that fills DescriptionFragment's injected members.
 */
package tm.belet.filmstv.ui.detail;

public interface DescriptionFragment_GeneratedInjector {
  void injectDescriptionFragment(DescriptionFragment descriptionFragment);
}
