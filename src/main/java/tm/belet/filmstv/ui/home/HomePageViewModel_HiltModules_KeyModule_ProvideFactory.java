/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, returning the HomePageViewModel key
 * on each get(). A single shared instance lives in a nested holder class.
 */
package tm.belet.filmstv.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a caller never
    // receives a null key.
    return Preconditions.checkNotNullFromProvides(HomePageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on first use, which yields one instance without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final HomePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
