/*
 * Hosts the registration navigation graph and adapts it to back presses and hardware keys. Back
 * presses are resolved per destination, and a new intent sends the user back to registerFragment.
 * Delete and digit keys are handed to whichever of OTPFragment or RegisterFragment is shown, so
 * they can edit their input.
 */
package tm.belet.filmstv.ui.register

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import tm.belet.filmstv.R
import tm.belet.filmstv.databinding.ActivityRegisterBinding

@AndroidEntryPoint(AppCompatActivity::class)
class RegisterActivity : Hilt_RegisterActivity() {
    private lateinit var viewbinding: ActivityRegisterBinding
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewbinding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(viewbinding.root)

        // Requires container_fragment to be a NavHostFragment; onNewIntent and the back callback
        // rely on this controller being set here.
        navController = (supportFragmentManager.findFragmentById(R.id.container_fragment) as NavHostFragment).navController

        onBackPressedDispatcher.addCallback {
                when(navController.currentDestination?.id){
                    R.id.registerFragment -> {
                        // Back on the first screen closes the activity and removes its task
                        // instead of popping.
                        finishAndRemoveTask()
                    }
                    R.id.limitDeviceFragment ->{
                        // With inclusive set to false, registerFragment stays on the stack, so
                        // back from the device limit screen returns straight to it.
                        navController.popBackStack(R.id.registerFragment, false)
                    }
                    else -> {
                        navController.popBackStack()
                    }
                }
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        navController.navigate(R.id.registerFragment)
    }

    val TAG="RegisterActivity"
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.e(TAG,"onKeyDown")
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container_fragment) as NavHostFragment?
        val fragment = navHostFragment?.childFragmentManager?.fragments?.firstOrNull()
        // Delete and digit keys are forwarded to the visible input fragment
        when (event?.keyCode) {
            KeyEvent.KEYCODE_DEL,
            KeyEvent.KEYCODE_0,
            KeyEvent.KEYCODE_1,
            KeyEvent.KEYCODE_2,
            KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_5,
            KeyEvent.KEYCODE_6,
            KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8,
            KeyEvent.KEYCODE_9 -> {
                // The fragment's result decides whether the key counts as handled; for any other
                // fragment, false is returned without calling super.
                return when (fragment) {
                    is OTPFragment -> fragment.handleKeyEvent(keyCode)
                    is RegisterFragment -> fragment.handleKeyEvent(keyCode)
                    else -> false
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }


}
