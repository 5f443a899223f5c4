/*
 * Supplies the DetailPageViewModel key string to Dagger through one shared factory instance.
 * InstanceHolder creates it lazily on the first create call, and provide throws if
 * KeyModule.provide ever returns null.
 */
package tm.belet.filmstv.ui.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
