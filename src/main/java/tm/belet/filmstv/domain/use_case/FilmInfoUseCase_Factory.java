/*
 * Creates FilmInfoUseCase objects around a DetailRepository from its provider, constructing a new
 * use case each time get() is called.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.DetailRepository;

public final class FilmInfoUseCase_Factory implements Factory<FilmInfoUseCase> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  public FilmInfoUseCase_Factory(Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public FilmInfoUseCase get() {
    // The repository is looked up at call time, so if the provider fails, the failure appears
    // here.
    return newInstance(detailRepositoryProvider.get());
  }

  public static FilmInfoUseCase_Factory create(
      Provider<DetailRepository> detailRepositoryProvider) {
    return new FilmInfoUseCase_Factory(detailRepositoryProvider);
  }

  public static FilmInfoUseCase newInstance(DetailRepository detailRepository) {
    // Static path that needs a repository but no provider.
    return new FilmInfoUseCase(detailRepository);
  }
}
