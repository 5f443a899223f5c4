/*
 * Dagger factory producing CreatePinRepository: each get asks the ApiService provider for a
 * service and passes it to AppModule.INSTANCE.provideCreatePinRepository.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;
import tm.belet.filmstv.domain.repository.CreatePinRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideCreatePinRepositoryFactory implements Factory<CreatePinRepository> {
  private final Provider<ApiService> apiProvider;

  public AppModule_ProvideCreatePinRepositoryFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CreatePinRepository get() {
    // Nothing is cached here, so each call goes through the provider and the module again.
    return provideCreatePinRepository(apiProvider.get());
  }

  public static AppModule_ProvideCreatePinRepositoryFactory create(
      Provider<ApiService> apiProvider) {
    return new AppModule_ProvideCreatePinRepositoryFactory(apiProvider);
  }

  // Static entry point usable without a factory; checkNotNullFromProvides fails when the module
  // returns null.
  public static CreatePinRepository provideCreatePinRepository(ApiService api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCreatePinRepository(api));
  }
}
