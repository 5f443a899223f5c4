/*
 * Holds the detail screen's state as StateFlows, each backed by a MutableStateFlow written by this
 * view model's methods. Each method launches a coroutine in viewModelScope, collects one use
 * case's Flow of Response values and maps every Loading, Success or Error emission to a new state
 * object, so the UI sees loading, then data or error. Like and dislike share one state type, and
 * their success branches update both flows together, so each such success leaves at most one of
 * the two flags true.
 */
package tm.belet.filmstv.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.use_case.FilmAddToDisLikesUseCase
import tm.belet.filmstv.domain.use_case.FilmAddToFavUseCase
import tm.belet.filmstv.domain.use_case.FilmAddToLikesUseCase
import tm.belet.filmstv.domain.use_case.FilmInfoUseCase
import tm.belet.filmstv.domain.use_case.FilmRemoveFromFavUseCase
import tm.belet.filmstv.domain.use_case.FilmRemoveFromLikesUseCase
import tm.belet.filmstv.domain.use_case.GetEpisodesUseCase
import tm.belet.filmstv.domain.use_case.GetSimilarFilmsUseCase
import tm.belet.filmstv.ui.detail.statelist.DetailPageStateList
import tm.belet.filmstv.ui.detail.statelist.IsFavStateList
import tm.belet.filmstv.ui.detail.statelist.IsLikesStateList
import tm.belet.filmstv.ui.detail.statelist.SeasonStateList
import tm.belet.filmstv.ui.player.state_list.SimilarFilmsStateList

/**
 * Hilt supplies all eight use cases, and every job launched in viewModelScope is cancelled when
 * the view model is cleared.
 */
@HiltViewModel
class DetailPageViewModel @Inject constructor(
    private val filmInfoUseCase: FilmInfoUseCase,
    private val episodesUseCase: GetEpisodesUseCase,
    private val addToFavUseCase: FilmAddToFavUseCase,
    private val removeFromFavUseCase: FilmRemoveFromFavUseCase,
    private val addToLikesUseCase: FilmAddToLikesUseCase,
    private val removeFromLikesUseCase: FilmRemoveFromLikesUseCase,
    private val addToDisLikesUseCase: FilmAddToDisLikesUseCase,
    private val getSimilarFilmsUseCase: GetSimilarFilmsUseCase,
) : ViewModel() {

    /**
     * Holds the default DetailPageStateList until getFilmInfo emits; readers get it through the
     * StateFlow type, which has no setter.
     */
    private val _filmInfoValue = MutableStateFlow(DetailPageStateList())
    var filmInfoValue : StateFlow<DetailPageStateList> = _filmInfoValue

    private val _seasonsValue = MutableStateFlow(SeasonStateList())
    var seasonsValue : StateFlow<SeasonStateList> = _seasonsValue

    /**
     * Unlike the two flows above, these backing flows are not private, so code holding the view
     * model can assign them directly as well.
     */
    val _isFav = MutableStateFlow(IsFavStateList())
    var isFav : StateFlow<IsFavStateList> = _isFav

    val _isLike = MutableStateFlow(IsLikesStateList())
    var isLike : StateFlow<IsLikesStateList> = _isLike

    /**
     * Reuses IsLikesStateList; in this flow isLike = true means the film is disliked.
     */
    val _isDisLike = MutableStateFlow(IsLikesStateList())
    var isDisLike : StateFlow<IsLikesStateList> = _isDisLike

    val _similarFilms = MutableStateFlow(SimilarFilmsStateList())
    var similarFilms: StateFlow<SimilarFilmsStateList> = _similarFilms

    /**
     * Returns the launched Job; a second call starts another collector without cancelling the
     * first, and both write _filmInfoValue in whatever order their emissions arrive.
     */
    fun getFilmInfo(id: Int) = viewModelScope.launch {
        filmInfoUseCase(id).collect{ when (it) {
            is Response.Success -> {
                // Each branch builds a new state from defaults, so a later Loading discards the
                // data set here and an Error state carries no data.
                _filmInfoValue.value = DetailPageStateList(data = it.data)
            }
            is Response.Loading -> {
                _filmInfoValue.value = DetailPageStateList(isLoading = true)
            }
            is Response.Error -> {
                // A null message falls back to fixed text, so the Error state always has a
                // non-null error.
                _filmInfoValue.value = DetailPageStateList(error = it.message ?: "An UnexpectedError")
            }
        } }
    }

    /**
     * Same Loading, Success and Error mapping as getFilmInfo, written to _similarFilms instead.
     */
    fun getSimilarFilms(movieId: Int) = viewModelScope.launch {
        getSimilarFilmsUseCase(movieId).collect { when(it) {
            is Response.Error -> {
                _similarFilms.value = SimilarFilmsStateList(error = it.message ?: "An Unexpected Error")
            }
            is Response.Loading -> {
                _similarFilms.value = SimilarFilmsStateList(isLoading = true)
            }
            is Response.Success -> {
                _similarFilms.value = SimilarFilmsStateList(data = it.data)
            }
        } }
    }

    fun getEpisodes(seasonId: Int) = viewModelScope.launch {
        episodesUseCase(seasonId, "").collect{ when (it) {
            is Response.Success -> {
                // Each call replaces the whole SeasonStateList, so the episodes from a previously
                // loaded season are dropped as soon as the next Loading arrives.
                _seasonsValue.value = SeasonStateList(episodes = it.data)
            }
            is Response.Loading -> {
                _seasonsValue.value = SeasonStateList(isLoading = true)
            }
            is Response.Error -> {
                _seasonsValue.value = SeasonStateList(error = it.message ?: "An UnexpectedError")
            }
        } }
    }

    /**
     * Success only sets the flag; the movieId is not kept in the state, so the flag applies to
     * whichever film the screen shows.
     */
    fun addToFav(movieId: Int) = viewModelScope.launch {
        addToFavUseCase(movieId).collect { response ->
            when (response) {
                is Response.Success -> {
                    _isFav.value = IsFavStateList(isFav = true)
                }
                is Response.Loading -> {
                    _isFav.value = IsFavStateList(isLoading = true)
                }
                is Response.Error -> {
                    _isFav.value = IsFavStateList(error = response.message ?: "An UnexpectedError")
                }
            }
        }
    }

    /**
     * Shares _isFav with addToFav, so the last emission from either call decides the state shown.
     */
    fun removeFromFav(movieId: Int) = viewModelScope.launch {
        removeFromFavUseCase(movieId).collect { when(it) {
            is Response.Success -> {
                _isFav.value = IsFavStateList(isFav = false)
            }
            is Response.Loading -> {
                _isFav.value = IsFavStateList(isLoading = true)
            }
            is Response.Error -> {
                _isFav.value = IsFavStateList(error = it.message ?: "An UnexpectedError")
            }
        } }
    }

    fun addToLike(movieId: Int) = viewModelScope.launch {
        addToLikesUseCase(movieId).collect { when(it) {
            is Response.Success -> {
                // A like clears any dislike
                _isLike.value = IsLikesStateList(isLike = true)
                _isDisLike.value = IsLikesStateList(isLike = false)
            }
            is Response.Loading -> {
                // Loading and Error touch only _isLike; _isDisLike keeps its earlier value unless
                // the call succeeds.
                _isLike.value = IsLikesStateList(isLoading = true)
            }
            is Response.Error -> {
                _isLike.value = IsLikesStateList(error = it.message ?: "An UnexpectedError")
            }
        } }
    }

    fun removeFromLike(movieId: Int) = viewModelScope.launch {
        removeFromLikesUseCase(movieId).collect { when(it) {
            is Response.Success -> {
                // Removal clears both flags, so after success neither like nor dislike is shown,
                // even if the dislike flow was true before.
                _isLike.value = IsLikesStateList(isLike = false)
                _isDisLike.value = IsLikesStateList(isLike = false)
            }
            is Response.Loading -> {
                _isLike.value = IsLikesStateList(isLoading = true)
            }
            is Response.Error -> {
                _isLike.value = IsLikesStateList(error = it.message ?: "An UnexpectedError")
            }
        } }
    }

    fun addToDisLike(movieId: Int) = viewModelScope.launch {
        addToDisLikesUseCase(movieId).collect { when(it) {
            is Response.Success -> {
                // A dislike clears any like
                _isDisLike.value = IsLikesStateList(isLike = true)
                _isLike.value = IsLikesStateList(isLike = false)
            }
            is Response.Loading -> {
                // Mirrors addToLike with the two flows swapped: progress and errors go only to
                // _isDisLike.
                _isDisLike.value = IsLikesStateList(isLoading = true)
            }
            is Response.Error -> {
                _isDisLike.value = IsLikesStateList(error = it.message ?: "An UnexpectedError")
            }
        } }
    }

}
