/*
 * Exposes the favorite films from FavoritesUseCase in two shapes: a single paging flow, or a state
 * flow that reports loading, error or the paging data. Each call to either method invokes the use
 * case again.
 */
package tm.belet.filmstv.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.domain.use_case.FavoritesUseCase

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val favoritesUseCase: FavoritesUseCase
) : ViewModel() {

    /**
     * Non-success responses become empty flows, and flatMapConcat collects each inner paging flow
     * to completion before the next response's flow starts.
     */
    fun favoritesResult(): Flow<PagingData<Film>> =
        favoritesUseCase().map { response ->
            when (response) {
                is Response.Success -> response.data
                else -> emptyFlow()
            }
        }.flatMapConcat { it!! }

    fun favorites(): Flow<FavoriteState> {
        // Each call builds a fresh state and a new collector in viewModelScope, which runs until
        // the ViewModel is cleared.
        val favoriteState = MutableStateFlow(FavoriteState())
        viewModelScope.launch {
            favoritesUseCase().collect { response ->
                when (response) {
                    is Response.Loading -> favoriteState.value = FavoriteState(isLoading = true)
                    is Response.Error -> favoriteState.value =
                        FavoriteState(error = response.message ?: "An UnexpectedError")
                    is Response.Success -> favoriteState.value = FavoriteState(data = response.data)
                }
            }
        }
        return favoriteState
    }

    /**
     * Each response replaces the whole state, so only the field for the latest response differs
     * from its default.
     */
    data class FavoriteState(
        val data: Flow<PagingData<Film>>? = null,
        val isLoading: Boolean = false,
        val error: String = "",
    )
}
