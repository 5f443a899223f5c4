/*
 * Dagger factory for RefreshTokenRepository: get resolves the ApiService provider and passes the
 * service to AppModule.INSTANCE.provideRefreshTokenRepository, refusing a null result.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;
import tm.belet.filmstv.domain.repository.RefreshTokenRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRefreshTokenRepositoryFactory implements Factory<RefreshTokenRepository> {
  private final Provider<ApiService> apiProvider;

  public AppModule_ProvideRefreshTokenRepositoryFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RefreshTokenRepository get() {
    // The provider lookup and module call repeat on every get, and this class keeps no instance
    // between calls.
    return provideRefreshTokenRepository(apiProvider.get());
  }

  public static AppModule_ProvideRefreshTokenRepositoryFactory create(
      Provider<ApiService> apiProvider) {
    return new AppModule_ProvideRefreshTokenRepositoryFactory(apiProvider);
  }

  // Callable without a factory; checkNotNullFromProvides throws a NullPointerException when the
  // module returns null.
  public static RefreshTokenRepository provideRefreshTokenRepository(ApiService api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRefreshTokenRepository(api));
  }
}
