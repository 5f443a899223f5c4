/*
 * Dagger factory for CategoryRepository: get resolves the ApiService provider and passes the
 * result to AppModule.INSTANCE.provideCategoryPageRepository, rejecting a null return.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;
import tm.belet.filmstv.domain.repository.CategoryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideCategoryPageRepositoryFactory implements Factory<CategoryRepository> {
  private final Provider<ApiService> apiProvider;

  public AppModule_ProvideCategoryPageRepositoryFactory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CategoryRepository get() {
    // The provider is queried on each call and nothing is cached in this class.
    return provideCategoryPageRepository(apiProvider.get());
  }

  public static AppModule_ProvideCategoryPageRepositoryFactory create(
      Provider<ApiService> apiProvider) {
    return new AppModule_ProvideCategoryPageRepositoryFactory(apiProvider);
  }

  // Callable without a factory instance; a null from the module method becomes a
  // NullPointerException.
  public static CategoryRepository provideCategoryPageRepository(ApiService api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCategoryPageRepository(api));
  }
}
