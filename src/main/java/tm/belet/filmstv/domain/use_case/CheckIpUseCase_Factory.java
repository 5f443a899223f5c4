/*
 * Creates CheckIpUseCase objects that wrap a RefreshTokenRepository, which is pulled from the
 * stored provider when get() runs and passed straight to the constructor.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.RefreshTokenRepository;

public final class CheckIpUseCase_Factory implements Factory<CheckIpUseCase> {
  private final Provider<RefreshTokenRepository> refreshTokenRepositoryProvider;

  public CheckIpUseCase_Factory(
      Provider<RefreshTokenRepository> refreshTokenRepositoryProvider) {
    this.refreshTokenRepositoryProvider = refreshTokenRepositoryProvider;
  }

  @Override
  public CheckIpUseCase get() {
    // Each call constructs a new use case, and any reuse of the repository instance is decided by
    // the provider's scope, not here.
    return newInstance(refreshTokenRepositoryProvider.get());
  }

  public static CheckIpUseCase_Factory create(
      Provider<RefreshTokenRepository> refreshTokenRepositoryProvider) {
    return new CheckIpUseCase_Factory(refreshTokenRepositoryProvider);
  }

  /**
   * Static helper holding the only construction step.
   */
  public static CheckIpUseCase newInstance(RefreshTokenRepository refreshTokenRepository) {
    return new CheckIpUseCase(refreshTokenRepository);
  }
}
