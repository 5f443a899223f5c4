/*
 * Creates LogoutRepositoryImpl for Dagger. Each get() resolves the ApiService through the stored
 * Provider at call time and passes it to newInstance, which constructs a new repository.
 */
package tm.belet.filmstv.data.data_source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;

public final class LogoutRepositoryImpl_Factory implements Factory<LogoutRepositoryImpl> {
  private final Provider<ApiService> apiProvider;

  public LogoutRepositoryImpl_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LogoutRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Only stores the Provider; the ApiService is not requested until get().
   */
  public static LogoutRepositoryImpl_Factory create(Provider<ApiService> apiProvider) {
    return new LogoutRepositoryImpl_Factory(apiProvider);
  }

  public static LogoutRepositoryImpl newInstance(ApiService api) {
    return new LogoutRepositoryImpl(api);
  }
}
