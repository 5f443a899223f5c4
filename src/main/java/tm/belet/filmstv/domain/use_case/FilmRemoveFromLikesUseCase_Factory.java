/*
 * Supplies FilmRemoveFromLikesUseCase objects, pulling a DetailRepository from the stored provider
 * and wrapping it in a new use case on every get() call.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.DetailRepository;

public final class FilmRemoveFromLikesUseCase_Factory implements Factory<FilmRemoveFromLikesUseCase> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  public FilmRemoveFromLikesUseCase_Factory(
      Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public FilmRemoveFromLikesUseCase get() {
    // No result is kept here, so the use case's lifetime is controlled by whatever provider wraps
    // this factory.
    return newInstance(detailRepositoryProvider.get());
  }

  public static FilmRemoveFromLikesUseCase_Factory create(
      Provider<DetailRepository> detailRepositoryProvider) {
    return new FilmRemoveFromLikesUseCase_Factory(detailRepositoryProvider);
  }

  public static FilmRemoveFromLikesUseCase newInstance(DetailRepository detailRepository) {
    // The only construction step, callable without the factory.
    return new FilmRemoveFromLikesUseCase(detailRepository);
  }
}
