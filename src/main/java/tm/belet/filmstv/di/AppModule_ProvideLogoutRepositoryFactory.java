/*
 * Dagger factory for LogoutRepository: the stored ApiService provider is resolved on each get and
 * its value passed to AppModule.INSTANCE.provideLogoutRepository.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;
import tm.belet.filmstv.domain.repository.LogoutRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideLogoutRepositoryFactory implements Factory<LogoutRepository> {
  private final Provider<ApiService> apiProvider;

  public AppModule_ProvideLogoutRepositoryFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LogoutRepository get() {
    // No instance is cached in this class; reuse depends on the provider and on how the factory is
    // wrapped.
    return provideLogoutRepository(apiProvider.get());
  }

  public static AppModule_ProvideLogoutRepositoryFactory create(
      Provider<ApiService> apiProvider) {
    return new AppModule_ProvideLogoutRepositoryFactory(apiProvider);
  }

  // The module's result is checked, so a null return ends in a NullPointerException.
  public static LogoutRepository provideLogoutRepository(ApiService api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLogoutRepository(api));
  }
}
