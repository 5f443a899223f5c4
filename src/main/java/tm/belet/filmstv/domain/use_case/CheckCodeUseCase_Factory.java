/*
 * Supplies CheckCodeUseCase instances backed by a RegisterRepository from the injected provider,
 * creating a new use case on every get() call.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.RegisterRepository;

public final class CheckCodeUseCase_Factory implements Factory<CheckCodeUseCase> {
  private final Provider<RegisterRepository> registerRepositoryProvider;

  public CheckCodeUseCase_Factory(Provider<RegisterRepository> registerRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public CheckCodeUseCase get() {
    return newInstance(registerRepositoryProvider.get());
  }

  /**
   * create only stores the provider, and the repository is not requested until get() runs, so
   * setting up the graph builds no repository.
   */
  public static CheckCodeUseCase_Factory create(
      Provider<RegisterRepository> registerRepositoryProvider) {
    return new CheckCodeUseCase_Factory(registerRepositoryProvider);
  }

  /**
   * Direct constructor path used by get() and usable without a provider.
   */
  public static CheckCodeUseCase newInstance(RegisterRepository registerRepository) {
    return new CheckCodeUseCase(registerRepository);
  }
}
