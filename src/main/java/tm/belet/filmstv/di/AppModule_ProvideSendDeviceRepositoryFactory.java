/*
 * Supplies a SendDeviceRepository by taking an ApiService from its provider and passing it to the
 * module's provideSendDeviceRepository method. Each get() call resolves the dependency again and
 * nothing is cached, so any sharing comes from the injected provider or the module method.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;
import tm.belet.filmstv.domain.repository.SendDeviceRepository;

public final class AppModule_ProvideSendDeviceRepositoryFactory implements Factory<SendDeviceRepository> {
  private final Provider<ApiService> apiProvider;

  public AppModule_ProvideSendDeviceRepositoryFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SendDeviceRepository get() {
    return provideSendDeviceRepository(apiProvider.get());
  }

  public static AppModule_ProvideSendDeviceRepositoryFactory create(
      Provider<ApiService> apiProvider) {
    return new AppModule_ProvideSendDeviceRepositoryFactory(apiProvider);
  }

  public static SendDeviceRepository provideSendDeviceRepository(ApiService api) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // injection sites never receive a null repository.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSendDeviceRepository(api));
  }
}
