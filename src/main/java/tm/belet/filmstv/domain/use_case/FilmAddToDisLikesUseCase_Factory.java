/*
 * Builds FilmAddToDisLikesUseCase objects around a DetailRepository taken from its provider, and
 * every get() call constructs a new use case.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.DetailRepository;

public final class FilmAddToDisLikesUseCase_Factory implements Factory<FilmAddToDisLikesUseCase> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  public FilmAddToDisLikesUseCase_Factory(
      Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public FilmAddToDisLikesUseCase get() {
    // Several film use case factories request DetailRepository the same way, so whether they share
    // one repository depends only on how that provider is scoped.
    return newInstance(detailRepositoryProvider.get());
  }

  public static FilmAddToDisLikesUseCase_Factory create(
      Provider<DetailRepository> detailRepositoryProvider) {
    return new FilmAddToDisLikesUseCase_Factory(detailRepositoryProvider);
  }

  public static FilmAddToDisLikesUseCase newInstance(DetailRepository detailRepository) {
    // Direct constructor path without a provider.
    return new FilmAddToDisLikesUseCase(detailRepository);
  }
}
