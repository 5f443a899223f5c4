/*
 * Supplies the LogoutViewModel key string to Dagger as a stateless Factory. Both get and provide
 * call KeyModule.provide and fail on a null result through checkNotNullFromProvides.
 */
package tm.belet.filmstv.ui.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogoutViewModel_HiltModules.KeyModule.provide());
  }

  // The class is initialized on first access, so create builds the shared factory lazily and only
  // once.
  private static final class InstanceHolder {
    private static final LogoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
