/*
 * Builds RegisterViewModel instances for Dagger from five use-case providers: sign-in, check-code,
 * get-QR, check-QR and delete-device. The constructor and the static create only store the
 * providers. Each get call asks every provider for a value and passes the five values to
 * newInstance, which calls the RegisterViewModel constructor. Whether repeated get calls share
 * use-case objects depends on how each provider is scoped, and that is set outside this class.
 */
package tm.belet.filmstv.ui.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.use_case.CheckCodeUseCase;
import tm.belet.filmstv.domain.use_case.CheckQrUseCase;
import tm.belet.filmstv.domain.use_case.DeleteDeviceV2UseCase;
import tm.belet.filmstv.domain.use_case.GetQrCodeUseCase;
import tm.belet.filmstv.domain.use_case.SignInUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  // Providers are held instead of values, so each use case is resolved only when get runs, not
  // when the factory is built.
  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<CheckCodeUseCase> checkCodeUseCaseProvider;

  private final Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider;

  private final Provider<CheckQrUseCase> checkQrUseCaseProvider;

  private final Provider<DeleteDeviceV2UseCase> deleteDeviceV2UseCaseProvider;

  public RegisterViewModel_Factory(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<CheckCodeUseCase> checkCodeUseCaseProvider,
      Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider,
      Provider<CheckQrUseCase> checkQrUseCaseProvider,
      Provider<DeleteDeviceV2UseCase> deleteDeviceV2UseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.checkCodeUseCaseProvider = checkCodeUseCaseProvider;
    this.getQrCodeUseCaseProvider = getQrCodeUseCaseProvider;
    this.checkQrUseCaseProvider = checkQrUseCaseProvider;
    this.deleteDeviceV2UseCaseProvider = deleteDeviceV2UseCaseProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The provider order must match the constructor parameter order fixed by newInstance: sign-in,
    // check-code, get-QR, check-QR, then delete-device.
    return newInstance(signInUseCaseProvider.get(), checkCodeUseCaseProvider.get(), getQrCodeUseCaseProvider.get(), checkQrUseCaseProvider.get(), deleteDeviceV2UseCaseProvider.get());
  }

  // Static equivalent of the constructor. It returns a new factory on every call.
  public static RegisterViewModel_Factory create(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<CheckCodeUseCase> checkCodeUseCaseProvider,
      Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider,
      Provider<CheckQrUseCase> checkQrUseCaseProvider,
      Provider<DeleteDeviceV2UseCase> deleteDeviceV2UseCaseProvider) {
    return new RegisterViewModel_Factory(signInUseCaseProvider, checkCodeUseCaseProvider, getQrCodeUseCaseProvider, checkQrUseCaseProvider, deleteDeviceV2UseCaseProvider);
  }

  // Skips the providers, so code that already holds the five use cases can build the view model
  // directly.
  public static RegisterViewModel newInstance(SignInUseCase signInUseCase,
      CheckCodeUseCase checkCodeUseCase, GetQrCodeUseCase getQrCodeUseCase,
      CheckQrUseCase checkQrUseCase, DeleteDeviceV2UseCase deleteDeviceV2UseCase) {
    return new RegisterViewModel(signInUseCase, checkCodeUseCase, getQrCodeUseCase, checkQrUseCase, deleteDeviceV2UseCase);
  }
}
