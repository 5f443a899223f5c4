/*
 * Turns the response streams of two home-page use cases into state the UI can collect. getHomeById
 * makes a separate state flow for each call. getHomeContinue writes into one shared state, exposed
 * as homeContinueWatchValue, so each response replaces whatever an earlier call left there.
 * getHome unwraps successful responses into paging data. Both state-producing methods collect
 * inside viewModelScope, so they keep running until the ViewModel is cleared.
 */
package tm.belet.filmstv.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.MovieResp
import tm.belet.filmstv.domain.model.ResultResp
import tm.belet.filmstv.domain.use_case.HomeByIdUseCase
import tm.belet.filmstv.domain.use_case.HomePageUseCase

@HiltViewModel
class HomePageViewModel @Inject constructor(
    private val homePageUseCase: HomePageUseCase,
    private val homeByIdUseCase: HomeByIdUseCase,
) : ViewModel() {

    /**
     * Each Loading, Success or Error response replaces the whole value, so a new Loading drops the
     * data shown before it.
     */
    private val _homeContinueWatchValue = MutableStateFlow(HomeState())
    var homeContinueWatchValue : StateFlow<HomeState> = _homeContinueWatchValue

    fun getHomeById(
        id: Int,
        type: String,
        categoryType: String,
        limit: Int,
        offset: Int,

    ): Flow<HomePageStateList> {
        // A new flow is made for each call, so callers never see each other's results; its first
        // value is the default state, with isLoading false and items null.
        var flowList = MutableStateFlow(HomePageStateList())
        viewModelScope.launch {

            // Collection is launched rather than awaited, so the method returns the flow at once
            // and values arrive later.
            homeByIdUseCase(id, type, categoryType, limit, offset).collect { result ->
                when (result) {
                    is Response.Loading -> {
                        flowList.value = HomePageStateList(isLoading = true)
                    }

                    is Response.Success -> {
                        flowList.value = HomePageStateList(items = result.data)
                    }

                    is Response.Error -> {
                        // A null error message falls back to the fixed text.
                        flowList.value =
                            HomePageStateList(error = result.message ?: "An UnexpectedError")
                    }

                    else -> {}
                }

            }

        }
        return flowList
    }

    fun getHomeContinue(
        id: Int,
        type: String,
        categoryType: String,
        limit: Int,
        offset: Int,
        reset: Boolean
    ): Job = viewModelScope.launch {

            homeByIdUseCase(id, type, categoryType, limit, offset).collect { result ->
                when (result) {
                    is Response.Loading -> {
                        _homeContinueWatchValue.value = HomeState(isLoading = true)
                    }

                    is Response.Success -> {
                        // The reset argument travels only with Success data; Loading and Error
                        // states carry the default false.
                        _homeContinueWatchValue.value = HomeState(data = result.data, reset = reset)
                    }

                    // A failed load ends the loading state and leaves the row as it is
                    is Response.Error -> _homeContinueWatchValue.value = HomeState()
                }
            }
        }

    fun getHome(typeId: Int, limit: Int, offset: Int, h_limit: Int): Flow<PagingData<ResultResp>> {

        // Success with data yields its inner paging flow; anything else yields an empty flow.
        // flatMapConcat collects each inner flow in turn before taking the next upstream response.
        return homePageUseCase(typeId, limit, offset, h_limit).map { result ->
            when (result) {
                is Response.Success -> result.data ?: emptyFlow()
                else -> emptyFlow<PagingData<ResultResp>>()
            }
        }.flatMapConcat { it }

    }

    data class HomePageStateList(
        val isLoading: Boolean = false, val items: List<MovieResp>? = null, val error: String = ""
    )

    data class HomeState(
        val data: List<MovieResp>? = null, val isLoading: Boolean = false, val reset: Boolean = false
    )

}
