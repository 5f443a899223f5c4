/*
 * Produces DeleteDeviceV2UseCase objects wrapping a RegisterRepository, the same repository type
 * the check-code and QR factories use, and each get() fetches the repository and builds a new use
 * case.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.RegisterRepository;

public final class DeleteDeviceV2UseCase_Factory implements Factory<DeleteDeviceV2UseCase> {
  private final Provider<RegisterRepository> registerRepositoryProvider;

  public DeleteDeviceV2UseCase_Factory(Provider<RegisterRepository> registerRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public DeleteDeviceV2UseCase get() {
    // No instance is kept between calls.
    return newInstance(registerRepositoryProvider.get());
  }

  public static DeleteDeviceV2UseCase_Factory create(
      Provider<RegisterRepository> registerRepositoryProvider) {
    return new DeleteDeviceV2UseCase_Factory(registerRepositoryProvider);
  }

  public static DeleteDeviceV2UseCase newInstance(RegisterRepository registerRepository) {
    // Static construction path callable without the factory.
    return new DeleteDeviceV2UseCase(registerRepository);
  }
}
