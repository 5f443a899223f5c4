package tm.belet.filmstv.ui.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import tm.belet.filmstv.R
import tm.belet.filmstv.databinding.LbSearchFragmentBinding

/**
 * The project's copy of leanback's SearchSupportFragment: the search bar with the on-screen
 * keyboard (lb_search_fragment) over the results, shown by a RowsSupportFragment in
 * lb_results_frame. There is no speech recognition, and the bar sends no queries: the subclass
 * calls its provider itself.
 */
open class SearchSupportFragment : Fragment() {

    interface SearchResultProvider {
        fun getResultsAdapter(): ObjectAdapter
        fun onQueryTextChange(newQuery: String?): Boolean
        fun onQueryTextSubmit(query: String?): Boolean
    }

    private var rowsSupportFragment: RowsSupportFragment? = null
    private var provider: SearchResultProvider? = null

    var onItemViewClickedListener: OnItemViewClickedListener? = null
        set(value) {
            field = value
            rowsSupportFragment?.onItemViewClickedListener = value
        }

    var onItemViewSelectedListener: OnItemViewSelectedListener? = null
        set(value) {
            field = value
            rowsSupportFragment?.onItemViewSelectedListener = value
        }

    fun setSearchResultProvider(searchResultProvider: SearchResultProvider) {
        provider = searchResultProvider
        rowsSupportFragment?.adapter = searchResultProvider.getResultsAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LbSearchFragmentBinding.inflate(inflater, container, false)
        // After a configuration change the child manager already holds the results fragment.
        val rows = childFragmentManager.findFragmentById(R.id.lb_results_frame) as RowsSupportFragment?
            ?: RowsSupportFragment().also {
                childFragmentManager.beginTransaction().replace(R.id.lb_results_frame, it).commit()
            }
        rows.adapter = provider?.getResultsAdapter()
        rows.onItemViewClickedListener = onItemViewClickedListener
        rows.onItemViewSelectedListener = onItemViewSelectedListener
        rowsSupportFragment = rows
        return binding.root
    }
}
