/*
 * Registers HomePageViewModel with Dagger multibindings. BindsModule adds the view model to a
 * ViewModel map keyed by its class name, and KeyModule adds that same name to a string set.
 */
package tm.belet.filmstv.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomePageViewModel_HiltModules {
  private HomePageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tm.belet.filmstv.ui.home.HomePageViewModel")
    public abstract ViewModel binds(HomePageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tm.belet.filmstv.ui.home.HomePageViewModel";
    }
  }
}
