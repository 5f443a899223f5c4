/*
 * Shows an error screen with a message and a retry button, and dismisses itself on back press.
 * onCreate reads the message from the "error_msg" argument and registers the back handler, which
 * passes the "ErrorFragment" tag to Helper.removeFragment. onCreateView then shows that message,
 * or R.string.error when it is null or blank. Retry clicks go to the listener supplied through the
 * injected constructor.
 */
package tm.belet.filmstv.ui.error

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tm.belet.filmstv.R
import tm.belet.filmstv.databinding.FragmentErrorBinding
import tm.belet.filmstv.ui.Helper
import tm.belet.filmstv.ui.interfaces.OnErrorClickListener

@AndroidEntryPoint(Fragment::class)
class ErrorFragment() : Hilt_ErrorFragment() {
    lateinit var binding: FragmentErrorBinding

    // Stays null when the fragment is recreated through the no-arg constructor
    private var listener: OnErrorClickListener? = null

    /**
     * This is set in onCreate, which runs before onCreateView reads it.
     */
    var errorMessage: String?= null

    @Inject
    constructor(errorClickListener: OnErrorClickListener) : this() {
        listener = errorClickListener
    }

    companion object {
        const val HOME = 2
        const val REFRESH = 1
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()

        // onStart runs after onCreateView, so binding is already set here, and the retry button
        // gets the initial focus.
        binding.btnRetry.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        errorMessage = arguments?.getString("error_msg")

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Helper.removeFragment(
                    requireActivity(), "ErrorFragment"
                )
            }
        }

        // Passing this fragment as the lifecycle owner ties the callback to the fragment's
        // lifecycle instead of the activity's.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentErrorBinding.inflate(inflater, container, false)

        binding.message.text = errorMessage

        // This covers both a missing argument and a message that is empty or only whitespace.
        if (errorMessage.isNullOrBlank())
            binding.message.text = getString(R.string.error)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnRetry.setOnClickListener {
            // With a null listener, the click does nothing.
            listener?.onRetryClick()
        }
    }
}
