/*
 * Declares the member-injection entry point for LogOutFragment.
 */
package tm.belet.filmstv.ui.setting.fragment;

public interface LogOutFragment_GeneratedInjector {
  void injectLogOutFragment(LogOutFragment logOutFragment);
}
