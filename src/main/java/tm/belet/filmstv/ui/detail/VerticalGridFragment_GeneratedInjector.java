/*
 * Declares the entry point that fills VerticalGridFragment's injected members.
 */
package tm.belet.filmstv.ui.detail;

public interface VerticalGridFragment_GeneratedInjector {
  void injectVerticalGridFragment(VerticalGridFragment verticalGridFragment);
}
