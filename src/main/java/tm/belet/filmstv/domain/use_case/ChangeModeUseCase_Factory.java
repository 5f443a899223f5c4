/*
 * Builds ChangeModeUseCase objects from a ChangeModeRepository supplied by its provider, and each
 * get() call asks the provider for the repository and constructs a new use case.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.ChangeModeRepository;

public final class ChangeModeUseCase_Factory implements Factory<ChangeModeUseCase> {
  private final Provider<ChangeModeRepository> changeModeRepositoryProvider;

  public ChangeModeUseCase_Factory(Provider<ChangeModeRepository> changeModeRepositoryProvider) {
    this.changeModeRepositoryProvider = changeModeRepositoryProvider;
  }

  @Override
  public ChangeModeUseCase get() {
    // Nothing is cached here, so two get() calls yield two distinct use cases, which share one
    // repository only if the provider is scoped.
    return newInstance(changeModeRepositoryProvider.get());
  }

  public static ChangeModeUseCase_Factory create(
      Provider<ChangeModeRepository> changeModeRepositoryProvider) {
    return new ChangeModeUseCase_Factory(changeModeRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository and need no provider.
   */
  public static ChangeModeUseCase newInstance(ChangeModeRepository changeModeRepository) {
    return new ChangeModeUseCase(changeModeRepository);
  }
}
