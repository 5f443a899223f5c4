/*
 * Runs a TV-style sign-in screen with two routes: typing a phone number on an on-screen keypad, or
 * scanning a QR code. Keypad or key input is appended to the phone field, and a TextWatcher
 * inserts the mask's fixed characters. Sign-in then sends the digits to the view model and moves
 * to the OTP screen on success. In parallel, a QR code is fetched, shown and polled through
 * checkQr until it is confirmed. A two-minute timer replaces the code when it runs out. Three
 * flows from the view model drive all of these screen changes, collected in onViewCreated.
 */
package tm.belet.filmstv.ui.register

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.data.TokenManager
import tm.belet.filmstv.databinding.FragmentRegisterBinding
import tm.belet.filmstv.domain.model.AuthBody
import tm.belet.filmstv.domain.model.CheckQrBody
import tm.belet.filmstv.ui.Helper
import tm.belet.filmstv.ui.activities.StartActivity
import tm.belet.filmstv.ui.interfaces.OnItemClickListener

/**
 * The Hilt annotation with an explicit base class lets this fragment extend Hilt_RegisterFragment,
 * so viewModels() can supply the injected RegisterViewModel.
 */
@AndroidEntryPoint(Fragment::class)
class RegisterFragment : Hilt_RegisterFragment() {

    companion object {
        const val TAG = "RegisterFragment"
    }

    private val viewModel: RegisterViewModel by viewModels()

    private val navController by lazy { findNavController() }

    /**
     * Phone mask. '#' accepts any character and every other character is fixed. Its length of 18
     * also caps how many characters input may add.
     */
    private val mPattern = "+993 (##) ##-##-##"
    /**
     * Holds the single QR expiry timer, so a new one can cancel the previous one and onDestroyView
     * can stop it.
     */
    private var countDownTimerQr: CountDownTimer? = null

    /**
     * Set in onCreateView. Every helper below reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var viewBinding: FragmentRegisterBinding


    /**
     * Built by hand in onCreate and later used by the QR check collector to store tokens.
     */
    lateinit var tokenManager: TokenManager

    /**
     * QR code value with a fixed URL prefix stripped. It is set from each qrCode response and sent
     * with every checkQr poll.
     */
    private var code = ""

    /**
     * Always returns true, so every key passed here counts as consumed. DEL drops the last
     * character. Any other code is appended as keyCode - KEYCODE_0, e.g. KEYCODE_5 adds "5".
     */
    fun handleKeyEvent(keyCode: Int): Boolean {
        Log.e(TAG, "handleKeyEvent: $keyCode")
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (viewBinding.editPhone.text.isNotEmpty()) {
                viewBinding.editPhone.setText(
                    viewBinding.editPhone.text.toString().substring(
                        0,
                        viewBinding.editPhone.text.toString().length - 1
                    )
                )
            }
        } else {
            // Digit key codes start at KEYCODE_0 (7)
            if (viewBinding.editPhone.text.length < mPattern.length) {
                viewBinding.editPhone.setText("${viewBinding.editPhone.text}${keyCode - KeyEvent.KEYCODE_0}")
            }
        }
        return true
    }

    override fun onPause() {
        // Calls the view model's clear before the superclass pause.
        viewModel.clear()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate: ",)
        // requireContext is usable here because onCreate runs after the fragment is attached.
        tokenManager = TokenManager(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentRegisterBinding.inflate(inflater, container, false)
        // Focus starts on the keypad list, so remote D-pad input lands there rather than in the
        // text field.
        viewBinding.rvKeyboard.requestFocus()
        createKeyboard()
        // Requests the first QR code right away. Its result arrives through the qrCode collector
        // set up in onViewCreated.
        createQrCode()
        initListeners()
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Stops the timer so neither onTick nor onFinish runs against a destroyed view.
        cancelQrTimer()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept as a Job so a successful phone sign-in can stop QR results from also navigating.
        val checkQrJob = viewLifecycleOwner.lifecycleScope.launch {
            // Each collector here runs while the view lifecycle is at least CREATED and is
            // cancelled with the view.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.checkQrValue.collect {
                    if (it.isLoading) {
                        Log.e(TAG, "isLoading: true")
                    } else {
                        if (it.error.isNotBlank()) {
                            // Error "400" is treated as "not confirmed yet": wait two seconds and
                            // poll again. Together with the call after each new code, this forms a
                            // polling loop.
                            if (it.error == "400") {
                                delay(2000)
                                checkQrCode()
                            }else{
                                viewBinding.textviewResendSmsAfterQr.text = it.error
                                Log.e(TAG, "error: ${it.error}")
                            }
                        } else if (it.response != null) {
                            val response = it.response

                            cancelQrTimer()
                            // No device list means the sign-in is complete. The tokens are saved,
                            // the app restarts at StartActivity, and this activity is finished so
                            // back cannot return here.
                            if (response.devices.isNullOrEmpty()) {
                                tokenManager.saveToken(response.token ?: "")
                                tokenManager.saveRefreshToken(response.refresh_token ?: "")

                                val intent = Intent(requireContext(),StartActivity::class.java)

                                startActivity(intent)
                                requireActivity().finish()

                            } else {
                                val bundle = Bundle().apply {
                                    putParcelable("check_code", response)
                                }
                                // A non-empty device list is handed on whole as a Parcelable under
                                // "check_code" to the device-limit screen.
                                gotoLimitDeviceFragment(bundle)
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.signInValue.collect {
                    if (it.isLoading) {
                        showProgress()
                        Log.e(TAG, "isLoading: true")
                    } else {
                        if (it.error.isNotBlank()) {
                            hideProgress()
                            showError(it.error)
                            Log.e(TAG, "error: ${it.error}")
                        } else if (it.response != null) {
                            val response = it.response
                            hideProgress()
                            cancelQrTimer()
                            // Cancels QR polling so a late QR confirmation cannot navigate away
                            // from the OTP screen.
                            checkQrJob.cancel()
                            val bundle = Bundle().apply {
                                // The OTP screen gets the masked phone text as shown, not the
                                // digits-only form that was sent.
                                putString(Helper.PHONE, viewBinding.editPhone.text.toString())
                                putString(Helper.AUTH_TOKEN, response.token.toString())
                            }
                            gotoOTpFragment(bundle)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.qrCodeValue.collect {
                    if (it.isLoading) {
                        Log.e(TAG, "isLoading: true")
                    } else {
                        if (it.error.isNotBlank()) {
                            hideQrProgress()
                            Log.e(TAG, "error: ${it.error}")
                        } else if (it.response != null) {
                            val response = it.response

                            // Polling starts right after the new code is stored, and startQrTimer
                            // restarts the two-minute expiry for this code.
                            code = response.code?.replace("https://qr.service.example/register/", "").toString()
                            checkQrCode()
                            hideQrProgress()
                            startQrTimer()
                            // The decoded bytes are PNG data turned into a bitmap.
                            val imageAsBytes: ByteArray = Base64.decode(response.qr_png, Base64.DEFAULT)
                            val bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
                            viewBinding.qrImage.setImageBitmap(bitmap)
                        }
                    }
                }
            }
        }

    }

    private fun createKeyboard() {
        val dataSet = arrayListOf(
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            '⌫',
            '0',
            "n",
        )

        val adapterKeyboard = AdapterKeyboard(dataSet, object : OnItemClickListener {
            override fun onItemClick(char: Any) {
                if (char is Char) {
                    // A Char 'n' sends sign-in and '⌫' drops the last character. Any other Char is
                    // appended while the text is shorter than the mask. Every change goes through
                    // setText, so the TextWatcher then applies the mask.
                    if (char.equals('n')) {
                        sendSignIn()
                    } else if (char.equals('⌫')) {
                        if (viewBinding.editPhone.text.isNotEmpty()) {
                            viewBinding.editPhone.setText(
                                viewBinding.editPhone.text.toString().substring(
                                    0,
                                    viewBinding.editPhone.text.toString().length - 1
                                )
                            )
                        }
                    } else {
                        if (viewBinding.editPhone.text.length < mPattern.length) {
                            viewBinding.editPhone.setText("${viewBinding.editPhone.text}$char")
                        }
                    }
                }
            }
        })

        viewBinding.rvKeyboard.adapter = adapterKeyboard
    }

    private fun initListeners() {
        viewBinding.editPhone.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendSignIn()
                // Only the IME Done action is consumed. Other actions return false and keep their
                // default handling.
                return@setOnEditorActionListener true;
            }
            return@setOnEditorActionListener false;
        }


        viewBinding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears a visible error from the last sign-in attempt.
                if (viewBinding.errorPhone.isVisible) {
                    hideError()
                }
                var builder: StringBuilder? = null
                if (s != null) {
                    builder = StringBuilder(s)
                }

                // Insert the pattern's fixed characters where the typed text lacks them
                if (count > 0 && !isValid(builder.toString())) {
                    // The loop walks a snapshot of the text while the builder grows, so one pass
                    // may stop short. The setText below re-enters onTextChanged, and the passes
                    // repeat until the text matches the mask. Example: typing 6 after "+9" becomes
                    // "+996", then "+9936", "+993 6", and finally "+993 (6".
                    var i = 0
                    for (ch in builder.toString()) {
                        // Past the end of the mask, the last mask character '#' is used, so
                        // nothing more is inserted.
                        val patternChar = if (i >= mPattern.length) mPattern[mPattern.length - 1] else mPattern[i]
                        if (patternChar != '#' && patternChar != builder!![i]) {
                            builder.insert(i, patternChar)
                        }
                        i++
                    }
                    viewBinding.editPhone.setText(builder)
                    // Moves the cursor to the end, because setText would otherwise leave it at the
                    // start.
                    viewBinding.editPhone.setSelection(viewBinding.editPhone.text.length)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun showError(error: String) {
        viewBinding.editPhone.error = error
        viewBinding.errorPhone.text = error
        viewBinding.errorPhone.isVisible = true
        // Puts focus back on the keypad so the user can keep editing with the remote.
        viewBinding.rvKeyboard.requestFocus()
    }

    private fun hideError() {
        viewBinding.editPhone.error = null
        viewBinding.errorPhone.text = ""
        viewBinding.errorPhone.isVisible = false
    }

    private fun showProgress() {
        // The keypad cannot take focus while a sign-in request is pending, which blocks further
        // key input until hideProgress.
        viewBinding.rvKeyboard.isFocusable = false
        viewBinding.progressLl.isVisible = true
    }

    private fun hideProgress() {
        viewBinding.rvKeyboard.isFocusable = true
        viewBinding.progressLl.isVisible = false
    }

    private fun hideQrProgress() {
        viewBinding.progressQr.isVisible = false
        viewBinding.qrImage.isVisible = true
    }

    private fun cancelQrTimer() {
        countDownTimerQr?.cancel()
    }

    private fun startQrTimer() {
        // A code stays shown for 2 minutes, ticking every second. onFinish requests a fresh code,
        // and that response restarts this timer, cancelling the one before.
        cancelQrTimer()
        countDownTimerQr = object : CountDownTimer(2 * 60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                Log.e(TAG, "onTick: $millisUntilFinished")
                // The remaining time is shown as m:ss, e.g. 95000 ms gives 95 s, so 1 minute and
                // 35 seconds, "1:35".
                val millis = millisUntilFinished / 1000
                val minutes = (millis / 60).toInt()
                val seconds = (millis % 60).toInt()

                val time = String.format("%d:%02d", minutes, seconds)

                try {
                    viewBinding.textviewResendSmsAfterQr.text =
                        String.format(requireContext().getString(R.string.resend_sms_after_x_qr), time)
                } catch (e: IllegalStateException) {
                    e.message
                }

            }

            override fun onFinish() {
                createQrCode()
            }
        }.start()
    }

    private fun sendSignIn() {
        // All non-digits are stripped, e.g. "+993 (61) 23-45-67" becomes 99361234567 as a Long.
        val phone = viewBinding.editPhone.text.toString().replace("\\D".toRegex(), "")
        if (phone.isEmpty()) {
            showError("")
        } else {
            viewModel.sigIn(AuthBody(phone.toLong()))
        }
    }

    private fun checkQrCode() {
        // Sends the device fingerprint with the current code. Results come back through the
        // checkQr collector, which may call this again.
        viewModel.checkQr(CheckQrBody(Utils.fingerprint, code))
    }

    private fun createQrCode() {
        // INVISIBLE keeps the image's layout space while the spinner shows. hideQrProgress
        // reverses both changes.
        viewBinding.qrImage.visibility = View.INVISIBLE
        viewBinding.progressQr.isVisible = true
        viewModel.getQrCode()
    }

    private fun isValid(s: String): Boolean {
        // Returns false at the first fixed mask character that differs. '#' positions accept
        // anything, an empty string is valid, and text longer than the mask is not checked and
        // returns true.
        if (mPattern.length >= s.length) {
            for (i in 0 until s.length) {
                val patternChar = mPattern[i]
                if (patternChar != '#' && patternChar != s[i]) {
                    return false
                }
            }
        }
        return true
    }

    private fun gotoOTpFragment(bundle: Bundle) {
        navController.navigate(R.id.OTPFragment, bundle)
    }

    private fun gotoLimitDeviceFragment(bundle: Bundle) {
        navController.navigate(R.id.limitDeviceFragment, bundle)
    }
}
