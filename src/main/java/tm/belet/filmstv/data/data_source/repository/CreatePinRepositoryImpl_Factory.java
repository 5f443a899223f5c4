/*
 * Produces CreatePinRepositoryImpl objects for Dagger. get() fetches an ApiService from the stored
 * Provider at call time and passes it to newInstance, which builds a fresh repository on every
 * call.
 */
package tm.belet.filmstv.data.data_source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;

public final class CreatePinRepositoryImpl_Factory implements Factory<CreatePinRepositoryImpl> {
  private final Provider<ApiService> apiProvider;

  public CreatePinRepositoryImpl_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CreatePinRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static CreatePinRepositoryImpl_Factory create(Provider<ApiService> apiProvider) {
    return new CreatePinRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Static path for building the repository from an ApiService already in hand, bypassing the
   * Provider.
   */
  public static CreatePinRepositoryImpl newInstance(ApiService api) {
    return new CreatePinRepositoryImpl(api);
  }
}
