/*
 * Builds MainViewModel instances for Dagger from six use-case providers. create only stores the
 * providers. Each get call pulls one object from every provider and hands them to newInstance,
 * which calls the MainViewModel constructor. newInstance also accepts ready-made use cases, so a
 * view model can be built without any providers. Whether get yields shared or fresh use cases
 * depends on how each provider is bound, not on this class.
 */
package tm.belet.filmstv.ui.activities;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.use_case.ChangeModeUseCase;
import tm.belet.filmstv.domain.use_case.CheckIpUseCase;
import tm.belet.filmstv.domain.use_case.CreatePinUseCase;
import tm.belet.filmstv.domain.use_case.CurrentTimeUseCase;
import tm.belet.filmstv.domain.use_case.RefreshTokenUseCase;
import tm.belet.filmstv.domain.use_case.SendDeviceUseCase;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The six provider fields are set once in the constructor and read only in get. None is checked
   * for null, so a null provider fails only when get runs.
   */
  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<CheckIpUseCase> checkIpUseCaseProvider;

  private final Provider<CurrentTimeUseCase> currentTimeUseCaseProvider;

  private final Provider<SendDeviceUseCase> sendDeviceUseCaseProvider;

  private final Provider<ChangeModeUseCase> changeModeUseCaseProvider;

  private final Provider<CreatePinUseCase> createPinUseCaseProvider;

  public MainViewModel_Factory(Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<CheckIpUseCase> checkIpUseCaseProvider,
      Provider<CurrentTimeUseCase> currentTimeUseCaseProvider,
      Provider<SendDeviceUseCase> sendDeviceUseCaseProvider,
      Provider<ChangeModeUseCase> changeModeUseCaseProvider,
      Provider<CreatePinUseCase> createPinUseCaseProvider) {
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.checkIpUseCaseProvider = checkIpUseCaseProvider;
    this.currentTimeUseCaseProvider = currentTimeUseCaseProvider;
    this.sendDeviceUseCaseProvider = sendDeviceUseCaseProvider;
    this.changeModeUseCaseProvider = changeModeUseCaseProvider;
    this.createPinUseCaseProvider = createPinUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call queries all six providers again, left to right, so two get calls build two view
    // models and ask each provider twice; the argument order must match newInstance's parameter
    // list.
    return newInstance(refreshTokenUseCaseProvider.get(), checkIpUseCaseProvider.get(), currentTimeUseCaseProvider.get(), sendDeviceUseCaseProvider.get(), changeModeUseCaseProvider.get(), createPinUseCaseProvider.get());
  }

  /**
   * Stores the providers only; no use case is created until get is called.
   */
  public static MainViewModel_Factory create(
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<CheckIpUseCase> checkIpUseCaseProvider,
      Provider<CurrentTimeUseCase> currentTimeUseCaseProvider,
      Provider<SendDeviceUseCase> sendDeviceUseCaseProvider,
      Provider<ChangeModeUseCase> changeModeUseCaseProvider,
      Provider<CreatePinUseCase> createPinUseCaseProvider) {
    return new MainViewModel_Factory(refreshTokenUseCaseProvider, checkIpUseCaseProvider, currentTimeUseCaseProvider, sendDeviceUseCaseProvider, changeModeUseCaseProvider, createPinUseCaseProvider);
  }

  public static MainViewModel newInstance(RefreshTokenUseCase refreshTokenUseCase,
      CheckIpUseCase checkIpUseCase, CurrentTimeUseCase currentTimeUseCase,
      SendDeviceUseCase sendDeviceUseCase, ChangeModeUseCase changeModeUseCase,
      CreatePinUseCase createPinUseCase) {
    return new MainViewModel(refreshTokenUseCase, checkIpUseCase, currentTimeUseCase, sendDeviceUseCase, changeModeUseCase, createPinUseCase);
  }
}
