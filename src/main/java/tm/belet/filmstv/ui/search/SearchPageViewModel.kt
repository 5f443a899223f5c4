/*
 * Drives a search screen by loading filter options into one state flow and turning each submitted
 * parameter map into a paged stream of films. getFilterData collects the filter use case on the IO
 * dispatcher and replaces the filter state on every response, while search stores the parameters
 * that searchResult watches. Search errors, whether thrown or sent as a message, end up in uiState
 * rather than breaking the paging flow.
 */
package tm.belet.filmstv.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.domain.use_case.FilterDataUseCase
import tm.belet.filmstv.domain.use_case.SearchUseCase

@HiltViewModel
class SearchPageViewModel @Inject constructor(
    private val filterDataUseCase: FilterDataUseCase,
    private val searchUseCase: SearchUseCase
) : ViewModel() {
    /**
     * Holds the latest filter-options snapshot, and each response replaces it whole, so loading,
     * data and error never mix.
     */
    private val _filterData = MutableStateFlow(FilterDataStateList())

    // The JVM getter is renamed so it does not clash with getFilterData(): Job
    @get:JvmName("getFilterData_2")
    var filterData: StateFlow<FilterDataStateList> = _filterData

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Turns true with the first search request and stays true, so a screen collecting it after a
     * filter change moves focus to the results.
     */
    private val _onSearchFocus = MutableStateFlow(false)
    val onSearchFocus = _onSearchFocus.asStateFlow()


    /**
     * Stays null until the first search, so searchResult emits nothing before then.
     */
    private val params = MutableStateFlow<HashMap<String, Any>?>(null)
    /**
     * transformLatest drops the paging stream of an older parameter map as soon as a newer one
     * arrives.
     */
    val searchResult: Flow<PagingData<Film>> = params.filterNotNull().transformLatest {
        emitAll(
            searchUseCase.invoke(params.value!!)
                .catch { e ->
                    _uiState.update { state ->
                        state.copy(errorMessage = e.localizedMessage)
                    }
                }
                .map { value ->
                    value.message?.let { message ->
                        _uiState.update { state -> state.copy(errorMessage = message) }
                    }
                    // A response without data maps to an empty flow, so flatMapConcat adds no page
                    // and only the message, if any, reaches the UI.
                    value.data ?: emptyFlow<PagingData<Film>>()
                }
                .flatMapConcat { it }
        )
    }

    fun getFilterData(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            filterDataUseCase.invoke().collect {
                when (it) {
                    is Response.Success -> _filterData.value = FilterDataStateList(data = it.data)
                    is Response.Loading -> _filterData.value = FilterDataStateList(isLoading = true)
                    is Response.Error -> _filterData.value =
                        FilterDataStateList(error = it.message ?: "An UnexpectedError")
                }
            }
        }
    }

    /**
     * StateFlow skips a value equal to the current one, so submitting an equal map again starts no
     * new search.
     */
    fun search(params: HashMap<String, Any>) {
        this.params.value = params
        _onSearchFocus.value = true
    }

    data class UiState(val errorMessage: String? = null)
}
