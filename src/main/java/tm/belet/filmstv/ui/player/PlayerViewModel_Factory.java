/*
 * Builds PlayerViewModel objects for Dagger from five use-case providers: film file, similar
 * films, episodes, watch time and online status. The constructor and create only store the
 * providers. Each get() resolves all five and passes them in a fixed order to newInstance, which
 * forwards them unchanged to the PlayerViewModel constructor.
 */
package tm.belet.filmstv.ui.player;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.use_case.GetEpisodesUseCase;
import tm.belet.filmstv.domain.use_case.GetFilmFileUseCase;
import tm.belet.filmstv.domain.use_case.GetSimilarFilmsUseCase;
import tm.belet.filmstv.domain.use_case.SendStatusOnline;
import tm.belet.filmstv.domain.use_case.SendWatchTimeUseCase;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<GetFilmFileUseCase> getFilmFileUseCaseProvider;

  /**
   * This provider supplies GetSimilarFilmsUseCase, and its result becomes the second
   * PlayerViewModel constructor argument.
   */
  private final Provider<GetSimilarFilmsUseCase> getRecommendationsUseCaseProvider;

  private final Provider<GetEpisodesUseCase> episodesUseCaseProvider;

  private final Provider<SendWatchTimeUseCase> sendWatchTimeUseCaseProvider;

  private final Provider<SendStatusOnline> sendStatusOnlineProvider;

  public PlayerViewModel_Factory(Provider<GetFilmFileUseCase> getFilmFileUseCaseProvider,
      Provider<GetSimilarFilmsUseCase> getRecommendationsUseCaseProvider,
      Provider<GetEpisodesUseCase> episodesUseCaseProvider,
      Provider<SendWatchTimeUseCase> sendWatchTimeUseCaseProvider,
      Provider<SendStatusOnline> sendStatusOnlineProvider) {
    this.getFilmFileUseCaseProvider = getFilmFileUseCaseProvider;
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.episodesUseCaseProvider = episodesUseCaseProvider;
    this.sendWatchTimeUseCaseProvider = sendWatchTimeUseCaseProvider;
    this.sendStatusOnlineProvider = sendStatusOnlineProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Every provider is resolved once per view model, in the constructor's parameter order. If a
    // parameter is added to PlayerViewModel, it needs a matching field, constructor argument,
    // create argument and newInstance argument.
    return newInstance(getFilmFileUseCaseProvider.get(), getRecommendationsUseCaseProvider.get(), episodesUseCaseProvider.get(), sendWatchTimeUseCaseProvider.get(), sendStatusOnlineProvider.get());
  }

  public static PlayerViewModel_Factory create(
      Provider<GetFilmFileUseCase> getFilmFileUseCaseProvider,
      Provider<GetSimilarFilmsUseCase> getRecommendationsUseCaseProvider,
      Provider<GetEpisodesUseCase> episodesUseCaseProvider,
      Provider<SendWatchTimeUseCase> sendWatchTimeUseCaseProvider,
      Provider<SendStatusOnline> sendStatusOnlineProvider) {
    return new PlayerViewModel_Factory(getFilmFileUseCaseProvider, getRecommendationsUseCaseProvider, episodesUseCaseProvider, sendWatchTimeUseCaseProvider, sendStatusOnlineProvider);
  }

  /**
   * Lets callers build the view model straight from use-case instances they already hold,
   * bypassing the providers.
   */
  public static PlayerViewModel newInstance(GetFilmFileUseCase getFilmFileUseCase,
      GetSimilarFilmsUseCase getRecommendationsUseCase, GetEpisodesUseCase episodesUseCase,
      SendWatchTimeUseCase sendWatchTimeUseCase, SendStatusOnline sendStatusOnline) {
    return new PlayerViewModel(getFilmFileUseCase, getRecommendationsUseCase, episodesUseCase, sendWatchTimeUseCase, sendStatusOnline);
  }
}
