/*
 * Registers ProfileViewModel with Hilt. BindsModule places it in a ViewModel map under its fully
 * qualified class name. KeyModule contributes the same name to a set of String keys.
 */
package tm.belet.filmstv.ui.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tm.belet.filmstv.ui.setting.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("OverrideJavaStaticMethodOverridingInstanceMethod")
    public static String provide() {
      // Must equal the StringKey string in BindsModule, or the key set and the ViewModel map would
      // name different entries.
      return "tm.belet.filmstv.ui.setting.ProfileViewModel";
    }
  }
}
