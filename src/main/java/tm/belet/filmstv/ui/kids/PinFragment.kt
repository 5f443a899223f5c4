/*
 * Collects a five-digit code from an on-screen keypad or from forwarded key events, shows each
 * digit in five code cells, and sends it to the shared MainViewModel through changeMode once the
 * fifth digit arrives. The otpCode string holds the digits entered so far. Both keyboardClick and
 * clearClicked change it and then call setSetBackgrounds, which repaints every cell from its
 * length. Error states come back through the view model's changeModeValue flow and feed showError,
 * whose counter decides when the resend button appears.
 */
package tm.belet.filmstv.ui.kids

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.data.data_source.model.ChangeModeBody
import tm.belet.filmstv.data.data_source.model.CreatePinBody
import tm.belet.filmstv.databinding.FragmentPinBinding
import tm.belet.filmstv.ui.Helper
import tm.belet.filmstv.ui.activities.MainViewModel
import tm.belet.filmstv.ui.home.HomeActivity
import tm.belet.filmstv.ui.home.HomeFragment
import tm.belet.filmstv.ui.interfaces.OnItemClickListener
import tm.belet.filmstv.ui.register.AdapterKeyboard

@AndroidEntryPoint(Fragment::class)
class PinFragment : Hilt_PinFragment() {
    private lateinit var viewBinding: FragmentPinBinding
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Holds the digits entered so far, kept between 0 and 5 characters; its length decides which
     * cell is written, cleared or marked active.
     */
    private var otpCode = ""
    /**
     * Counts errors shown since creation or since the last resend; the resend button is revealed
     * only when it reaches exactly 3.
     */
    private var errorCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the dispatcher only routes back
        // presses here while the fragment is started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Before this fragment is removed, a HomeFragment shown by the activity gets its
                // container and top line made visible again.
                if ((requireActivity() as HomeActivity).currentFragment is HomeFragment) {
                    val frag = (requireActivity() as HomeActivity).currentFragment as HomeFragment
                    frag.bindingHome.homeFragmentContainer.visibility = View.VISIBLE
                    frag.bindingHome.topLine.visibility = View.VISIBLE
                }
                Helper.removeFragment(requireActivity(), "PinFragment")
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentPinBinding.inflate(inflater, container, false)
        // Focus goes to the keypad list so D-pad navigation starts on the digit keys.
        viewBinding.rvKeyboard.requestFocus()
        createKeyboard()
        initListener()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.desc.text = getString(R.string.belet_id, Utils.phone)
        // Resending resets the error count, requests a new code through createPin and hides the
        // button until three more errors occur.
        viewBinding.recreatePin.setOnClickListener {
            errorCount = 0
            viewModel.createPin(CreatePinBody(1), false)
            Utils.makeToast(requireContext(), getString(R.string.secret_code_sended))
            viewBinding.recreatePin.visibility = View.GONE
            viewBinding.rvKeyboard.requestFocus()
            otpCode = ""
            // With otpCode already empty, clearClicked wipes all five cells, leaves the string
            // empty and makes the first cell active again.
            clearClicked()
        }
        lifecycleScope.launch {
            // Every emission with errorPin set calls showError, so each such emission raises
            // errorCount by one.
            viewModel.changeModeValue.collectLatest { state ->
                if (state.errorPin) {
                    showError(getString(R.string.error_code))
                }
            }
        }
    }

    private fun createKeyboard() {
        val adapterKeyboard =
            AdapterKeyboard(
                listOf(
                    '1', '2', '3',
                    '4', '5', '6',
                    '7', '8', '9', '⌫', '0'
                ), object : OnItemClickListener {
                    // Non-Char items are ignored; the backspace symbol deletes a digit and any
                    // other key appends its character.
                    override fun onItemClick(char: Any) {
                        if (char is Char) {
                            if (char == '⌫')
                                clearClicked()
                            else
                                keyboardClick(char.toString())
                        }
                    }
                }
            )
        viewBinding.rvKeyboard.adapter = adapterKeyboard
    }

    /**
     * Always returns true, so the caller treats the key as consumed; for example KEYCODE_5 (12)
     * minus KEYCODE_0 (7) appends "5".
     */
    fun handleKeyEvent(keyCode: Int): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            clearClicked()
        } else {
            // Digit key codes start at 7 (KEYCODE_0), so this yields the digit itself
            keyboardClick((keyCode - KeyEvent.KEYCODE_0).toString())
        }
        return true
    }

    /**
     * The cell whose position equals the current length holds the last digit, e.g. "12" clears
     * code2 and drops to "1", leaving code2 active.
     */
    private fun clearClicked() {
        if (otpCode.isEmpty()) {
            viewBinding.code1.removeOtpText()
            viewBinding.code2.removeOtpText()
            viewBinding.code3.removeOtpText()
            viewBinding.code4.removeOtpText()
            viewBinding.code5.removeOtpText()
        }
        if (otpCode.length == 1)
            viewBinding.code1.removeOtpText()
        else if (otpCode.length == 2)
            viewBinding.code2.removeOtpText()
        else if (otpCode.length == 3)
            viewBinding.code3.removeOtpText()
        else if (otpCode.length == 4)
            viewBinding.code4.removeOtpText()
        else if (otpCode.length == 5)
            viewBinding.code5.removeOtpText()
        // Deleting a digit also dismisses a visible error message together with its text.
        if (viewBinding.errorOtp.visibility == View.VISIBLE) {
            hideError()
        }
        otpCode = otpCode.dropLast(1)
        setSetBackgrounds()
    }

    private fun keyboardClick(number: String) {
        // Once five digits are present, further digits are ignored until one is deleted, so
        // changeMode fires only on reaching length 5.
        if (otpCode.length == 5) return
        otpCode += number
        checkEnteredText(number)
    }

    /**
     * Called after the append, so the digit lands in the cell matching the new length; the third
     * digit goes to code3.
     */
    private fun checkEnteredText(number: String) {
        if (otpCode.length == 1) viewBinding.code1.setOtpText(number)
        else if (otpCode.length == 2) viewBinding.code2.setOtpText(number)
        else if (otpCode.length == 3) viewBinding.code3.setOtpText(number)
        else if (otpCode.length == 4) viewBinding.code4.setOtpText(number)
        else if (otpCode.length == 5) viewBinding.code5.setOtpText(number)
        setSetBackgrounds()
    }

    /**
     * Every cell is reset first, then cells before the current length are marked entered and the
     * next one active; the error label is hidden on every call.
     */
    private fun setSetBackgrounds() {
        viewBinding.errorOtp.visibility = View.GONE
        viewBinding.apply {
            code1.clearView(requireContext())
            code2.clearView(requireContext())
            code3.clearView(requireContext())
            code4.clearView(requireContext())
            code5.clearView(requireContext())

            when (otpCode.length) {
                0 -> code1.setActive(requireContext())
                1 -> {
                    code1.codeEntered(requireContext())
                    code2.setActive(requireContext())
                }
                2 -> {
                    code1.codeEntered(requireContext())
                    code2.codeEntered(requireContext())
                    code3.setActive(requireContext())
                }
                3 -> {
                    code1.codeEntered(requireContext())
                    code2.codeEntered(requireContext())
                    code3.codeEntered(requireContext())
                    code4.setActive(requireContext())
                }
                4 -> {
                    code1.codeEntered(requireContext())
                    code2.codeEntered(requireContext())
                    code3.codeEntered(requireContext())
                    code4.codeEntered(requireContext())
                    code5.setActive(requireContext())
                }
                5 -> {
                    code1.codeEntered(requireContext())
                    code2.codeEntered(requireContext())
                    code3.codeEntered(requireContext())
                    code4.codeEntered(requireContext())
                    code5.codeEntered(requireContext())
                    // The body is also stored on HomeActivity before being sent, so the activity
                    // keeps the last submitted request.
                    val changeModeBody = ChangeModeBody(Utils.fingerprint, 1, otpCode)
                    (requireActivity() as HomeActivity).changeModeBody = changeModeBody
                    viewModel.changeMode(changeModeBody)
                }
            }
        }
    }

    /**
     * Sets the starting look for an empty code, first cell active, matching the length-0 branch of
     * setSetBackgrounds without touching the error label.
     */
    private fun initListener() {
        viewBinding.apply {
            code1.setActive(requireContext())
            code2.clearView(requireContext())
            code3.clearView(requireContext())
            code4.clearView(requireContext())
            code5.clearView(requireContext())
        }
    }

    /**
     * Focus returns to the keypad so a wrong code can be corrected right away.
     */
    fun showError(error: String) {
        viewBinding.errorOtp.text = error
        viewBinding.errorOtp.visibility = View.VISIBLE
        viewBinding.rvKeyboard.requestFocus()
        errorCount++
        if (errorCount == 3) {
            viewBinding.recreatePin.visibility = View.VISIBLE
        }
    }

    private fun hideError() {
        viewBinding.errorOtp.text = ""
        viewBinding.errorOtp.visibility = View.GONE
    }

    /**
     * While the progress overlay is shown the keypad cannot take focus; hideProgress restores
     * both.
     */
    private fun showProgress() {
        viewBinding.rvKeyboard.isFocusable = false
        viewBinding.progressLl.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        viewBinding.rvKeyboard.isFocusable = true
        viewBinding.progressLl.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy: ")
    }

    companion object {
        /**
         * Tag used for this fragment's log output.
         */
        const val TAG = "PinFragment"
    }
}
