/*
 * Builds GetFilmFileUseCase objects wrapping a PlayerRepository obtained from its provider
 * whenever get() is called.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.PlayerRepository;

public final class GetFilmFileUseCase_Factory implements Factory<GetFilmFileUseCase> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public GetFilmFileUseCase_Factory(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public GetFilmFileUseCase get() {
    // Every call returns a new use case, and this factory keeps no instance between calls.
    return newInstance(playerRepositoryProvider.get());
  }

  /**
   * create stores the provider only, so no repository is built until get() runs.
   */
  public static GetFilmFileUseCase_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new GetFilmFileUseCase_Factory(playerRepositoryProvider);
  }

  public static GetFilmFileUseCase newInstance(PlayerRepository playerRepository) {
    // Usable without the provider.
    return new GetFilmFileUseCase(playerRepository);
  }
}
