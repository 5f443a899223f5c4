/*
 * Drives the player screen by running use-case flows of Response values on the IO dispatcher and
 * turning their results into UI state. The film file goes into a StateFlow of FilmFileStateList.
 * Episodes and similar films go into LiveData that only a Success updates, so loading and errors
 * leave earlier data in place. Watch-time and online-status requests just log their outcome,
 * except that a saved watch time also refreshes the home screen's continue-watching data.
 */
package tm.belet.filmstv.ui.player

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.CONTINUE
import tm.belet.filmstv.domain.model.Episode
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.domain.use_case.GetEpisodesUseCase
import tm.belet.filmstv.domain.use_case.GetFilmFileUseCase
import tm.belet.filmstv.domain.use_case.GetSimilarFilmsUseCase
import tm.belet.filmstv.domain.use_case.SendStatusOnline
import tm.belet.filmstv.domain.use_case.SendWatchTimeUseCase
import tm.belet.filmstv.ui.Helper
import tm.belet.filmstv.ui.player.state_list.FilmFileStateList

@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val getFilmFileUseCase: GetFilmFileUseCase,
    private val getRecommendationsUseCase: GetSimilarFilmsUseCase,
    private val episodesUseCase: GetEpisodesUseCase,
    private val sendWatchTimeUseCase: SendWatchTimeUseCase,
    private val sendStatusOnline:  SendStatusOnline,
) : ViewModel() {

    val TAG = "PlayerViewModel"

    private val _filmFile = MutableStateFlow(FilmFileStateList())
    var filmFileValue: StateFlow<FilmFileStateList> = _filmFile

    var episodesValue = MutableLiveData<List<Episode>>()

    var recFilms = MutableLiveData<List<Film>>()

    /**
     * Both LiveData start as null, which getEpisodes treats as nothing loaded yet.
     */
    init {
        episodesValue.value = null
        recFilms.value = null
    }

    fun getFile(movieId: Int, typeId: Int) = viewModelScope.launch(Dispatchers.IO) {
        getFilmFileUseCase.invoke(movieId, typeId).collect {
            // Each emission replaces the whole state, so Loading drops a file that was already
            // loaded and Success clears any earlier error message.
            when (it) {
                is Response.Loading -> _filmFile.value = FilmFileStateList(isLoading = true)
                is Response.Error -> _filmFile.value =
                    FilmFileStateList(error = it.message ?: "An UnexpectedError")
                is Response.Success -> _filmFile.value = FilmFileStateList(filmFile = it.data)
            }
        }
    }

    fun getEpisodes(seasonId: Int, imageUrl: String) = viewModelScope.launch(Dispatchers.IO) {
        // Episodes are fetched only while the list is null or empty; once it is filled, later
        // calls keep the first list, even with a different seasonId.
        if (episodesValue.value.isNullOrEmpty())
            episodesUseCase.invoke(seasonId, imageUrl).collect {
                // postValue is used because collection runs on an IO thread, and setValue must be
                // called on the main thread.
                when (it) {
                    is Response.Success -> episodesValue.postValue(it.data)
                    is Response.Loading -> Unit
                    is Response.Error -> Unit
                }
            }


    }

    fun getRecommendations(movieId: Int) = viewModelScope.launch(Dispatchers.IO) {
        getRecommendationsUseCase.invoke(movieId).collect { it ->
            when (it) {
                is Response.Loading -> Unit
                is Response.Error -> Unit

                is Response.Success -> recFilms.postValue(it.data)
            }
        }
    }

    /**
     * Runs in a new CoroutineScope rather than viewModelScope, so clearing the ViewModel does not
     * cancel this request.
     */
    fun sendWatchTime(movieId:Int,watchTime:Float,seasonId:Int,playTime: Float) = CoroutineScope(Dispatchers.IO).launch {
        Log.e(TAG, "sendWatchTime: play time $playTime", )
        Log.e(TAG, "sendWatchTime: watch time $watchTime", )

         sendWatchTimeUseCase.invoke(movieId,watchTime,seasonId,playTime).collect { it ->
            when (it) {
                is Response.Loading -> Log.e(TAG, "sendWatchTime: isLoading", )
                is Response.Error -> Log.e(TAG, "sendWatchTime: error "+it.message, )

                is Response.Success -> {
                    // Once the time is saved, the home screen's continue-watching data is
                    // reloaded. This is skipped when Helper.homeViewModel is null.
                    Helper.homeViewModel?.getHomeContinue(3, CONTINUE, "", 6, 0, true)
                    Log.e(TAG, "sendWatchTime: success", )
                }
            }
        }
    }

    /**
     * Uses viewModelScope, so unlike sendWatchTime this request stops when the ViewModel is
     * cleared.
     */
    fun sendStatusOnline() = viewModelScope.launch(Dispatchers.IO) {
        sendStatusOnline.invoke().collect { it ->
            when (it) {
                is Response.Loading -> Log.e(TAG, "sendStatusOnline: isLoading", )
                is Response.Error -> Log.e(TAG, "sendStatusOnline: error "+it.message, )

                is Response.Success -> Log.e(TAG, "sendStatusOnline: success", )
            }
        }
    }

}
