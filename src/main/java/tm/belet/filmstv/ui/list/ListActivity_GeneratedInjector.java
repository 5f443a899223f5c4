/*
 * Declares a single method that injects dependencies into a given ListActivity.
 */
package tm.belet.filmstv.ui.list;

public interface ListActivity_GeneratedInjector {
  void injectListActivity(ListActivity listActivity);
}
