/*
 * Dagger factory producing ProfileRepository by passing the ApiService from its provider to
 * AppModule.INSTANCE.provideProfileRepository and checking the result is non-null.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;
import tm.belet.filmstv.domain.repository.ProfileRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ApiService> apiProvider;

  public AppModule_ProvideProfileRepositoryFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfileRepository get() {
    // Each invocation goes through the provider and the module again, since nothing is cached
    // here.
    return provideProfileRepository(apiProvider.get());
  }

  public static AppModule_ProvideProfileRepositoryFactory create(Provider<ApiService> apiProvider) {
    return new AppModule_ProvideProfileRepositoryFactory(apiProvider);
  }

  // Rejects a null return from the module with a NullPointerException, so callers never receive
  // null.
  public static ProfileRepository provideProfileRepository(ApiService api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProfileRepository(api));
  }
}
