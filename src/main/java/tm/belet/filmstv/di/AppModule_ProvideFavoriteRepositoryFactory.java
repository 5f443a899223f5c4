/*
 * Dagger factory building FavoritesRepository: get pulls an ApiService from the provider and
 * passes it to AppModule.INSTANCE.provideFavoriteRepository.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;
import tm.belet.filmstv.domain.repository.FavoritesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideFavoriteRepositoryFactory implements Factory<FavoritesRepository> {
  private final Provider<ApiService> apiProvider;

  public AppModule_ProvideFavoriteRepositoryFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoritesRepository get() {
    // The provider and module are called on every invocation, with no caching in this class.
    return provideFavoriteRepository(apiProvider.get());
  }

  public static AppModule_ProvideFavoriteRepositoryFactory create(
      Provider<ApiService> apiProvider) {
    return new AppModule_ProvideFavoriteRepositoryFactory(apiProvider);
  }

  // A null from the module method is rejected here with a NullPointerException rather than
  // returned.
  public static FavoritesRepository provideFavoriteRepository(ApiService api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavoriteRepository(api));
  }
}
