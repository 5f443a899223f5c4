/*
 * Dagger factory for SearchRepository: each get takes an ApiService from the provider and hands it
 * to AppModule.INSTANCE.provideSearchPageRepository.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;
import tm.belet.filmstv.domain.repository.SearchRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideSearchPageRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<ApiService> apiProvider;

  public AppModule_ProvideSearchPageRepositoryFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchRepository get() {
    // Nothing is cached here, so every call resolves the provider and invokes the module again.
    return provideSearchPageRepository(apiProvider.get());
  }

  public static AppModule_ProvideSearchPageRepositoryFactory create(
      Provider<ApiService> apiProvider) {
    return new AppModule_ProvideSearchPageRepositoryFactory(apiProvider);
  }

  // The module result passes through checkNotNullFromProvides, which throws a NullPointerException
  // on null.
  public static SearchRepository provideSearchPageRepository(ApiService api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSearchPageRepository(api));
  }
}
