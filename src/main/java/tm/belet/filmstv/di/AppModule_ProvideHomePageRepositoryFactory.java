/*
 * Dagger factory for HomeRepository that hands the ApiService from its provider to
 * AppModule.INSTANCE.provideHomePageRepository and returns the non-null result.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;
import tm.belet.filmstv.domain.repository.HomeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideHomePageRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<ApiService> apiProvider;

  public AppModule_ProvideHomePageRepositoryFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeRepository get() {
    // Every call resolves the provider again and creates whatever the module returns; nothing is
    // kept here.
    return provideHomePageRepository(apiProvider.get());
  }

  public static AppModule_ProvideHomePageRepositoryFactory create(
      Provider<ApiService> apiProvider) {
    return new AppModule_ProvideHomePageRepositoryFactory(apiProvider);
  }

  // Usable without an instance; checkNotNullFromProvides turns a null module result into a
  // NullPointerException.
  public static HomeRepository provideHomePageRepository(ApiService api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHomePageRepository(api));
  }
}
