/*
 * Declares one method that injects dependencies into a SettingsFragment instance.
 */
package tm.belet.filmstv.ui.setting;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
