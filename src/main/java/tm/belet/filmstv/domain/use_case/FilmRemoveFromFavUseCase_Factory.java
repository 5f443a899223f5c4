/*
 * Builds FilmRemoveFromFavUseCase instances, each wrapping a DetailRepository resolved from the
 * injected provider when get() runs.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.DetailRepository;

public final class FilmRemoveFromFavUseCase_Factory implements Factory<FilmRemoveFromFavUseCase> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  public FilmRemoveFromFavUseCase_Factory(
      Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public FilmRemoveFromFavUseCase get() {
    // Two calls produce two use cases, and any shared repository comes from the provider's scope.
    return newInstance(detailRepositoryProvider.get());
  }

  public static FilmRemoveFromFavUseCase_Factory create(
      Provider<DetailRepository> detailRepositoryProvider) {
    // Creating the factory requests nothing from the provider.
    return new FilmRemoveFromFavUseCase_Factory(detailRepositoryProvider);
  }

  public static FilmRemoveFromFavUseCase newInstance(DetailRepository detailRepository) {
    // Direct construction with an existing repository.
    return new FilmRemoveFromFavUseCase(detailRepository);
  }
}
