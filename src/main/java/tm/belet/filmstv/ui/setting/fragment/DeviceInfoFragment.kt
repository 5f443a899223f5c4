/*
 * Fills the device information page with the account phone, device name with total RAM, app and OS
 * versions and an Ethernet MAC address, mostly read from Utils, and adds a button that opens a
 * speed-test page in WebViewActivity. The account field first shows the stored Utils.phone. Each
 * value from ProfileViewModel.profile then replaces it and is saved back through Utils.savePhone,
 * so the stored number follows the latest profile. Collection runs in the view lifecycle scope, so
 * it stops when the view is destroyed.
 */
package tm.belet.filmstv.ui.setting.fragment

import android.app.ActivityManager
import android.content.Context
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tm.belet.films.presentation.activities.WebViewActivity
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.databinding.FragmentDeviceInfoBinding
import tm.belet.filmstv.ui.setting.ProfileViewModel

@AndroidEntryPoint(Fragment::class)
class DeviceInfoFragment : Hilt_DeviceInfoFragment() {
    lateinit var viewBinding: FragmentDeviceInfoBinding
    private val viewModel by viewModels<ProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentDeviceInfoBinding.inflate(inflater, container, false)





        val deviceName = Utils.getDeviceInfo()
        val activityManager = (requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val totalRam = Utils.bytesToHuman(memoryInfo.totalMem)
        // This gives text of the form "<device name>, <ram>  RAM", with two spaces before RAM.
        val deviceInfo = "$deviceName, $totalRam  RAM"

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the block for an older value when a newer one arrives. Because
            // this block does not suspend, every value that reaches it is both shown and saved.
            viewModel.profile.collectLatest {
                viewBinding.infoAccount.text = it
                Utils.savePhone(it)
            }
        }
        viewBinding.speedTest.setOnClickListener {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtra("link", "https://nettest.example")
            intent.putExtra("title", requireActivity().getString(R.string.internet_speed_test))
            activity?.startActivity(intent)

        }
        viewBinding.title.visibility = View.VISIBLE
        viewBinding.constraintLayout.visibility = View.VISIBLE
        viewBinding.infoAccount.text = Utils.phone
        viewBinding.infoDevice.text = deviceInfo
        viewBinding.infoApp.text = Utils.appVersion
        viewBinding.infoOS.text = Utils.osVersion
        viewBinding.infoMacAddress.text = Utils.ethMacAddress
        Log.e("DeviceInfoFragment", "onCreateView: ")
        return viewBinding.root
    }
}
