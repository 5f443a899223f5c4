/*
 * Drives the state of the sign-in and device-registration screen. Each public call starts a
 * use-case flow of Response values in viewModelScope and turns every Loading, Error or Success
 * emission into a fresh state object. That object goes into one of five MutableStateFlows, which
 * the UI reads through read-only StateFlow views. Each flow holds only the latest state, so a new
 * emission replaces any earlier response or error rather than merging with it. The returned Job
 * lets the caller cancel that one collection, and clear resets the sign-in and code-check flows
 * between attempts.
 */
package tm.belet.filmstv.ui.register

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.AuthBody
import tm.belet.filmstv.domain.model.CheckCodeBody
import tm.belet.filmstv.domain.model.CheckQrBody
import tm.belet.filmstv.domain.model.GetQrCode
import tm.belet.filmstv.domain.use_case.CheckCodeUseCase
import tm.belet.filmstv.domain.use_case.CheckQrUseCase
import tm.belet.filmstv.domain.use_case.DeleteDeviceV2UseCase
import tm.belet.filmstv.domain.use_case.GetQrCodeUseCase
import tm.belet.filmstv.domain.use_case.SignInUseCase

/**
 * Hilt injects the five use cases; each use case is invoked only from its matching public method
 * below.
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val signInUseCase: SignInUseCase,
    private val checkCodeUseCase: CheckCodeUseCase,
    private val getQrCodeUseCase: GetQrCodeUseCase,
    private val checkQrUseCase: CheckQrUseCase,
    private val deleteDeviceV2UseCase: DeleteDeviceV2UseCase
) : ViewModel() {

    /**
     * The private mutable flow is written only inside this class, while the public StateFlow
     * exposes the same instance without its setter.
     */
    private val _signInValue = MutableStateFlow(SignInStateList())
    val signInValue: StateFlow<SignInStateList> = _signInValue

    private val _checkCodeValue = MutableStateFlow(CheckCodeStateList())
    val checkCodeValue: StateFlow<CheckCodeStateList> = _checkCodeValue

    /**
     * QR checking reuses the CheckCodeStateList shape, so its state looks like the code-check
     * state but lives in a separate flow.
     */
    private val _checkQrValue = MutableStateFlow(CheckCodeStateList())
    val checkQrValue: StateFlow<CheckCodeStateList> = _checkQrValue

    private val _qrCode = MutableStateFlow(GetQrCodeStateList())
    val qrCodeValue: StateFlow<GetQrCodeStateList> = _qrCode

    private val _deleteDevice = MutableStateFlow(DeleteDeviceStateList())
    val deleteDeviceValue: StateFlow<DeleteDeviceStateList> = _deleteDevice

    /**
     * Calling this again while an earlier collection is still running adds a second collector
     * writing to the same flow, so whichever emits last decides the state.
     */
    fun sigIn(authBody: AuthBody): Job {
        return signInUseCase(authBody).onEach {
            when (it) {
                is Response.Loading -> {
                    // A new state object is built from defaults, so a Loading emission also drops
                    // any previous response and error.
                    _signInValue.value = SignInStateList(isLoading = true)
                }
                is Response.Error -> {
                    // A null message is replaced by a fixed text, so an Error state always carries
                    // a non-null message.
                    _signInValue.value = SignInStateList(
                        error = it.message
                            ?: "An UnexpectedError"
                    )
                }
                is Response.Success -> {
                    _signInValue.value = SignInStateList(response = it.data)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * This follows the same Loading, Error and Success mapping as sigIn, but writes to the
     * code-check flow.
     */
    fun checkCode(checkCodeBody: CheckCodeBody): Job {
        return checkCodeUseCase(checkCodeBody).onEach {
            when (it) {
                is Response.Loading -> {
                    _checkCodeValue.value = CheckCodeStateList(isLoading = true)
                }
                is Response.Error -> {
                    _checkCodeValue.value = CheckCodeStateList(error = it.message ?: "An UnexpectedError")
                }
                is Response.Success -> {
                    _checkCodeValue.value = CheckCodeStateList(response = it.data)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The QR request needs no body, and its result lands in the qrCode flow that clear does not
     * reset.
     */
    fun getQrCode(): Job {
        return getQrCodeUseCase().onEach {
            when (it) {
                is Response.Loading -> {
                    _qrCode.value = GetQrCodeStateList(isLoading = true)
                }
                is Response.Error -> {
                    _qrCode.value = GetQrCodeStateList(error = it.message ?: "An UnexpectedError")
                }
                is Response.Success -> {
                    _qrCode.value = GetQrCodeStateList(response = it.data)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun checkQr(checkQrBody: CheckQrBody): Job {
        return checkQrUseCase(checkQrBody).onEach {
            when (it) {
                is Response.Loading -> {
                    _checkQrValue.value = CheckCodeStateList(isLoading = true)
                }
                is Response.Error -> {
                    // The error is logged before the state is set, so the log records the raw
                    // message even when it is null.
                    Log.e("RegisterViewModel", "checkQr: error ${it.message}", )
                    _checkQrValue.value =
                        CheckCodeStateList(error = it.message ?: "An UnexpectedError")
                }
                is Response.Success -> {
                    _checkQrValue.value = CheckCodeStateList(response = it.data)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The fingerprint and token are passed to the use case unchanged.
     */
    fun deleteDevice(fingerprint: String, token: String): Job {
        return deleteDeviceV2UseCase(fingerprint, token).onEach {
            when (it) {
                is Response.Loading -> {
                    _deleteDevice.value = DeleteDeviceStateList(isLoading = true)
                }
                is Response.Error -> {
                    Log.e("RegisterViewModel", "checkQr: error ${it.message}", )
                    _deleteDevice.value =
                        DeleteDeviceStateList(error = it.message ?: "An UnexpectedError")
                }
                is Response.Success -> {
                    // Only the msg text of the success payload is kept, and it becomes null when
                    // the data is null.
                    _deleteDevice.value = DeleteDeviceStateList(response = it.data?.msg)
                }
            }
        }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        // This cancels any collections still running from the methods above when the ViewModel is
        // cleared.
        viewModelScope.coroutineContext.cancelChildren()
    }

    /**
     * Only the sign-in, code-check and QR-check states go back to their defaults; the QR code and
     * delete-device states keep their last values.
     */
    fun clear() {
        _signInValue.value = SignInStateList()
        _checkCodeValue.value = CheckCodeStateList()
        _checkQrValue.value = CheckCodeStateList()
    }

    /**
     * Exactly one of isLoading, response or a message from the Error branch is set by the methods
     * above, because each emission builds a new instance.
     */
    data class GetQrCodeStateList(
        val isLoading: Boolean = false,
        val response: GetQrCode? = null,
        val error: String = ""
    )

    data class DeleteDeviceStateList(
        val isLoading: Boolean = false,
        val response: String? = null,
        val error: String = ""
    )

}
