/*
 * Supplies CurrentTimeUseCase objects backed by a RefreshTokenRepository, the same repository type
 * the CheckIpUseCase factory uses, and get() resolves the repository and constructs a fresh use
 * case each time.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.RefreshTokenRepository;

public final class CurrentTimeUseCase_Factory implements Factory<CurrentTimeUseCase> {
  private final Provider<RefreshTokenRepository> refreshTokenRepositoryProvider;

  public CurrentTimeUseCase_Factory(
      Provider<RefreshTokenRepository> refreshTokenRepositoryProvider) {
    this.refreshTokenRepositoryProvider = refreshTokenRepositoryProvider;
  }

  @Override
  public CurrentTimeUseCase get() {
    // The repository lookup happens on every call, so a provider that throws will surface that
    // failure here on each request.
    return newInstance(refreshTokenRepositoryProvider.get());
  }

  public static CurrentTimeUseCase_Factory create(
      Provider<RefreshTokenRepository> refreshTokenRepositoryProvider) {
    return new CurrentTimeUseCase_Factory(refreshTokenRepositoryProvider);
  }

  public static CurrentTimeUseCase newInstance(RefreshTokenRepository refreshTokenRepository) {
    // The only construction step, shared by get() and any caller with a repository in hand.
    return new CurrentTimeUseCase(refreshTokenRepository);
  }
}
