/*
 * Lets the user pick one device that is not marked active and remove it, using the device list and
 * token carried in a CheckCode argument. Active devices go into a plain list, while each inactive
 * device gets its own one-card row, and clicking a card marks it and records its fingerprint.
 * Continue sends that fingerprint and the CheckCode token to the view model's deleteDevice. The
 * collected deleteDeviceValue drives a progress overlay and, on a response, saves the tokens and
 * restarts at StartActivity. Back and Cancel both return to the register screen.
 */
package tm.belet.filmstv.ui.register

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.SinglePresenterSelector
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tm.belet.filmstv.R
import tm.belet.filmstv.data.TokenManager
import tm.belet.filmstv.databinding.FragmentLimitDeviceBinding
import tm.belet.filmstv.domain.model.CheckCode
import tm.belet.filmstv.domain.model.Device
import tm.belet.filmstv.ui.activities.StartActivity
import tm.belet.filmstv.ui.presenter.DeviceAdapter
import tm.belet.filmstv.ui.presenter.DevicePresenter
import tm.belet.filmstv.ui.presenter.PagingEpisodeListRowPresenter

@AndroidEntryPoint(Fragment::class)
class LimitDeviceFragment : Hilt_LimitDeviceFragment() {
    private lateinit var viewBinding: FragmentLimitDeviceBinding

    /**
     * Built in onCreate rather than injected; the collector in onViewCreated uses it, so it must
     * be set before the view exists.
     */
    lateinit var tokenManager: TokenManager

    private val viewModel: RegisterViewModel by viewModels()
    private val navController by lazy { findNavController() }

    private var checkCode: CheckCode? = null

    /**
     * Stays blank until a card is clicked, and Continue does nothing while it is blank.
     */
    private var deleteDeviceFingerprint: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The typed getParcelable exists only from API 33; older versions use the untyped
            // call, and the safe cast yields null for a value of another type.
            checkCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("check_code", CheckCode::class.java)
            } else {
                it.getParcelable<Parcelable>("check_code") as? CheckCode
            }
        }

        tokenManager = TokenManager(requireContext())

        // Enabled from the start and tied to this fragment's lifecycle, so it is removed when the
        // fragment is destroyed.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navController.popBackStack(R.id.registerFragment, false)
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentLimitDeviceBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createActiveDevices()
        createDevicesList()

        viewBinding.deviceList.requestFocus()

        viewBinding.btnContinue.setOnClickListener {
            if (deleteDeviceFingerprint.isNotBlank()) {
                viewModel.deleteDevice(deleteDeviceFingerprint, checkCode?.token.toString())
            }
        }

        viewBinding.btnCancel.setOnClickListener {
            navController.popBackStack(R.id.registerFragment, false)
        }

        // Bound to the view lifecycle, so collection stops when the view is destroyed;
        // collectLatest drops handling of an older state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deleteDeviceValue.collectLatest {
                // Loading shows the overlay, an error only hides it, and a state with no response
                // and no error (such as the initial one) is ignored; only a real response gets
                // past these checks.
                if (it.isLoading) {
                    showProgress()
                    return@collectLatest
                } else if (it.error.isNotBlank()) {
                    hideProgress()
                    return@collectLatest
                } else if (it.response == null) {
                    return@collectLatest
                }

                hideProgress()

                // Missing tokens are saved as blank strings.
                val token = checkCode?.token ?: ""
                tokenManager.saveToken(token)
                tokenManager.saveRefreshToken(checkCode?.refresh_token ?: "")

                startActivity(Intent(requireContext(), StartActivity::class.java))
                // Finishing the activity keeps Back from returning to this screen after sign-in.
                requireActivity().finish()
            }
        }
    }

    private fun createActiveDevices() {
        val activeDevices = checkCode?.devices?.filter { it.is_active }

        if (activeDevices.isNullOrEmpty()) {
            viewBinding.title1.isVisible = false
            viewBinding.activeDeviceList.isVisible = false
        } else {
            viewBinding.title1.isVisible = true
            viewBinding.activeDeviceList.isVisible = true

            val deviceAdapter = DeviceAdapter()
            deviceAdapter.addDevices(activeDevices)
            viewBinding.activeDeviceList.adapter = deviceAdapter
        }
    }

    private fun createDevicesList() {
        val listRowAdapter = ItemBridgeAdapter()
        val devicePresenter = DevicePresenter()
        val devicesAdapter = ArrayObjectAdapter()

        devicesAdapter.clear()

        // Each inactive device becomes its own ListRow holding a single card.
        val devices = checkCode?.devices?.filter { !it.is_active }
        devices?.forEach {
            val cardAdapter = ArrayObjectAdapter(devicePresenter)
            cardAdapter.add(it)
            devicesAdapter.add(ListRow(cardAdapter))
        }

        listRowAdapter.setAdapter(devicesAdapter)
        // Every flag is cleared first, so toggling the clicked item always leaves it checked. With
        // three inactive devices, clicking the second leaves only that one checked, stores its
        // fingerprint, and notifies rows 0 to 3 so every card redraws.
        val logoutDeviceRowPresenter = PagingEpisodeListRowPresenter { _, item, _, _ ->
            if (item is Device) {
                devices?.forEach {
                    it.isChecked = false
                }

                item.isChecked = !item.isChecked
                deleteDeviceFingerprint = item.fingerprint ?: ""
                devicesAdapter.notifyItemRangeChanged(0, devicesAdapter.size())
            }
        }

        listRowAdapter.setPresenter(SinglePresenterSelector(logoutDeviceRowPresenter))
        viewBinding.deviceList.adapter = listRowAdapter
    }

    private fun showProgress() {
        // The list is made unfocusable and focus moves to the overlay, so the D-pad cannot pick
        // another device while the request runs; hideProgress undoes both steps.
        viewBinding.deviceList.isFocusable = false
        viewBinding.progressLl.isVisible = true
        viewBinding.progressLl.requestFocus()
    }

    private fun hideProgress() {
        viewBinding.deviceList.isFocusable = true
        viewBinding.progressLl.isVisible = false
        viewBinding.deviceList.requestFocus()
    }
}
