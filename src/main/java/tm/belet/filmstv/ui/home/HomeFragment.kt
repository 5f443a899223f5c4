/*
 * Runs the TV home screen: a header with a category button and a mode button, a RowsFragment
 * placed in this layout's container, and an info line about whichever movie is selected. The
 * RowsFragment gets this fragment as both its SelectedListener and its OnLoading, so its
 * selections fill the info line through onSelected and its loading calls switch between the
 * progress bar and the rows. Key presses reach handleClicked together with a menu state, and it
 * moves focus between the header, the activity's profile button, the rows and the side navigation.
 * The mode button opens a confirm dialog that either sends a mode change to the activity's view
 * model or goes to a PIN screen. A category pick stores its id in Helper.selectedCategoryId and
 * reloads the rows; onDestroy resets that id.
 */
package tm.belet.filmstv.ui.home

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.BaseCardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.data.data_source.model.ChangeModeBody
import tm.belet.filmstv.databinding.FragmentHomeBinding
import tm.belet.filmstv.domain.model.CategoryModel
import tm.belet.filmstv.domain.model.MovieResp
import tm.belet.filmstv.ui.Helper
import tm.belet.filmstv.ui.custom.BeletFragment
import tm.belet.filmstv.ui.custom.DialogButton
import tm.belet.filmstv.ui.interfaces.NavigationStateListener
import tm.belet.filmstv.ui.interfaces.OnItemClickListener
import tm.belet.filmstv.ui.interfaces.OnLoading
import tm.belet.filmstv.ui.interfaces.SelectedListener
import tm.belet.filmstv.ui.kids.LeanbackDialogFragment

class HomeFragment() : BeletFragment(), SelectedListener, OnLoading {

    private lateinit var navigationStateListener: NavigationStateListener
    /**
     * Only this constructor sets navigationStateListener, which the left and right key branches of
     * handleClicked call; the no-argument constructor leaves it unset.
     */
    constructor(navigationStateListener: NavigationStateListener) : this() {
        this.navigationStateListener = navigationStateListener
    }
    lateinit var bindingHome: FragmentHomeBinding
    private var dialog: LeanbackDialogFragment? = null
    /**
     * Created in onViewCreated and null before that, so every other use goes through a safe call.
     */
    var rowsFragment: RowsFragment? = null
    var changeModeBody: ChangeModeBody? = null
    /**
     * Position of the last selected movie, set by onSelected; 0 means the first card of a row,
     * which lets DPAD_LEFT open the navigation.
     */
    private var itemSelectedPos = 0
    /**
     * Stores the menu state from the last handleClicked call; only the values 0 and 3 change
     * behaviour.
     */
    private var menuState = 0

    override fun handleClicked(keyCode: Int, menuState: Int) {
        // Any exception in the focus handling is printed and swallowed, so the super call at the
        // end always runs.
        try {
            this.menuState = menuState
            val homeActivity = requireActivity() as HomeActivity
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (menuState == 0) {
                        if (homeActivity.currentFocus is TextView) {
                            val view = (homeActivity.currentFocus as TextView)
                            // Focus jumps up to the profile settings button only from a TextView
                            // whose text equals the "all" string.
                            if (view.text == homeActivity.getString(R.string.all))
                                homeActivity.binding.btnProfileSetting.requestFocus()
                        }
                    }
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Leaving the first card (itemSelectedPos 0) to the left clears its focus and
                    // opens the side navigation; on later cards the key is left to normal focus
                    // search.
                    if (menuState == 0 && homeActivity.currentFocus is BaseCardView && itemSelectedPos == 0) {
                        val view = (homeActivity.currentFocus as BaseCardView)
                        view.clearFocus()
                        navigationStateListener.open()
                    }
                    // This check runs even after the card check above, so the category button also
                    // opens the navigation on DPAD_LEFT.
                    if (menuState == 0 && homeActivity.currentFocus is MaterialCardView) {
                        val view = (homeActivity.currentFocus as MaterialCardView)
                        if (view.id == R.id.btn_category) {
                            navigationStateListener.open()
                        }
                    }
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    val currentFocus = homeActivity.currentFocus
                    // Pressing down from either header button clears both and moves focus into the
                    // activity's fragment container, which holds the rows.
                    if (currentFocus != null && (currentFocus.id == bindingHome.btnCategory.id || currentFocus.id == bindingHome.btnMode.id)) {
                        bindingHome.btnCategory.clearFocus()
                        bindingHome.btnMode.clearFocus()
                        homeActivity.binding.fragmentContainer.requestFocus()
                    }
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Menu state 3 with DPAD_RIGHT returns the navigation from open to its default
                    // state.
                    if (menuState == 3) {
                        navigationStateListener.fromOpenToDefault()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.handleClicked(keyCode, menuState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared category filter so the next home screen starts with no category
        // selected.
        Helper.selectedCategoryId = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingHome = FragmentHomeBinding.inflate(layoutInflater)
        return bindingHome.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same fragment is passed twice, as selection listener and as loading callback.
        rowsFragment = RowsFragment(this, this)
        // In kids mode (2) the category button is hidden and the mode button takes focus. In any
        // other mode the category button is shown and focused. Setting isSelected here gives the
        // focused look before the focus listeners first fire.
        when (Utils.deviceMode()) {
            // 2 is the kids mode
            2 -> {
                with(bindingHome) {
                    btnCategory.visibility = View.GONE
                    modeIcon.setImageResource(R.mipmap.kids_mode)
                    modeLl.isSelected = true
                    btnMode.requestFocus()
                }
            }
            else -> {
                with(bindingHome) {
                    btnCategory.visibility = View.VISIBLE
                    modeIcon.setImageResource(R.mipmap.default_mode)
                    categoryText.isSelected = true
                    categoryIcon.isSelected = true
                    btnCategory.requestFocus()
                }
            }
        }
        clickListeners()
        focusListeners()
        // The commit is asynchronous, so rowsFragment?.view stays null until the transaction runs.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(bindingHome.homeFragmentContainer.id, rowsFragment!!).commit()
    }

    private fun clickListeners() {
        with(bindingHome) {
            btnMode.setOnClickListener {
                // 1 is the default mode, 2 the kids mode
                if (Utils.deviceMode() == 1) {
                    val title: String = getString(R.string.switch_to_kids_mode)
                    val desc = getString(R.string.switch_to_kids_mode_desc)
                    changeModeDialog(2, title, desc)
                } else {
                    val title: String = getString(R.string.belet_id, Utils.phone.toString())
                    val desc = getString(R.string.switch_to_default_mode_desc)
                    changeModeDialog(1, title, desc)
                }
            }
            btnCategory.setOnClickListener {
                openCategoryDialog()
            }
        }
    }

    private fun focusListeners() {
        with(bindingHome) {
            btnCategory.setOnFocusChangeListener { view, b ->
                categoryText.isSelected = b
                categoryIcon.isSelected = b
            }
            btnMode.setOnFocusChangeListener { view, b ->
                modeLl.isSelected = b
            }
        }
    }

    /**
     * The mode argument is the target mode: 1 labels the buttons exit/stay, 2 labels them
     * yes-continue/cancel. The dialog is kept in a field so both button lambdas can dismiss it.
     */
    private fun changeModeDialog(mode: Int, title: String, desc: String) {
        val buttons = ArrayList<DialogButton>()
        val yes: String = if (mode == 1) {
            getString(R.string.exit)
        } else {
            getString(R.string.yes_contiue)
        }
        buttons.add(
            DialogButton(
                yes, {
                    if (mode == 2) {
                        // Stores the request in changeModeBody before passing it, with the device
                        // fingerprint, the target mode and an empty string.
                        changeModeBody = ChangeModeBody(Utils.fingerprint, mode, "")
                        (requireActivity() as HomeActivity).mainViewModel.changeMode(changeModeBody!!)
                    } else {
                        // leaving kids mode requires the PIN
                        bindingHome.homeFragmentContainer.visibility = View.GONE
                        // Hides the rows and the top line before opening the PIN screen that
                        // guards leaving kids mode.
                        bindingHome.topLine.visibility = View.GONE
                        Helper.toPinFragment(requireContext())
                    }
                    // Dismissal runs after either branch.
                    dialog?.dismiss()
                })
        )
        val cancel: String = if (mode == 1) {
            getString(R.string.stay_in_mode)
        } else {
            getString(R.string.cancel)
        }
        buttons.add(
            DialogButton(
                cancel, {
                    dialog?.dismiss()
                })
        )
        dialog = LeanbackDialogFragment(title, desc, buttons)
        dialog?.show(requireActivity().supportFragmentManager)
    }

    private fun openCategoryDialog() {
        // Declared before construction so the click listener inside can dismiss the same dialog.
        var categoriesDialogFragment: CategoriesDialogFragment? = null
        with(bindingHome) {
            categoriesDialogFragment =
                CategoriesDialogFragment(object : OnItemClickListener {
                    override fun onItemClick(item: Any) {
                        // Picking the category that is already selected does nothing and leaves
                        // the dialog open.
                        if (item is CategoryModel && Helper.selectedCategoryId != item.id) {
                            Helper.selectedCategoryId = item.id
                            categoryText.text = Utils.getFilmTypeByCategoryId(
                                item.id,
                                requireContext()
                            )
                            // Reloads the rows for the new category with the fixed arguments 3, 0
                            // and 6.
                            rowsFragment?.categoryClicked(item.id, 3, 0, 6)
                            categoriesDialogFragment?.dismiss()
                        }
                    }
                })
        }
        categoriesDialogFragment?.show(requireActivity().supportFragmentManager)
    }

    override fun onSelected(movie: Any) {
        // Any selection that is not a MovieResp is ignored.
        if (movie is MovieResp) {
            // A null position keeps the previous itemSelectedPos.
            movie.position?.let { itemSelectedPos = it }
            with(bindingHome) {
                val homeActivity = requireActivity() as HomeActivity
                // The background timer may receive null when the movie has no horizontal high
                // image.
                homeActivity.startBackgroundTimer(movie.images?.horizontal_without_name?.high?.url)

                filmName.text = movie.name
                filmAge.text = movie.ageWitPlus

                // The time is shown only for a duration above 0. The value is divided by 60 before
                // formatting, so a duration of 5400 passes 90.
                filmTime.visibility =
                    if (movie.duration != null && (movie.duration ?: 0) > 0) View.VISIBLE else View.GONE
                filmTime.text = Utils.minutesToStringShort(
                    movie.duration?.div(60) ?: 0,
                    requireContext()
                )

                imdbLine.visibility =
                    if ((movie.rating_imdb ?: 0.0) > 0.0) View.VISIBLE else View.GONE
                // A null rating makes the text "null", but the line above is then GONE because
                // null counts as 0.0.
                filmRatingIMDB.text = movie.rating_imdb.toString()

                kpLine.visibility = if ((movie.rating_kp ?: 0.0) > 0.0) View.VISIBLE else View.GONE
                filmRatingKP.text = movie.rating_kp.toString()

                linearLayout.visibility = View.VISIBLE

                val url = movie.images?.nameImage?.url
                // A non-empty name-image URL takes priority over the text title; the load listener
                // restores the text title if the image fails.
                if (!url.isNullOrEmpty()) {
                    updateFilmNameImage(url, movie.name.toString())
                    filmName.visibility = View.GONE
                    filmNameImage.visibility = View.VISIBLE
                } else {
                    filmNameImage.visibility = View.GONE
                    filmName.text = movie.name
                    filmName.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun updateFilmNameImage(url: String?, filmName: String) {
        // Repeats the caller's check, so an empty URL starts no Glide request.
        if (!url.isNullOrEmpty()) {
            Glide.with(this)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    // falls back to the text title when the name image can't be loaded
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        bindingHome.filmName.visibility = View.VISIBLE
                        bindingHome.filmName.text = filmName
                        bindingHome.filmNameImage.visibility = View.GONE
                        // Returning false lets Glide go on with its normal failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean = false
                })
                .into(bindingHome.filmNameImage)
        }
    }

    override fun loading(isLoading: Boolean, error: String?) {
        // An error is handled like loading, so the rows stay hidden and the progress bar stays
        // visible until a later call with no error and isLoading false.
        if (isLoading || !error.isNullOrBlank()) {
            rowsFragment?.view?.visibility = View.GONE
            with(bindingHome) {
                infoLine.visibility = View.GONE
                // Clears the previous movie's name image so it doesn't show after the reload.
                filmNameImage.setImageDrawable(null)
                progressBar.visibility = View.VISIBLE
            }
        } else {
            with(bindingHome) {
                Utils.fadeInView(infoLine)
            }
            // Before the transaction has run the rows view is null, and only the info line fades
            // in.
            rowsFragment?.view?.let {
                Utils.fadeInView(it)
            }
            bindingHome.progressBar.visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "HomeFragment"
    }
}
