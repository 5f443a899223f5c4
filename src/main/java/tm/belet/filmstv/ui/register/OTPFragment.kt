/*
 * Runs the screen where a five-digit SMS code is typed on an on-screen keypad or with hardware
 * number keys, sent for checking, and resent on request. Each key goes through keyboardClick or
 * clearClicked into otpCode, and setSetBackgrounds redraws the five cells from its length and
 * calls checkCode once five digits are in. Two view-model flows drive the rest. A signInValue
 * response, from a resend, stores the new auth token, clears the entry and restarts the 60-second
 * countdown. A checkCodeValue response either opens the device-limit screen or saves the tokens
 * and restarts into StartActivity.
 */
package tm.belet.filmstv.ui.register

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.data.TokenManager
import tm.belet.filmstv.databinding.FragmentOTPBinding
import tm.belet.filmstv.domain.model.AuthBody
import tm.belet.filmstv.domain.model.CheckCodeBody
import tm.belet.filmstv.ui.Helper
import tm.belet.filmstv.ui.activities.StartActivity
import tm.belet.filmstv.ui.interfaces.OnItemClickListener

@AndroidEntryPoint(Fragment::class)
class OTPFragment : Hilt_OTPFragment() {

    private val viewModel: RegisterViewModel by viewModels()
    private val navController by lazy { findNavController() }

    private lateinit var viewBinding: FragmentOTPBinding
    lateinit var tokenManager: TokenManager

    private var countDownTimer: CountDownTimer? = null

    /**
     * Read from the fragment arguments in onCreate. It is shown in the description text, saved by
     * Utils.savePhone after a successful check, and reduced to digits for a resend.
     */
    var phone: String = ""
    /**
     * Starts as the token passed in the arguments and is replaced by the token of each successful
     * resend. checkCode sends it as last_token.
     */
    private var authToken: String = ""
    /**
     * Digits entered so far, from zero to five characters. Its length decides which cell is
     * filled, cleared or highlighted.
     */
    private var otpCode: String = ""

    companion object {
        const val TAG = "OTPFragment"
    }

    /**
     * Turns a key code into a digit by its offset from KEYCODE_0, so KEYCODE_7 gives 7. Delete
     * removes the last digit instead. The method returns true on every path, so the caller treats
     * each key as consumed.
     */
    fun handleKeyEvent(keyCode: Int): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) clearClicked()
        else {
            val value = keyCode - KeyEvent.KEYCODE_0
            keyboardClick(value.toString())
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tokenManager = TokenManager(requireContext())
        if (arguments != null) {
            authToken = arguments?.getString(Helper.AUTH_TOKEN).toString()
            phone = arguments?.getString(Helper.PHONE).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOTPBinding.inflate(inflater, container, false)

        viewBinding.desc.text = getString(R.string.we_sent_code_to_phone, phone)
        // Focus starts on the keypad so that remote or D-pad input reaches the keys.
        viewBinding.rvKeyboard.requestFocus()

        createKeyboard()
        // The countdown starts as soon as the view is built. The retry button therefore only
        // appears after a minute, or after a failed resend.
        startTimer()
        initListener()
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The timer is stopped before the view goes away, so later ticks cannot write to the
        // binding of a destroyed view.
        cancelTimer()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors use the view's lifecycle scope, so they stop when the view is destroyed
        // and start again when it is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.signInValue.collect {
                if (it.isLoading) {
                    showProgress()
                    Log.e("RegisterFragment", "isLoading: true")
                } else if (it.error.isNotBlank()) {
                    hideProgress()
                    showError(it.error)
                    // A failed resend brings the retry button back, so another code can be asked for
                    viewBinding.textviewResendSmsAfter.isVisible = false
                    viewBinding.buttonRetrySendSms.isVisible = true
                    Log.e("RegisterFragment", "error: ${it.error}")
                } else if (it.response != null) {
                    hideProgress()
                    hideError()
                    Log.e("OTPFragment", "onViewCreated: ${it.response}")
                    // Later code checks must carry the token from the latest resend, so it
                    // replaces the old one, or becomes empty if the response has none.
                    authToken = it.response?.token ?: ""
                    // A resend invalidates the typed digits. All cells and otpCode are cleared,
                    // and setSetBackgrounds then highlights the first cell, since the length is 0.
                    viewBinding.code1.removeOtpText()
                    viewBinding.code2.removeOtpText()
                    viewBinding.code3.removeOtpText()
                    viewBinding.code4.removeOtpText()
                    viewBinding.code5.removeOtpText()
                    otpCode = ""
                    setSetBackgrounds()
                    startTimer()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkCodeValue.collect {
                if (it.isLoading) {
                    showProgress()
                    Log.e("OTPFragment", "isLoading: true")
                } else if (it.error.isNotBlank()) {
                    hideProgress()
                    Log.e("OTPFragment", "error: ${it.error}")
                    showError(it.error)
                } else if (it.response != null) {
                    hideProgress()
                    // The code was accepted, so the resend countdown is no longer needed.
                    cancelTimer()
                    Utils.savePhone(phone)

                    //Если в ответе есть устройства, идем в лимит девайс
                    if (!it.response?.devices.isNullOrEmpty()) {
                        val bundle = Bundle()
                        // The whole check response is passed on under the key "check_code".
                        bundle.putParcelable("check_code", it.response)
                        gotoLimitDeviceFragment(bundle)
                    }
                    //есла логинится то идем в стартактивити
                    else {
                        // Tokens are stored only on this branch. A missing token or refresh token
                        // is stored as an empty string.
                        tokenManager.saveToken(it.response?.token ?: "")
                        tokenManager.saveRefreshToken(it.response?.refresh_token ?: "")
                        startActivity(Intent(requireContext(), StartActivity::class.java))
                        // Finishing the activity means back navigation does not return to the code
                        // screen.
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    private fun createKeyboard() {
        // Eleven keys, with '⌫' placed between 9 and 0. The list holds Any, which is why the click
        // handler checks for Char.
        val numberKeyboard: MutableList<Any> =
            mutableListOf('1', '2', '3', '4', '5', '6', '7', '8', '9', '⌫', '0')

        val phoneKeyboardAdapter = AdapterKeyboard(numberKeyboard, object : OnItemClickListener {
            override fun onItemClick(item: Any) {
                if (item is Char) {
                    if (item == '⌫') clearClicked()
                    else {
                        keyboardClick(item.toString())
                    }
                }
            }
        })
        viewBinding.rvKeyboard.adapter = phoneKeyboardAdapter
    }

    private fun clearClicked() {
        // With no digits entered there is nothing to delete. Otherwise the cell at position length
        // holds the last digit, so "123" clears code3 and leaves "12".
        if (otpCode.isEmpty()) return
        when (otpCode.length) {
            1 -> viewBinding.code1.removeOtpText()
            2 -> viewBinding.code2.removeOtpText()
            3 -> viewBinding.code3.removeOtpText()
            4 -> viewBinding.code4.removeOtpText()
            5 -> viewBinding.code5.removeOtpText()
        }
        if (viewBinding.errorOtp.isVisible) {
            hideError()
        }
        otpCode = otpCode.dropLast(1)
        setSetBackgrounds()
    }

    private fun keyboardClick(number: String) {
        // Input stops at five digits, and further presses are ignored.
        if (otpCode.length == 5) return
        otpCode += number
        checkEnteredText(number)
    }

    private fun checkEnteredText(number: String) {
        // The length after appending points to the cell that receives the new digit. For example,
        // "12" plus '3' gives length 3, so code3 shows "3".
        when (otpCode.length) {
            1 -> viewBinding.code1.setOtpText(number)
            2 -> viewBinding.code2.setOtpText(number)
            3 -> viewBinding.code3.setOtpText(number)
            4 -> viewBinding.code4.setOtpText(number)
            5 -> viewBinding.code5.setOtpText(number)
        }
        setSetBackgrounds()
    }

    /**
     * The cells are redrawn from scratch on every change. The first length cells are marked as
     * entered and the next one is marked active, and any error text is hidden.
     */
    private fun setSetBackgrounds() {
        viewBinding.errorOtp.isVisible = false
        viewBinding.code1.clearView(requireContext())
        viewBinding.code2.clearView(requireContext())
        viewBinding.code3.clearView(requireContext())
        viewBinding.code4.clearView(requireContext())
        viewBinding.code5.clearView(requireContext())

        when (otpCode.length) {
            0 -> viewBinding.code1.setActive(requireContext())
            1 -> {
                viewBinding.code1.codeEntered(requireContext())
                viewBinding.code2.setActive(requireContext())
            }
            2 -> {
                viewBinding.code1.codeEntered(requireContext())
                viewBinding.code2.codeEntered(requireContext())
                viewBinding.code3.setActive(requireContext())
            }
            3 -> {
                viewBinding.code1.codeEntered(requireContext())
                viewBinding.code2.codeEntered(requireContext())
                viewBinding.code3.codeEntered(requireContext())
                viewBinding.code4.setActive(requireContext())
            }
            4 -> {
                viewBinding.code1.codeEntered(requireContext())
                viewBinding.code2.codeEntered(requireContext())
                viewBinding.code3.codeEntered(requireContext())
                viewBinding.code4.codeEntered(requireContext())
                viewBinding.code5.setActive(requireContext())
            }
            5 -> {
                viewBinding.code1.codeEntered(requireContext())
                viewBinding.code2.codeEntered(requireContext())
                viewBinding.code3.codeEntered(requireContext())
                viewBinding.code4.codeEntered(requireContext())
                viewBinding.code5.codeEntered(requireContext())
                // This is the only point that submits the code, reached when the fifth digit fills
                // the last cell.
                checkCode()
            }
        }
    }

    private fun initListener() {
        viewBinding.code1.setActive(requireContext())
        viewBinding.code2.clearView(requireContext())
        viewBinding.code3.clearView(requireContext())
        viewBinding.code4.clearView(requireContext())
        viewBinding.code5.clearView(requireContext())

        // The retry button resends the SMS through sendSignIn.
        viewBinding.buttonRetrySendSms.setOnClickListener {
            sendSignIn()
        }
    }

    private fun cancelTimer() {
        // The countdown text is hidden whenever the timer is cancelled, including before a
        // restart.
        viewBinding.textviewResendSmsAfter.isVisible = false
        countDownTimer?.cancel()
    }

    //выводим таймер сколько времени осталось переотправить смс
    private fun startTimer() {
        cancelTimer()
        viewBinding.textviewResendSmsAfter.isVisible = true
        // The timer runs 60,000 ms with a tick every second. A tick at 8,500 ms left gives 8
        // seconds, padded to "08" and shown as "00:08". Since seconds never reach 60, the minutes
        // field stays "00".
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                var secondsString: String = if (seconds < 10) "0$seconds" else "" + seconds
                // requireContext throws IllegalStateException once the fragment is detached, and
                // that case is caught so a late tick does nothing.
                try {
                    viewBinding.textviewResendSmsAfter.text =
                        String.format(requireContext().getString(R.string.resend_sms_after_x), "00:$secondsString")
                } catch (e: IllegalStateException) {
                    e.message
                }
            }

            override fun onFinish() { //если таймер закончен показываем даем кнопку повторной отправки смс
                viewBinding.textviewResendSmsAfter.isVisible = false
                viewBinding.buttonRetrySendSms.isVisible = true
                // Moving focus to the button lets a single select press on a remote trigger the
                // resend.
                viewBinding.buttonRetrySendSms.requestFocus()
            }
        }.start()
    }

    private fun showError(error: String) {
        viewBinding.errorOtp.text = error
        viewBinding.errorOtp.isVisible = true
        // Focus returns to the keypad so that a wrong digit can be deleted straight away.
        viewBinding.rvKeyboard.requestFocus()
    }

    private fun hideError() {
        viewBinding.errorOtp.text = ""
        viewBinding.errorOtp.isVisible = false
    }

    private fun showProgress() {
        // While a request is running, the keypad cannot take focus, which blocks further input.
        viewBinding.rvKeyboard.isFocusable = false
        viewBinding.progressLl.isVisible = true
    }

    private fun hideProgress() {
        viewBinding.rvKeyboard.isFocusable = true
        viewBinding.progressLl.isVisible = false
    }

    private fun sendSignIn() {
        // Everything except digits is removed before parsing, so "+1 (234) 56" becomes 123456.
        val digits = phone.replace(Regex("\\D"), "")
        // The retry button stays hidden until the timer that restarts on a successful response
        // finishes again, or the request fails.
        viewBinding.buttonRetrySendSms.isVisible = false
        viewBinding.textviewResendSmsAfter.isVisible = true
        // The result arrives through signInValue. Success restarts the timer, and an error shows
        // the retry button again.
        viewModel.sigIn(AuthBody(digits.toLong()))
    }

    private fun checkCode() {
        // The request sends the five entered digits, the device fingerprint and the current
        // authToken.
        viewModel.checkCode(
            CheckCodeBody(
                code_number = otpCode,
            deivce_id = Utils.fingerprint,
            last_token = authToken))
    }

    private fun gotoLimitDeviceFragment(bundle: Bundle) {
        viewModel.clear()
        // The bundle holding the check response becomes the arguments of limitDeviceFragment.
        navController.navigate(R.id.limitDeviceFragment, bundle)
    }
}
