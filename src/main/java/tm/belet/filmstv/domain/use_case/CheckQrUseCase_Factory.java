/*
 * Produces CheckQrUseCase objects around a RegisterRepository obtained from its provider, one new
 * use case per get() call.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.RegisterRepository;

public final class CheckQrUseCase_Factory implements Factory<CheckQrUseCase> {
  /**
   * Held as a Provider so the repository is resolved lazily on each get() rather than when the
   * factory is built.
   */
  private final Provider<RegisterRepository> registerRepositoryProvider;

  public CheckQrUseCase_Factory(Provider<RegisterRepository> registerRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public CheckQrUseCase get() {
    return newInstance(registerRepositoryProvider.get());
  }

  public static CheckQrUseCase_Factory create(
      Provider<RegisterRepository> registerRepositoryProvider) {
    return new CheckQrUseCase_Factory(registerRepositoryProvider);
  }

  public static CheckQrUseCase newInstance(RegisterRepository registerRepository) {
    // Construction needs only the repository, and no other dependency is injected.
    return new CheckQrUseCase(registerRepository);
  }
}
