/*
 * Provides PlayerRepositoryImpl to Dagger. get() obtains the ApiService from the held Provider on
 * each call and hands it to newInstance, so each call returns a separate repository.
 */
package tm.belet.filmstv.data.data_source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;

public final class PlayerRepositoryImpl_Factory implements Factory<PlayerRepositoryImpl> {
  private final Provider<ApiService> apiProvider;

  public PlayerRepositoryImpl_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PlayerRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static PlayerRepositoryImpl_Factory create(Provider<ApiService> apiProvider) {
    return new PlayerRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Static route for tests or manual wiring that already own an ApiService.
   */
  public static PlayerRepositoryImpl newInstance(ApiService api) {
    return new PlayerRepositoryImpl(api);
  }
}
