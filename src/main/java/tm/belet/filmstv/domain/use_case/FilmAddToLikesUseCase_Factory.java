/*
 * Produces FilmAddToLikesUseCase instances backed by a DetailRepository, and get() asks the
 * provider for the repository and hands it to the use case constructor on every call.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.DetailRepository;

public final class FilmAddToLikesUseCase_Factory implements Factory<FilmAddToLikesUseCase> {
  /**
   * Stored as a Provider so resolving the repository waits until each get() call.
   */
  private final Provider<DetailRepository> detailRepositoryProvider;

  public FilmAddToLikesUseCase_Factory(Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public FilmAddToLikesUseCase get() {
    return newInstance(detailRepositoryProvider.get());
  }

  public static FilmAddToLikesUseCase_Factory create(
      Provider<DetailRepository> detailRepositoryProvider) {
    return new FilmAddToLikesUseCase_Factory(detailRepositoryProvider);
  }

  /**
   * Single construction step shared by get() and direct callers.
   */
  public static FilmAddToLikesUseCase newInstance(DetailRepository detailRepository) {
    return new FilmAddToLikesUseCase(detailRepository);
  }
}
