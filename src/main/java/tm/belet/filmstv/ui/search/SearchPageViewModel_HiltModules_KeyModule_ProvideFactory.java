/*
 * Supplies the SearchPageViewModel key string to Dagger as a Factory. Both get and provide
 * delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null result. The factory
 * holds no state, so one shared instance serves every caller.
 */
package tm.belet.filmstv.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchPageViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only on first access, which makes create build the single
  // instance lazily and once.
  private static final class InstanceHolder {
    private static final SearchPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
