/*
 * Runs the logout use case and turns each response it emits into a status code in a StateFlow for
 * the screen to observe. A success becomes 200, an error 0 and any other response 1.
 */
package tm.belet.filmstv.ui.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.use_case.LogoutUseCase

@HiltViewModel
class LogoutViewModel @Inject constructor(private val logoutUseCase: LogoutUseCase) : ViewModel() {

    data class UiState(
        val code: Int = 0
    )

    /**
     * Starts at code 0, the same value an error produces.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Each call starts a new coroutine on the IO dispatcher in viewModelScope, which is cancelled
     * when the ViewModel is cleared; the returned Job lets the caller wait or cancel.
     */
    fun logout(): Job = viewModelScope.launch(Dispatchers.IO) {
        logoutUseCase.invoke().collect() {
            when (it) {
                is Response.Success -> _uiState.value = UiState(
                    code = 200
                )
                is Response.Error -> _uiState.value = UiState(
                    code = 0
                )
                else -> _uiState.value = UiState(
                    code = 1
                )
            }
        }
    }
}
