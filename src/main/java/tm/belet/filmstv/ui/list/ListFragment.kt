/*
 * Shows a four-column Leanback grid of film cards for the participant id in the host activity's
 * intent, titled with the intent's "title" extra. onCreate asks SearchPageViewModel for page 1 of
 * that participant's results and attaches the paging adapter and grid presenter. onViewCreated
 * then streams the paged results into the adapter and reacts to its refresh state: it starts the
 * entrance transition when loaded and shows a toast on error. Clicking a card opens that film's
 * detail screen.
 */
package tm.belet.filmstv.ui.list

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.paging.PagingDataAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.VerticalGridPresenter
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.ui.Helper
import tm.belet.filmstv.ui.presenter.VerticalCardPresenter
import tm.belet.filmstv.ui.search.FilmUiStateComparator
import tm.belet.filmstv.ui.search.SearchPageViewModel

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class ListFragment : Hilt_ListFragment() {

    /**
     * Read only once, when onCreate builds the grid presenter, so later changes do not alter the
     * layout.
     */
    private var COLUMN = 4
    private val mAdapter: PagingDataAdapter<Film> = PagingDataAdapter(
        VerticalCardPresenter(),
        diffCallback = FilmUiStateComparator())
    private val viewModel: SearchPageViewModel by viewModels()
    /**
     * require throws IllegalArgumentException for any non-Film item, and a Film whose id is null
     * is ignored.
     */
    private val itemClickedListener = OnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->
        require(item is Film)
        item.id?.let { Helper.toDetail(requireContext(), it) }
    }
    val TAG = "CategoryFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = requireActivity().intent
        // Without an "id" extra this is 0, which is still sent as the participant filter.
        val participantId = intent.getIntExtra("id", 0)
        title = intent.getStringExtra("title")

        // Issued in onCreate so the query is already set when onViewCreated starts collecting
        // searchResult.
        viewModel.search(
            hashMapOf<String, Any>(
                "participant" to participantId,
                "page" to 1
            )
        )
        onItemViewClickedListener = itemClickedListener

        val presenter = VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_XSMALL, false)
        presenter.numberOfColumns = COLUMN
        gridPresenter = presenter


        adapter = mAdapter

        // Skipped when restoring from saved state; otherwise the NotLoading branch below completes
        // it.
        if (savedInstanceState == null) {
            prepareEntranceTransition()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle so collection stops with the view, and collectLatest cancels
        // a pending submitData when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchResult.collectLatest(mAdapter::submitData)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mAdapter.loadStateFlow
                .collectLatest { loadStates ->
                    when (loadStates.refresh) {
                        is LoadState.Loading -> Log.e(
                            TAG,
                            "onViewCreated: Loading"
                        )
                        is LoadState.NotLoading -> {
                            startEntranceTransition()
                            Log.e(TAG, "onViewCreated: NotLoading ")
                        }
                        is LoadState.Error -> {
                            Toast.makeText(
                                requireContext(),
                                "${(loadStates.refresh as LoadState.Error).error.message}",
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.e(
                                TAG,
                                "onViewCreated: ${(loadStates.refresh as LoadState.Error).error}"
                            )
                        }
                    }
                }
        }
    }
}
