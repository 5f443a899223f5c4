/*
 * Shows the user's favorite films as a three-column paged Leanback grid, and turns D-pad keys
 * passed in by its caller into menu open and close calls. A paging flow from the view model is fed
 * into a PagingDataAdapter, and the adapter's refresh load state starts the entrance transition
 * once loading ends or fails. The selection listener records whether the selected card is in the
 * first column, and handleClicked reads that flag so LEFT opens the menu only from the grid's left
 * edge. Clicking a film opens its detail screen through Helper.
 */
package tm.belet.filmstv.ui.home

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.paging.PagingDataAdapter
import androidx.leanback.widget.BaseCardView
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.ui.Helper
import tm.belet.filmstv.ui.interfaces.NavigationStateListener
import tm.belet.filmstv.ui.presenter.VerticalCardPresenter
import tm.belet.filmstv.ui.search.FilmUiStateComparator

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class FavoritesFragment() : Hilt_FavoritesFragment() {

    /**
     * Set by the constructor below. The framework restores the fragment with the no-argument one,
     * and HomeActivity then replaces it with a new one before any key reaches it.
     */
    private lateinit var navigationStateListener: NavigationStateListener
    constructor(navigationStateListener: NavigationStateListener) : this() {
        this.navigationStateListener = navigationStateListener
    }
    companion object {
        const val TAG = "FavoriteFragment"
    }
    /**
     * The same value sets the presenter's column count and drives the first-column check. For
     * example, position 6 gives 6 % 3 = 0, so it is in the first column. Both stay in step only if
     * this is set before onCreate builds the presenter.
     */
    private var COLUMN = 3
    private val rootAdapter = PagingDataAdapter(VerticalCardPresenter(), FilmUiStateComparator())
    /**
     * Starts true so LEFT can open the menu before any card has been selected.
     */
    private var itemPosStart = true
    /**
     * Casts the host to HomeActivity. requireActivity throws if the fragment is not attached.
     */
    fun handleClicked(keyCode: Int,menuState: Int){
        if (!requireActivity().isDestroyed) {
                val activity = requireActivity() as HomeActivity
                when(keyCode){
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // LEFT opens the menu only when menuState is 0, focus is on a card or on
                        // the grid itself, and the last selected card is in the first column.
                        if (menuState == 0){
                            if (        (activity.currentFocus is BaseCardView
                                        || activity.currentFocus is VerticalGridView || activity.currentFocus is MaterialCardView
                                        ) && itemPosStart
                            ){
                                navigationStateListener.open()
                            }
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT ->{
                        // RIGHT calls fromOpenToDefault only when menuState is 3. Other states and
                        // other keys are ignored.
                        if(menuState == 3){
                            navigationStateListener.fromOpenToDefault()
                        }
                    }
                }
        }
    }
    private val viewModel: FavoritesViewModel by viewModels()
    private val itemClickedListener = OnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row->
        when(item){
            is Film -> {
                // Non-Film items are ignored, and a film whose id is null does not navigate.
                item.id?.toInt()?.let { Helper.toDetail(requireContext(), it) }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString("title")

        // The transition is prepared only on first creation. The load-state collector below starts
        // it.
        if (savedInstanceState == null) {
            prepareEntranceTransition()
        }
        onItemViewClickedListener = itemClickedListener

        setOnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->
            when(item){
                is Film -> {
                    Log.e(TAG, "onCreate: "+item.position.toString() )
                    Log.e(TAG, "onCreate: "+activity?.currentFocus.toString() )
                    // true when the selected card is in the first column of the grid
                    itemPosStart = (item.position % COLUMN == 0)
                }
            }
        }

        // The second argument turns off focus dimming, so only the small zoom marks the focused
        // card.
        gridPresenter = VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_XSMALL,false).apply {
            numberOfColumns = COLUMN
        }

        // The adapter is attached empty here. The collector in onViewCreated fills it once data
        // arrives.
        adapter = rootAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors run in the view's lifecycle scope, so they stop when the view is
        // destroyed and start again with a new view.
        viewLifecycleOwner.lifecycleScope.apply {
            launch {
                // collectLatest cancels a pending submitData when a newer PagingData is emitted.
                viewModel.favoritesResult().collectLatest (rootAdapter::submitData)
            }
            launch {
                // Only the refresh state is checked, so append failures are not shown. Both the
                // error and not-loading branches start the transition, so the grid is shown even
                // when loading fails.
                rootAdapter.loadStateFlow.collectLatest { states ->
                    when (val refresh = states.refresh) {
                        is LoadState.Loading -> {
                            Log.e(TAG, "onViewCreated: Loading" )
                        }
                        is LoadState.Error -> {
                            startEntranceTransition()
                            Toast.makeText(requireContext(), refresh.error.message.toString(), Toast.LENGTH_SHORT).show()
                            Log.e(TAG, "onViewCreated: ${refresh.error}" )
                        }
                        else ->{
                            startEntranceTransition()
                            Log.e(TAG, "onViewCreated: NotLoading " )
                        }
                    }
                }
            }

        }
    }




}
