/*
 * Registers LogoutViewModel with Hilt. BindsModule maps the view model's fully qualified class
 * name to it as a ViewModel. KeyModule adds that same name to a set of String keys.
 */
package tm.belet.filmstv.ui.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LogoutViewModel_HiltModules {
  private LogoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tm.belet.filmstv.ui.setting.LogoutViewModel")
    public abstract ViewModel binds(LogoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("OverrideJavaStaticMethodOverridingInstanceMethod")
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, so the set entry and the
      // map entry pair up.
      return "tm.belet.filmstv.ui.setting.LogoutViewModel";
    }
  }
}
