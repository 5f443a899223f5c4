/*
 * Splash screen that reads the saved token once, waits two seconds, then opens HomeActivity if a
 * non-empty token was read or RegisterActivity otherwise, and finishes itself. Two coroutines on
 * lifecycleScope share the token field. closeSplash uses whatever token holds when the delay ends.
 */
package tm.belet.filmstv.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tm.belet.filmstv.data.TokenManager
import tm.belet.filmstv.databinding.ActivitySplashBinding
import tm.belet.filmstv.ui.home.HomeActivity
import tm.belet.filmstv.ui.register.RegisterActivity

@AndroidEntryPoint(AppCompatActivity::class)
class StartActivity : Hilt_StartActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val TAG = "SplashActivity"
    private val tokenManager = TokenManager(this)
    /**
     * Starts empty, which isLogged treats as logged out until the first coroutine assigns the
     * stored value.
     */
    private var token: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)


        lifecycleScope.launch {
            // first() takes only the first emitted value, then this coroutine ends.
            token = tokenManager.token.first()
        }

        lifecycleScope.launch {
            // If the activity is destroyed within these 2000 ms, lifecycleScope cancels the
            // coroutine and closeSplash never runs.
            delay(2000)
            closeSplash()
        }


    }

    private fun closeSplash() {
        if (isLogged()) {
            startActivity(Intent(this, HomeActivity::class.java))
        } else
            startActivity(Intent(this, RegisterActivity::class.java))
        // Finishing keeps the splash out of the back stack, so back does not return to it.
        finish()
    }

    override fun onResume() {
        super.onResume()
        binding.motionLayout.startLayoutAnimation()
    }

    private fun isLogged(): Boolean {
        // Null and "" both count as logged out.
        return !token.isNullOrEmpty()

    }
}
