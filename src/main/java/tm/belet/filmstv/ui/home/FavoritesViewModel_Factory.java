/*
 * Builds FavoritesViewModel objects for Dagger. The factory stores a FavoritesUseCase provider,
 * and each get() resolves it and hands the result to the view model constructor through
 * newInstance.
 */
package tm.belet.filmstv.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.use_case.FavoritesUseCase;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  public FavoritesViewModel_Factory(Provider<FavoritesUseCase> favoritesUseCaseProvider) {
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance(favoritesUseCaseProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<FavoritesUseCase> favoritesUseCaseProvider) {
    return new FavoritesViewModel_Factory(favoritesUseCaseProvider);
  }

  /**
   * Takes an already resolved use case and skips providers entirely, so other code can build the
   * view model directly with the same wiring.
   */
  public static FavoritesViewModel newInstance(FavoritesUseCase favoritesUseCase) {
    return new FavoritesViewModel(favoritesUseCase);
  }
}
