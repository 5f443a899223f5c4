/*
 * Supplies RegisterRepositoryImpl to Dagger. get() resolves an ApiService from the stored Provider
 * at call time and forwards it to newInstance, which builds one new repository per call.
 */
package tm.belet.filmstv.data.data_source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;

public final class RegisterRepositoryImpl_Factory implements Factory<RegisterRepositoryImpl> {
  private final Provider<ApiService> apiProvider;

  public RegisterRepositoryImpl_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static RegisterRepositoryImpl_Factory create(Provider<ApiService> apiProvider) {
    return new RegisterRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Builds the repository directly from an ApiService already in hand, with no Provider.
   */
  public static RegisterRepositoryImpl newInstance(ApiService api) {
    return new RegisterRepositoryImpl(api);
  }
}
