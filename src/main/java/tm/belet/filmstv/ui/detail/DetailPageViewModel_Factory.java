/*
 * Builds DetailPageViewModel instances for Dagger from eight use-case providers. create only
 * stores the providers. Each get call pulls one object from every provider in field order and
 * passes them to newInstance, which invokes the DetailPageViewModel constructor. newInstance
 * accepts ready-made use cases, so a view model can be built without providers. Whether the use
 * cases are shared or fresh on each call is decided by each provider's binding.
 */
package tm.belet.filmstv.ui.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.use_case.FilmAddToDisLikesUseCase;
import tm.belet.filmstv.domain.use_case.FilmAddToFavUseCase;
import tm.belet.filmstv.domain.use_case.FilmAddToLikesUseCase;
import tm.belet.filmstv.domain.use_case.FilmInfoUseCase;
import tm.belet.filmstv.domain.use_case.FilmRemoveFromFavUseCase;
import tm.belet.filmstv.domain.use_case.FilmRemoveFromLikesUseCase;
import tm.belet.filmstv.domain.use_case.GetEpisodesUseCase;
import tm.belet.filmstv.domain.use_case.GetSimilarFilmsUseCase;

public final class DetailPageViewModel_Factory implements Factory<DetailPageViewModel> {
  /**
   * All eight providers are assigned once in the constructor and never reassigned. None is
   * null-checked here, so a null provider surfaces only as an exception when get runs.
   */
  private final Provider<FilmInfoUseCase> filmInfoUseCaseProvider;

  private final Provider<GetEpisodesUseCase> episodesUseCaseProvider;

  private final Provider<FilmAddToFavUseCase> addToFavUseCaseProvider;

  private final Provider<FilmRemoveFromFavUseCase> removeFromFavUseCaseProvider;

  private final Provider<FilmAddToLikesUseCase> addToLikesUseCaseProvider;

  private final Provider<FilmRemoveFromLikesUseCase> removeFromLikesUseCaseProvider;

  private final Provider<FilmAddToDisLikesUseCase> addToDisLikesUseCaseProvider;

  private final Provider<GetSimilarFilmsUseCase> getSimilarFilmsUseCaseProvider;

  public DetailPageViewModel_Factory(Provider<FilmInfoUseCase> filmInfoUseCaseProvider,
      Provider<GetEpisodesUseCase> episodesUseCaseProvider,
      Provider<FilmAddToFavUseCase> addToFavUseCaseProvider,
      Provider<FilmRemoveFromFavUseCase> removeFromFavUseCaseProvider,
      Provider<FilmAddToLikesUseCase> addToLikesUseCaseProvider,
      Provider<FilmRemoveFromLikesUseCase> removeFromLikesUseCaseProvider,
      Provider<FilmAddToDisLikesUseCase> addToDisLikesUseCaseProvider,
      Provider<GetSimilarFilmsUseCase> getSimilarFilmsUseCaseProvider) {
    this.filmInfoUseCaseProvider = filmInfoUseCaseProvider;
    this.episodesUseCaseProvider = episodesUseCaseProvider;
    this.addToFavUseCaseProvider = addToFavUseCaseProvider;
    this.removeFromFavUseCaseProvider = removeFromFavUseCaseProvider;
    this.addToLikesUseCaseProvider = addToLikesUseCaseProvider;
    this.removeFromLikesUseCaseProvider = removeFromLikesUseCaseProvider;
    this.addToDisLikesUseCaseProvider = addToDisLikesUseCaseProvider;
    this.getSimilarFilmsUseCaseProvider = getSimilarFilmsUseCaseProvider;
  }

  @Override
  public DetailPageViewModel get() {
    // Each call asks all eight providers again, so two get calls produce two view models and query
    // every provider twice. The arguments are positional and must line up with newInstance's
    // parameters.
    return newInstance(filmInfoUseCaseProvider.get(), episodesUseCaseProvider.get(), addToFavUseCaseProvider.get(), removeFromFavUseCaseProvider.get(), addToLikesUseCaseProvider.get(), removeFromLikesUseCaseProvider.get(), addToDisLikesUseCaseProvider.get(), getSimilarFilmsUseCaseProvider.get());
  }

  /**
   * Works like the constructor and creates no use case until get is invoked.
   */
  public static DetailPageViewModel_Factory create(
      Provider<FilmInfoUseCase> filmInfoUseCaseProvider,
      Provider<GetEpisodesUseCase> episodesUseCaseProvider,
      Provider<FilmAddToFavUseCase> addToFavUseCaseProvider,
      Provider<FilmRemoveFromFavUseCase> removeFromFavUseCaseProvider,
      Provider<FilmAddToLikesUseCase> addToLikesUseCaseProvider,
      Provider<FilmRemoveFromLikesUseCase> removeFromLikesUseCaseProvider,
      Provider<FilmAddToDisLikesUseCase> addToDisLikesUseCaseProvider,
      Provider<GetSimilarFilmsUseCase> getSimilarFilmsUseCaseProvider) {
    return new DetailPageViewModel_Factory(filmInfoUseCaseProvider, episodesUseCaseProvider, addToFavUseCaseProvider, removeFromFavUseCaseProvider, addToLikesUseCaseProvider, removeFromLikesUseCaseProvider, addToDisLikesUseCaseProvider, getSimilarFilmsUseCaseProvider);
  }

  /**
   * Parameter order mirrors the DetailPageViewModel constructor. The eight types are distinct, so
   * changing the order on one side without the other makes the call fail to compile.
   */
  public static DetailPageViewModel newInstance(FilmInfoUseCase filmInfoUseCase,
      GetEpisodesUseCase getEpisodesUseCase, FilmAddToFavUseCase addToFav,
      FilmRemoveFromFavUseCase removeFromFav, FilmAddToLikesUseCase addToLikes,
      FilmRemoveFromLikesUseCase removeFromLikes, FilmAddToDisLikesUseCase addToDisLikes,
      GetSimilarFilmsUseCase getSimilarFilmsUseCase) {
    return new DetailPageViewModel(filmInfoUseCase, getEpisodesUseCase, addToFav, removeFromFav, addToLikes, removeFromLikes, addToDisLikes, getSimilarFilmsUseCase);
  }
}
