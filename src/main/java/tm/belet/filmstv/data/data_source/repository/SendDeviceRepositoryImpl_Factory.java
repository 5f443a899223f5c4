/*
 * Produces SendDeviceRepositoryImpl for Dagger. Each get() asks the stored ApiService Provider for
 * its current value and passes it to newInstance, which returns a freshly constructed repository.
 */
package tm.belet.filmstv.data.data_source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;

public final class SendDeviceRepositoryImpl_Factory implements Factory<SendDeviceRepositoryImpl> {
  private final Provider<ApiService> apiProvider;

  public SendDeviceRepositoryImpl_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SendDeviceRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * create only wraps the constructor; the Provider is not read until get().
   */
  public static SendDeviceRepositoryImpl_Factory create(Provider<ApiService> apiProvider) {
    return new SendDeviceRepositoryImpl_Factory(apiProvider);
  }

  public static SendDeviceRepositoryImpl newInstance(ApiService api) {
    return new SendDeviceRepositoryImpl(api);
  }
}
