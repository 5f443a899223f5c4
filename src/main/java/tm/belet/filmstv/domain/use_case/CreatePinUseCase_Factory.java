/*
 * Builds CreatePinUseCase instances from a CreatePinRepository, fetching the repository from the
 * stored provider whenever get() is called and wrapping it in a new use case.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.CreatePinRepository;

public final class CreatePinUseCase_Factory implements Factory<CreatePinUseCase> {
  private final Provider<CreatePinRepository> createPinRepositoryProvider;

  public CreatePinUseCase_Factory(Provider<CreatePinRepository> createPinRepositoryProvider) {
    this.createPinRepositoryProvider = createPinRepositoryProvider;
  }

  @Override
  public CreatePinUseCase get() {
    // Nothing is kept between calls, so callers that need a single shared use case must rely on an
    // outer scoping provider.
    return newInstance(createPinRepositoryProvider.get());
  }

  public static CreatePinUseCase_Factory create(
      Provider<CreatePinRepository> createPinRepositoryProvider) {
    return new CreatePinUseCase_Factory(createPinRepositoryProvider);
  }

  /**
   * Usable directly with an existing repository, skipping the provider.
   */
  public static CreatePinUseCase newInstance(CreatePinRepository createPinRepository) {
    return new CreatePinUseCase(createPinRepository);
  }
}
