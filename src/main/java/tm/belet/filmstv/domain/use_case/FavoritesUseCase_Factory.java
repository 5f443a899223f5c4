/*
 * Creates FavoritesUseCase instances from a FavoritesRepository resolved through the stored
 * provider, building a new use case on every get() call.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.FavoritesRepository;

public final class FavoritesUseCase_Factory implements Factory<FavoritesUseCase> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public FavoritesUseCase_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider) {
    // The provider is stored instead of a repository, which defers repository creation until a use
    // case is actually requested.
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public FavoritesUseCase get() {
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static FavoritesUseCase_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new FavoritesUseCase_Factory(favoritesRepositoryProvider);
  }

  /**
   * Construction takes only the repository argument.
   */
  public static FavoritesUseCase newInstance(FavoritesRepository favoritesRepository) {
    return new FavoritesUseCase(favoritesRepository);
  }
}
