/*
 * Supplies ChangeModeRepositoryImpl to Dagger. The single ApiService Provider is read on each
 * get() call, not when the factory is built, and the result goes straight to newInstance.
 */
package tm.belet.filmstv.data.data_source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;

public final class ChangeModeRepositoryImpl_Factory implements Factory<ChangeModeRepositoryImpl> {
  private final Provider<ApiService> apiProvider;

  public ChangeModeRepositoryImpl_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangeModeRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * create only wraps the constructor; the Provider is stored, not called, so nothing is resolved
   * until get().
   */
  public static ChangeModeRepositoryImpl_Factory create(Provider<ApiService> apiProvider) {
    return new ChangeModeRepositoryImpl_Factory(apiProvider);
  }

  public static ChangeModeRepositoryImpl newInstance(ApiService api) {
    return new ChangeModeRepositoryImpl(api);
  }
}
