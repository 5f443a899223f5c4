/*
 * Supplies FilmAddToFavUseCase objects, each wrapping a DetailRepository fetched from the injected
 * provider when get() runs.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.DetailRepository;

public final class FilmAddToFavUseCase_Factory implements Factory<FilmAddToFavUseCase> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  public FilmAddToFavUseCase_Factory(Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public FilmAddToFavUseCase get() {
    // Each call returns a new use case, and nothing is cached in this factory.
    return newInstance(detailRepositoryProvider.get());
  }

  /**
   * create only wraps the provider, so building the factory requests no repository.
   */
  public static FilmAddToFavUseCase_Factory create(
      Provider<DetailRepository> detailRepositoryProvider) {
    return new FilmAddToFavUseCase_Factory(detailRepositoryProvider);
  }

  public static FilmAddToFavUseCase newInstance(DetailRepository detailRepository) {
    // Also usable directly by code that already has a repository.
    return new FilmAddToFavUseCase(detailRepository);
  }
}
