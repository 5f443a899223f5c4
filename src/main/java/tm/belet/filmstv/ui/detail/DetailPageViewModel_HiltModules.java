/*
 * Registers DetailPageViewModel with Dagger through two modules. BindsModule adds it to a
 * ViewModel map keyed by its full class name, and KeyModule puts that same name into a string set,
 * so the two literals must match exactly.
 */
package tm.belet.filmstv.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailPageViewModel_HiltModules {
  private DetailPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tm.belet.filmstv.ui.detail.DetailPageViewModel")
    public abstract ViewModel binds(DetailPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tm.belet.filmstv.ui.detail.DetailPageViewModel";
    }
  }
}
