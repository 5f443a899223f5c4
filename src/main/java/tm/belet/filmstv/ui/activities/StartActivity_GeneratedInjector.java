/*
 * Declares the entry point that fills StartActivity's injected members.
 */
package tm.belet.filmstv.ui.activities;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
