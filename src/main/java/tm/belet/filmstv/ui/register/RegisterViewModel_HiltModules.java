/*
 * Registers RegisterViewModel with Hilt through two modules. BindsModule puts the view model into
 * a ViewModel map under its fully qualified class name. KeyModule adds that same name to a set of
 * String keys.
 */
package tm.belet.filmstv.ui.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class as a holder for the two modules only.
   */
  private RegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tm.belet.filmstv.ui.register.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("OverrideJavaStaticMethodOverridingInstanceMethod")
    public static String provide() {
      // This is the same string as the StringKey in BindsModule, so the set entry and the map
      // entry name the same view model.
      return "tm.belet.filmstv.ui.register.RegisterViewModel";
    }
  }
}
