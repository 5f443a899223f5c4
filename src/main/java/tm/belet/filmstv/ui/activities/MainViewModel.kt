/*
 * Turns the results of six injected use cases into state for the main screen. Each public method
 * launches a coroutine in viewModelScope, collects the use case's Response flow, and maps Loading,
 * Error and Success onto a new state object. That object is written to a private MutableStateFlow,
 * and observers read it through the matching public property. Every emission replaces the whole
 * state, so a flag such as isLoading is cleared by the next emission rather than being merged with
 * it. getCurrentTime and sendDevice write no state flow, and each call starts its own independent
 * collection.
 */
package tm.belet.filmstv.ui.activities

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.data.data_source.model.ChangeModeBody
import tm.belet.filmstv.data.data_source.model.CreatePinBody
import tm.belet.filmstv.data.data_source.model.RefreshTokenBody
import tm.belet.filmstv.domain.model.CheckIpModel
import tm.belet.filmstv.domain.model.CurrentTime
import tm.belet.filmstv.domain.model.DeviceBody
import tm.belet.filmstv.domain.model.RefreshToken
import tm.belet.filmstv.domain.use_case.ChangeModeUseCase
import tm.belet.filmstv.domain.use_case.CheckIpUseCase
import tm.belet.filmstv.domain.use_case.CreatePinUseCase
import tm.belet.filmstv.domain.use_case.CurrentTimeUseCase
import tm.belet.filmstv.domain.use_case.RefreshTokenUseCase
import tm.belet.filmstv.domain.use_case.SendDeviceUseCase

@HiltViewModel
class MainViewModel @Inject constructor(
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val checkIpUseCase: CheckIpUseCase,
    private val currentTimeUseCase: CurrentTimeUseCase,
    private val sendDeviceUseCase: SendDeviceUseCase,
    private val changeModeUseCase: ChangeModeUseCase,
    private val createPinUseCase: CreatePinUseCase
) : ViewModel() {

    /**
     * The public properties reference these same instances, so each value written here reaches
     * collectors of the public property.
     */
    private val _refreshValue = MutableStateFlow(RefreshStateList())
    var refreshValue: StateFlow<RefreshStateList> = _refreshValue

    private val _checkIpValue = MutableStateFlow(CheckIpStateList())
    var checkIpValue: StateFlow<CheckIpStateList> = _checkIpValue

    private val _changeModeValue = MutableStateFlow(ChangeModeStateList())
    /**
     * This property is typed as MutableStateFlow, so callers can also assign its value directly.
     */
    var changeModeValue: MutableStateFlow<ChangeModeStateList> = _changeModeValue

    private val _cratePinValue = MutableStateFlow(CreatePinStateList())
    var cratePinValue: MutableStateFlow<CreatePinStateList> = _cratePinValue


    /**
     * Each branch builds this state from defaults, so one emission sets at most one of the
     * non-default fields.
     */
    data class RefreshStateList(
        val isLoading: Boolean = false,
        val response: RefreshToken? = null,
        val error: String = "",
        val toRegister: Boolean = false
    )

    /**
     * This runs on Dispatchers.IO; assigning MutableStateFlow.value is thread-safe, so the writes
     * below need no switch to the main thread.
     */
    fun refreshToken(refreshTokenBody: RefreshTokenBody) = viewModelScope.launch(Dispatchers.IO) {
        refreshTokenUseCase.invoke(refreshTokenBody).collect { response ->
            response.let {
                when (response) {
                    is Response.Loading -> {
                        _refreshValue.value = RefreshStateList(isLoading = true)
                    }
                    is Response.Error -> {
                        // A null message becomes "An UnexpectedError". The message "401" sets
                        // toRegister and leaves error empty, so observers must check that flag
                        // separately from error.
                        if (response.message != null) {
                            if (response.message == "401") {
                                _refreshValue.value = RefreshStateList(toRegister = true)
                            } else {
                                _refreshValue.value = RefreshStateList(error = response.message!!)
                            }
                        } else {
                            _refreshValue.value = RefreshStateList(error = "An UnexpectedError")
                        }
                    }
                    is Response.Success -> _refreshValue.value =
                        RefreshStateList(response = response.data)
                }
            }
        }
    }


    data class CheckIpStateList(
        val isLoading: Boolean = false,
        val response: CheckIpModel? = null,
        val error: String = ""
    )

    /**
     * This runs on viewModelScope's default main dispatcher. It uses the same null-message
     * fallback as refreshToken but has no special message codes.
     */
    fun checkIp() = viewModelScope.launch {
        checkIpUseCase.invoke().collect { response ->
            response.let {
                when (response) {
                    is Response.Loading -> _checkIpValue.value = CheckIpStateList(isLoading = true)
                    is Response.Error -> _checkIpValue.value =
                        CheckIpStateList(error = response.message ?: "An UnexpectedError")
                    is Response.Success -> _checkIpValue.value =
                        CheckIpStateList(response = response.data)
                }
            }
        }
    }

    fun getCurrentTime() = viewModelScope.launch(Dispatchers.IO) {
        // Date().time is in milliseconds, so integer division gives whole seconds; for example,
        // 5_250 ms becomes 5.
        val today = Date().time / 1000
        // The device time is saved before the request, so it is stored even when the request
        // fails.
        Utils.saveDeviceTime(today)
        currentTimeUseCase.invoke().collect { response->
            response.let {
                when(response) {
                    is Response.Loading -> Log.e("TAG", "current time isLoading: ")
                    is Response.Error -> {
                        // On error the device seconds also become the global time, so both saved
                        // values match until a later successful call.
                        Log.e("TAG", "current time error: ${response.message}")
                        Utils.saveGlobalTime(today)
                    }
                    is Response.Success -> {
                        // A success with null data takes the same fallback, so the global time is
                        // saved once the flow emits Error or Success.
                        if (response.data != null) {
                            Utils.saveGlobalTime(response.data!!.currentTime.toLong())
                        }else{
                            Utils.saveGlobalTime(today)
                        }
                    }
                }
            }
        }
    }

    /**
     * Responses are not used here; only Loading logs, and it uses the same message text as
     * getCurrentTime.
     */
    fun sendDevice(deviceBody: DeviceBody) = viewModelScope.launch(Dispatchers.IO) {
        sendDeviceUseCase.invoke(deviceBody).collect { response ->
            response.let {
                when (response) {
                    is Response.Loading -> Log.e("TAG", "current time isLoading: ")
                    is Response.Error -> { }
                    is Response.Success -> {}
                }
            }
        }
    }

    data class ChangeModeStateList(
        val isLoading: Boolean = false,
        val toGetPin: Boolean = false,
        val toRegister: Boolean = false,
        val errorPin: Boolean = false,
        val error: String = "",
        val response: String = "",
    )

    fun changeMode(changeModeBody: ChangeModeBody) = viewModelScope.launch {
        changeModeUseCase.invoke(changeModeBody).collect { response ->
            response.let {
                when (response) {
                    is Response.Loading -> _changeModeValue.value =
                        ChangeModeStateList(isLoading = true)
                    is Response.Error -> {
                        // The message codes "18", "16" and "19" map to the toGetPin, toRegister
                        // and errorPin flags. Any other message goes to error, and a null message
                        // becomes the text "null" through toString.
                        if (response.message == "18") {
                            _changeModeValue.value = ChangeModeStateList(toGetPin = true)
                        } else if (response.message == "16") {
                            _changeModeValue.value = ChangeModeStateList(toRegister = true)
                        } else if (response.message == "19") {
                            _changeModeValue.value = ChangeModeStateList(errorPin = true)
                        } else {
                            _changeModeValue.value =
                                ChangeModeStateList(error = response.message.toString())
                        }
                    }
                    is Response.Success -> _changeModeValue.value =
                        ChangeModeStateList(response = response.data.toString())
                }
            }
        }
    }


    data class CreatePinStateList(
        val isLoading: Boolean = false,
        val error: String = "",
        val response: String = "",
    )

    /**
     * When showFragment is false, Success writes nothing, so the state keeps its last value; if
     * Loading came first, that value still has isLoading set to true.
     */
    fun createPin(createPinBody: CreatePinBody, showFragment: Boolean) = viewModelScope.launch {
        createPinUseCase.invoke(createPinBody).collect { response ->
            response.let {
                when (response) {
                    is Response.Loading -> _cratePinValue.value =
                        CreatePinStateList(isLoading = true)
                    is Response.Error -> _cratePinValue.value =
                        CreatePinStateList(error = response.message.toString())
                    is Response.Success -> if (showFragment) {
                        _cratePinValue.value = CreatePinStateList(response = response.data.toString())
                    }
                }
            }
        }
    }
}
