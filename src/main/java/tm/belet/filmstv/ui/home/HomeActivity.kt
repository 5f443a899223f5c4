/*
 * Runs the TV home screen: a side navigation bar that widens and narrows, a fragment container
 * whose content the bar's buttons replace, and a film background image. In onCreate it reads the
 * stored tokens, asks MainViewModel for the current time and a token refresh, shows the home
 * fragment and starts collecting two view-model flows. Mode changes go around a loop:
 * changeModeValue may ask for a PIN, the PIN request's result arrives on cratePinValue, and the
 * dialog that follows calls changeMode again. menuState, currentFragment and currentSelectedItem
 * are shared by the back handler, key routing and the menu animation.
 */
package tm.belet.filmstv.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.data.TokenManager
import tm.belet.filmstv.data.data_source.model.ChangeModeBody
import tm.belet.filmstv.data.data_source.model.CreatePinBody
import tm.belet.filmstv.data.data_source.model.RefreshTokenBody
import tm.belet.filmstv.databinding.ActivityMainBinding
import tm.belet.filmstv.ui.BeletActivity
import tm.belet.filmstv.ui.activities.MainViewModel
import tm.belet.filmstv.ui.custom.BeletFragment
import tm.belet.filmstv.ui.custom.DialogButton
import tm.belet.filmstv.ui.interfaces.NavigationStateListener
import tm.belet.filmstv.ui.kids.LeanbackDialogFragment
import tm.belet.filmstv.ui.kids.PinFragment
import tm.belet.filmstv.ui.kids.QuestionFragment
import tm.belet.filmstv.ui.register.RegisterActivity
import tm.belet.filmstv.ui.search.SearchFragment
import tm.belet.filmstv.ui.setting.SettingsFragment

@AndroidEntryPoint(BeletActivity::class)
class HomeActivity : Hilt_HomeActivity(), NavigationStateListener {

    lateinit var binding: ActivityMainBinding
    val mainViewModel by viewModels<MainViewModel>()
    private val tokenManager = TokenManager(this)
    private var token = ""
    /**
     * Can stay null if the stored flow emits null; the refresh request then sends an empty string.
     */
    var refreshToken: String? = ""
    var currentFragment: Fragment? = null
    private var currentSelectedItem: View? = null
    /**
     * Only 0 (collapsed) and 3 (open) are set here; the value is passed to each fragment's
     * handleClicked.
     */
    var menuState = 0
    /**
     * Holds the last question dialog built, so its own buttons can dismiss it; each new dialog
     * replaces the reference.
     */
    var questionFragment: QuestionFragment? = null

    // Background image update timer
    private var mBackgroundTimer: Timer? = null
    /**
     * Read when the timer task runs, not when it is scheduled, so the latest URL given wins.
     */
    private var mBackgroundUri: String? = null
    /**
     * Bound to the looper of the thread that builds the activity, so work posted here runs there;
     * the !! throws if that thread has no looper.
     */
    private val mHandler = Handler(Looper.myLooper()!!)

    private var dialog: LeanbackDialogFragment? = null

    /**
     * Cancelling stops a pending background task from posting an image load after the activity is
     * gone.
     */
    override fun onDestroy() {
        mBackgroundTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val TAG = "HomeActivity"
    }

    /**
     * setupTokenManager must run before refreshToken so the request carries the stored refresh
     * token. At startup menuState is 0 and no button is selected, so gotoHome adds HomeFragment
     * without animating.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setupTokenManager()
        mainViewModel.getCurrentTime()

        mainViewModel.refreshToken(RefreshTokenBody(Utils.fingerprint, refreshToken ?: ""))

        gotoHome()

        clickListeners()

    // Order matters: an open menu is collapsed first; otherwise a second back within 2000 ms
    // exits; on Home the first press arms that exit; elsewhere back goes to Home. Example: on
    // Search, back shows Home, a second back arms the exit and a third within 2 s finishes.
    onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                menuState == 3 -> {
                    fromOpenToDefault()
                }
                doubleBackToExitPressedOnce -> {
                    finishAffinity()
                }
                currentFragment is HomeFragment -> {
                    doubleBackToExitPressedOnce = true
                    Toast.makeText(this@HomeActivity, getString(R.string.exit_two_click), Toast.LENGTH_SHORT)
                        .show()
                    // After 2000 ms the flag clears, so a later press arms the exit again instead
                    // of finishing.
                    Handler(mainLooper).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
                }
                else -> {
                    gotoHome()
                }
            }
        }
    } )

        // Checks run in a fixed order (error, PIN needed, registration, new token) and each branch
        // returns, so one emission triggers at most one of them.
        lifecycleScope.launch {
            mainViewModel.changeModeValue.collectLatest { list ->
                if (list.error.isNotBlank()) {
                    toErrorModeDialog(list.error)
                    return@collectLatest
                }

                if (list.toGetPin) {
                    toGetPinDialog()
                    return@collectLatest
                }

                // Registration required: clear stored data and open registration
                if (list.toRegister) {
                    Utils.shared.edit().clear().apply()
                    startActivity(
                        Intent(
                            this@HomeActivity,
                            RegisterActivity::class.java
                        ).setAction("your.custom.action")
                    )
                    // Finishing removes this screen from the back stack, so back from registration
                    // does not return here.
                    finish()
                    return@collectLatest
                }

                // A new token means the mode changed: save it, switch the mode and restart
                if (list.response.isBlank()) return@collectLatest

                // Saving the new token and flipping the stored mode happen before the restart so
                // the new instance reads them. The flip turns 1 into 2 and any other value into 1;
                // a mode of 2 becomes 1.
                tokenManager.saveToken(list.response)
                Utils.saveInt("device_mode", if (Utils.deviceMode() == 1) 2 else 1)

                // Relaunches with the intent that started this activity, then finishes this
                // instance, so onCreate runs again with the new token and mode.
                startActivity(intent)
                finish()
            }
        }

        lifecycleScope.launch {
            // A non-blank response from the PIN request opens the dialog that says the code was
            // sent.
            mainViewModel.cratePinValue.collectLatest { list ->
                if (list.response.isBlank()){
                    return@collectLatest
                }

                val title = getString(R.string.secret_code_sended)
                val desc = getString(R.string.secret_code_sended_desc)
                pinSendingDialog(title, desc)
            }
        }




    }

    /**
     * The reads block until each flow's first emission arrives, so the refresh request below
     * carries the stored refresh token.
     */
    private fun setupTokenManager() {
        runBlocking {
            // A null stored token becomes an empty string.
            token = tokenManager.token.first() ?: ""
            refreshToken = tokenManager.refreshToken.first()
        }
    }

    /**
     * Debounces background changes: each call cancels the previous timer and schedules a single
     * load 800 ms later. Example: calls at 0 ms and 500 ms load only the second URL, at about 1300
     * ms.
     */
    fun startBackgroundTimer(url: String?) {
        mBackgroundUri = url
        // Reset the timer
        mBackgroundTimer?.cancel()
        mBackgroundTimer = Timer()

        val backgroundUpdateTask = UpdateBackgroundTask()
        mBackgroundTimer?.schedule(backgroundUpdateTask, 800)
    }

    private fun updateFilmImage(url: String?){
        // A null or empty URL leaves the current image as it is.
        if (!url.isNullOrEmpty()) {
            Glide.with(this)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade().crossFade())
                .into(binding.filmImg)
        }
    }

    private fun clickListeners() {
        binding.btnSearch.setOnClickListener { gotoSearch() }
        binding.btnProfileSetting.setOnClickListener { gotoSetting() }
        binding.btnHome.setOnClickListener { gotoHome() }
        binding.btnFavorite.setOnClickListener { gotoFavorites() }
    }

     /**
      * Retry resends changeModeBody only when one has been stored, which happens only in
      * pinSendingDialog; either way the dialog is dismissed.
      */
     fun toErrorModeDialog(errorCode: String) {
        val list = mutableListOf<DialogButton>().apply {
            add(
                DialogButton(
                    getString(R.string.retry_again),
                    onClick = {lifecycleScope.launch {
                        if (changeModeBody != null) {
                            mainViewModel.changeMode(changeModeBody!!)
                        }
                        questionFragment?.dismiss()
                    } }
                )
            )

            add(
                DialogButton(
                    getString(R.string.back),
                    onClick = { questionFragment?.dismiss()}
                )
            )
        }

        val title = getString(R.string.error_with_code, errorCode)
        val desc = getString(R.string.error_with_code_desc)
        questionFragment = QuestionFragment(
            title = title,
            desc = desc,
            drawable = R.drawable.kids_error_img,
            buttonList = ArrayList(list)
        )

        // show is skipped when the activity is finishing or destroyed, so no dialog is added to a
        // fragment manager that is being torn down.
        if (!isFinishing && !isDestroyed) {
            questionFragment?.show(supportFragmentManager, "Question")
        }
    }
    /**
     * Confirming calls createPin with showFragment = true; its result comes back through the
     * cratePinValue collector, which opens pinSendingDialog.
     */
    fun toGetPinDialog() {
        val list = mutableListOf<DialogButton>().apply {
            add(
                DialogButton(
                    getString(R.string.get_it),
                    onClick = {mainViewModel.createPin(CreatePinBody(1), showFragment = true)
                        questionFragment?.dismiss()
                    }
                )
            )

            add(
                DialogButton(
                    getString(R.string.back),
                    onClick = { questionFragment?.dismiss() }
                )
            )
        }

        val title = getString(R.string.get_pin)
        val desc = getString(R.string.get_pin_desc)
        questionFragment = QuestionFragment(
            title = title,
            desc = desc,
            drawable = R.drawable.kids_mode,
            buttonList = ArrayList(list)
        )

        if (!isFinishing && !isDestroyed) {
            questionFragment?.show(supportFragmentManager, "Question")
        }
    }

    /**
     * Kept after the request is sent so the error dialog's retry can send the same body again.
     */
    var changeModeBody: ChangeModeBody? = null
    /**
     * Confirming builds and stores a ChangeModeBody from the device fingerprint and sends
     * changeMode; the outcome returns through the changeModeValue collector in onCreate.
     */
    fun pinSendingDialog(title: String, desc: String){
        val list = mutableListOf<DialogButton>().apply {
            add(
                DialogButton(
                    getString(R.string.understandably),
                    onClick = {
                        changeModeBody = ChangeModeBody(Utils.fingerprint, 2, "")
                        mainViewModel.changeMode(changeModeBody!!)
                        dialog?.dismiss()
                    }
                )
            )
        }

        dialog = LeanbackDialogFragment(
            title = title,
            desc = desc,
            buttonList = ArrayList(list)
        )

        dialog?.show(supportFragmentManager)
    }

    /**
     * Every key is first passed to the current fragment with menuState, if it is one of the three
     * listed types; the first matching branch wins, so a fragment that is a BeletFragment never
     * reaches the later branches.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag("PinFragment") as PinFragment?

        when (currentFragment) {
            is BeletFragment -> (currentFragment as BeletFragment).handleClicked(keyCode, menuState)
            is SearchFragment -> (currentFragment as SearchFragment).handleClicked(keyCode, menuState)
            is FavoritesFragment -> (currentFragment as FavoritesFragment).handleClicked(keyCode, menuState)
        }

        // Digit keys and delete are consumed here and forwarded to the PIN dialog if it is shown
        if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 || keyCode == KeyEvent.KEYCODE_DEL){
            // These keys are always consumed: if no PinFragment is shown the result is true, so
            // digits and delete never reach super, even after the current fragment has handled
            // them.
            return fragment?.handleKeyEvent(keyCode) ?: true
        }

        // Keys other than digits and delete get the default handling after the fragment has seen
        // them.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Set by the first back press on Home and cleared 2000 ms later by the delayed reset.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Menu width animation
     * @param fromWidth start width in dp
     * @param toWidth end width in dp
     */
    private fun animateMenu(fromWidth: Int, toWidth: Int) {
        // Both ends are converted from dp to pixels; each frame writes the animated pixel width
        // into the nav bar's layout params, over 200 ms.
        val widthAnimator = ValueAnimator.ofInt(Utils.dpToPx(this@HomeActivity, fromWidth), Utils.dpToPx(
            this@HomeActivity, toWidth))
        widthAnimator.addUpdateListener { valueAnimator ->
            val layoutParams =
                binding.navBar.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = valueAnimator.animatedValue as Int
            binding.navBar.layoutParams = layoutParams
        }
        widthAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                // Focus moves only for the two widths open and fromOpenToDefault use: widening to
                // 190 refocuses the selected nav button, and narrowing to 52 on Home moves focus
                // from the mode button to the category button.
                if (toWidth == 190) {
                    currentSelectedItem?.requestFocus()
                }
                if (toWidth == 52 && currentFragment is HomeFragment) {
                    (currentFragment as HomeFragment).bindingHome.btnMode.clearFocus()
                    (currentFragment as HomeFragment).bindingHome.btnCategory.requestFocus()
                }
            }
        })
        widthAnimator.duration = 200
        widthAnimator.start()
    }

    /**
     * Always collapses the menu. If Home is already selected nothing else happens, so no new
     * fragment is created; otherwise the other buttons are deselected, the background is cleared
     * to black and a new HomeFragment replaces the current one.
     */
    private fun gotoHome() {
        fromOpenToDefault()
        if (!binding.btnHome.isSelected) {
            binding.btnSearch.isSelected = false
            binding.btnProfileSetting.isSelected = false
            binding.btnFavorite.isSelected = false
            binding.btnHome.isSelected = true
            currentSelectedItem = binding.btnHome
            binding.filmImg.setImageResource(R.color.black)
            changeFragment(HomeFragment(this))
        }
    }

    private fun gotoSearch() {
        fromOpenToDefault()
        if (!binding.btnSearch.isSelected) {
            binding.btnHome.isSelected = false
            binding.btnProfileSetting.isSelected = false
            binding.btnFavorite.isSelected = false
            binding.btnSearch.isSelected = true
            currentSelectedItem = binding.btnSearch
            binding.filmImg.setImageResource(R.color.black)
            changeFragment(SearchFragment(this))
        }
    }

    private fun gotoSetting() {
        fromOpenToDefault()
        if (!binding.btnProfileSetting.isSelected) {
            binding.btnHome.isSelected = false
            binding.btnSearch.isSelected = false
            binding.btnFavorite.isSelected = false
            binding.btnProfileSetting.isSelected = true
            currentSelectedItem = binding.btnProfileSetting
            binding.filmImg.setImageResource(R.color.black)
            changeFragment(SettingsFragment(this))
        }
    }

    private fun gotoFavorites() {
        fromOpenToDefault()
        if (!binding.btnFavorite.isSelected) {
            binding.btnHome.isSelected = false
            binding.btnSearch.isSelected = false
            binding.btnProfileSetting.isSelected = false
            binding.btnFavorite.isSelected = true
            currentSelectedItem = binding.btnFavorite
            // Pass the data to the fragment
            val bundle = Bundle()
            // The favorites fragment gets its title through its arguments bundle.
            bundle.putString("title", getString(R.string.favorite))
            val favoritesFragment = FavoritesFragment(this)
            favoritesFragment.arguments = bundle
            binding.filmImg.setImageResource(R.color.black)
            changeFragment(favoritesFragment)
        }
    }

    /**
     * Interchange fragments
     * @param fragment
     */
    private fun changeFragment(fragment: Fragment) {
        // currentFragment is set before the transaction, which commits asynchronously, so key and
        // back handling see the new fragment at once. The fragment is tagged with its class name.
        currentFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(binding.navFragments.id, fragment, fragment.javaClass.name)
            .commit()
    }

    /**
     * Expands all four buttons, shows the logo, marks the menu open and widens the bar from 52 to
     * 190 dp.
     */
    override fun open() {
        binding.btnHome.open()
        binding.btnFavorite.open()
        binding.btnSearch.open()
        binding.btnProfileSetting.open()
        binding.logoName.visibility = View.VISIBLE
        menuState = 3
        animateMenu(52, 190)
    }

    override fun fromOpenToDefault() {
        binding.btnHome.close()
        binding.btnSearch.close()
        binding.btnFavorite.close()
        binding.btnProfileSetting.close()
        binding.logoName.visibility = View.GONE
        // Buttons and logo are always reset, but the width animation runs only when the menu was
        // not already collapsed, so repeated calls do not replay it.
        if (menuState != 0) {
            menuState = 0
            animateMenu(190, 52)
        }
    }

    /**
     * Runs on the Timer's own thread, so the image load is posted to mHandler to touch views on
     * that handler's thread.
     */
    private inner class UpdateBackgroundTask : TimerTask() {
        override fun run() {
            mHandler.post { updateFilmImage(mBackgroundUri) }
        }
    }
}
