/*
 * Dagger factory for ChangeModeRepository that takes an ApiService from its provider and hands it
 * to AppModule.INSTANCE.provideChangeModeRepository.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;
import tm.belet.filmstv.domain.repository.ChangeModeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideChangeModeRepositoryFactory implements Factory<ChangeModeRepository> {
  private final Provider<ApiService> apiProvider;

  public AppModule_ProvideChangeModeRepositoryFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangeModeRepository get() {
    // A fresh provider lookup and module call happen on every get; this class keeps no instance.
    return provideChangeModeRepository(apiProvider.get());
  }

  public static AppModule_ProvideChangeModeRepositoryFactory create(
      Provider<ApiService> apiProvider) {
    return new AppModule_ProvideChangeModeRepositoryFactory(apiProvider);
  }

  // A null result from the module is turned into a NullPointerException instead of being returned.
  public static ChangeModeRepository provideChangeModeRepository(ApiService api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChangeModeRepository(api));
  }
}
