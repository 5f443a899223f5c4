/*
 * Hands out FavoritesRepositoryImpl instances for Dagger. get() reads the ApiService Provider at
 * call time, not during construction, and newInstance passes that service to the repository
 * constructor, one new object per call.
 */
package tm.belet.filmstv.data.data_source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;

public final class FavoritesRepositoryImpl_Factory implements Factory<FavoritesRepositoryImpl> {
  private final Provider<ApiService> apiProvider;

  public FavoritesRepositoryImpl_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoritesRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static FavoritesRepositoryImpl_Factory create(Provider<ApiService> apiProvider) {
    return new FavoritesRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Static so the repository can be built from an existing ApiService with no Provider involved.
   */
  public static FavoritesRepositoryImpl newInstance(ApiService api) {
    return new FavoritesRepositoryImpl(api);
  }
}
