/*
 * Builds HomePageViewModel objects for Dagger from two providers, one for HomePageUseCase and one
 * for HomeByIdUseCase. The constructor and create only store the providers and resolve nothing.
 * Each get() resolves both providers and passes the two results to newInstance, which calls the
 * view model constructor.
 */
package tm.belet.filmstv.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.use_case.HomeByIdUseCase;
import tm.belet.filmstv.domain.use_case.HomePageUseCase;

public final class HomePageViewModel_Factory implements Factory<HomePageViewModel> {
  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<HomeByIdUseCase> homeByIdUseCaseProvider;

  public HomePageViewModel_Factory(Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<HomeByIdUseCase> homeByIdUseCaseProvider) {
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.homeByIdUseCaseProvider = homeByIdUseCaseProvider;
  }

  @Override
  public HomePageViewModel get() {
    // Both providers are resolved on every call, page use case first and then the by-id use case,
    // which matches the constructor's parameter order.
    return newInstance(homePageUseCaseProvider.get(), homeByIdUseCaseProvider.get());
  }

  public static HomePageViewModel_Factory create(
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<HomeByIdUseCase> homeByIdUseCaseProvider) {
    return new HomePageViewModel_Factory(homePageUseCaseProvider, homeByIdUseCaseProvider);
  }

  /**
   * Lets callers build the view model from instances they already hold, without any providers.
   */
  public static HomePageViewModel newInstance(HomePageUseCase homePageUseCase,
      HomeByIdUseCase homeByIdUseCase) {
    return new HomePageViewModel(homePageUseCase, homeByIdUseCase);
  }
}
