/*
 * Builds RefreshTokenRepositoryImpl for Dagger. The ApiService Provider is read on each get()
 * call, not when the factory is built, and newInstance passes the service to the repository
 * constructor.
 */
package tm.belet.filmstv.data.data_source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;

public final class RefreshTokenRepositoryImpl_Factory implements Factory<RefreshTokenRepositoryImpl> {
  private final Provider<ApiService> apiProvider;

  public RefreshTokenRepositoryImpl_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RefreshTokenRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * create stores the Provider and calls nothing, so building the factory has no side effects.
   */
  public static RefreshTokenRepositoryImpl_Factory create(Provider<ApiService> apiProvider) {
    return new RefreshTokenRepositoryImpl_Factory(apiProvider);
  }

  public static RefreshTokenRepositoryImpl newInstance(ApiService api) {
    return new RefreshTokenRepositoryImpl(api);
  }
}
