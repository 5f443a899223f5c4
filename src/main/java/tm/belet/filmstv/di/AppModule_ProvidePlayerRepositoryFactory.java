/*
 * Dagger factory for PlayerRepository that takes an ApiService from its provider and delegates
 * construction to AppModule.INSTANCE.providePlayerRepository.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;
import tm.belet.filmstv.domain.repository.PlayerRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidePlayerRepositoryFactory implements Factory<PlayerRepository> {
  private final Provider<ApiService> apiProvider;

  public AppModule_ProvidePlayerRepositoryFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PlayerRepository get() {
    // The provider is queried and the module called on every get; this class holds no repository.
    return providePlayerRepository(apiProvider.get());
  }

  public static AppModule_ProvidePlayerRepositoryFactory create(Provider<ApiService> apiProvider) {
    return new AppModule_ProvidePlayerRepositoryFactory(apiProvider);
  }

  // Static path for callers without a factory instance; a null module result throws a
  // NullPointerException.
  public static PlayerRepository providePlayerRepository(ApiService api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePlayerRepository(api));
  }
}
