/*
 * Dagger factory for DetailRepository that forwards the ApiService from its provider to
 * AppModule.INSTANCE.provideDetailPageRepository and checks the result.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;
import tm.belet.filmstv.domain.repository.DetailRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideDetailPageRepositoryFactory implements Factory<DetailRepository> {
  private final Provider<ApiService> apiProvider;

  public AppModule_ProvideDetailPageRepositoryFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DetailRepository get() {
    // Each call resolves the provider and invokes the module anew; this class stores no
    // repository.
    return provideDetailPageRepository(apiProvider.get());
  }

  public static AppModule_ProvideDetailPageRepositoryFactory create(
      Provider<ApiService> apiProvider) {
    return new AppModule_ProvideDetailPageRepositoryFactory(apiProvider);
  }

  // Throws a NullPointerException if the module method hands back null, so get never returns null.
  public static DetailRepository provideDetailPageRepository(ApiService api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDetailPageRepository(api));
  }
}
