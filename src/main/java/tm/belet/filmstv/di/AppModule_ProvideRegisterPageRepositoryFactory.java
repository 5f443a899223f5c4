/*
 * Dagger factory for RegisterRepository that forwards the ApiService from its provider to
 * AppModule.INSTANCE.provideRegisterPageRepository and returns the checked result.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;
import tm.belet.filmstv.domain.repository.RegisterRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRegisterPageRepositoryFactory implements Factory<RegisterRepository> {
  private final Provider<ApiService> apiProvider;

  public AppModule_ProvideRegisterPageRepositoryFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterRepository get() {
    // A new provider lookup and module call happen each time; no repository is stored in this
    // class.
    return provideRegisterPageRepository(apiProvider.get());
  }

  public static AppModule_ProvideRegisterPageRepositoryFactory create(
      Provider<ApiService> apiProvider) {
    return new AppModule_ProvideRegisterPageRepositoryFactory(apiProvider);
  }

  // Static entry point usable without an instance; a null from the module method becomes a
  // NullPointerException.
  public static RegisterRepository provideRegisterPageRepository(ApiService api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRegisterPageRepository(api));
  }
}
