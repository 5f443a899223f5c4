/*
 * Shows a yes/no logout confirmation by reusing the language-choice layout and relabelling its two
 * buttons. Pressing yes asks the view model to log out, then collects its UI state in the view's
 * lifecycle scope. A 200 code clears shared preferences and both stored tokens, opens the register
 * screen and closes the activity stack. Pressing no only closes the host activity.
 */
package tm.belet.filmstv.ui.setting.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tm.belet.filmstv.R
import tm.belet.filmstv.data.TokenManager
import tm.belet.filmstv.databinding.FragmentChageLanguageBinding
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.ui.register.RegisterActivity
import tm.belet.filmstv.ui.setting.LogoutViewModel

@AndroidEntryPoint(Fragment::class)
class LogOutFragment : Hilt_LogOutFragment() {

    internal val viewModel: LogoutViewModel by viewModels<LogoutViewModel>()

    private lateinit var viewBinding: FragmentChageLanguageBinding
    private var logoutJob: Job? = null

    internal lateinit var tokenManager: TokenManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, so it exists before the view and its click handlers can use it.
        tokenManager = TokenManager(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentChageLanguageBinding.inflate(inflater, container, false)
        // The layout is shared, so only the button text changes: the turkmen button acts as yes
        // and the russian button as no.
        viewBinding.turkmen.text = getString(R.string.yes)
        viewBinding.russian.text = getString(R.string.no)

        Log.e("LogOutFragment", "onCreateView: ")

        return viewBinding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewBinding.turkmen.setOnClickListener {
            viewModel.logout()

            // A second press replaces the collector of the first, so success is handled once.
            logoutJob?.cancel()
            // Collection is bound to the view lifecycle and ends when the view is destroyed.
            logoutJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.uiState.collect {uiState ->
                    when(uiState.code) {
                        200 -> {

                            // Preferences and tokens are cleared before the register screen is
                            // started.
                            Utils.clearSharedPref()
                            /** Ene token, refresh tokenleri pozuyaris */
                            tokenManager.deleteToken()
                            tokenManager.deleteRefreshToken()

                            requireContext().startActivity(
                                Intent(context, RegisterActivity::class.java).setAction(Intent.ACTION_VIEW)
                            )

                            // finishAffinity closes this activity and those below it with the same
                            // task affinity.
                            requireActivity().finishAffinity()

                            this@LogOutFragment.requireActivity().finish()
                        }
                        else -> {
                            // Any code other than 200 is ignored, and collection keeps waiting for
                            // a later state.
                            return@collect
                        }
                    }

                }
            }

        }

        viewBinding.russian.setOnClickListener {
            // No logout request is sent here.
            this.requireActivity().finish()
        }

    }

}
