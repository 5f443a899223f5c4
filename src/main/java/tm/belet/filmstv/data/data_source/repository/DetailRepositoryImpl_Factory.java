/*
 * Creates DetailRepositoryImpl for Dagger. Each get() pulls the ApiService from the held Provider
 * when called and forwards it to newInstance, so every call returns a newly built repository.
 */
package tm.belet.filmstv.data.data_source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;

public final class DetailRepositoryImpl_Factory implements Factory<DetailRepositoryImpl> {
  private final Provider<ApiService> apiProvider;

  public DetailRepositoryImpl_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DetailRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Stores the Provider without reading it; resolution waits for the first get().
   */
  public static DetailRepositoryImpl_Factory create(Provider<ApiService> apiProvider) {
    return new DetailRepositoryImpl_Factory(apiProvider);
  }

  public static DetailRepositoryImpl newInstance(ApiService api) {
    return new DetailRepositoryImpl(api);
  }
}
