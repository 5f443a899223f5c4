package tm.belet.filmstv.ui.presenter

import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tm.belet.filmstv.ui.custom.PagingListRow

/**
 * ListRowPresenter for PagingListRow. While a row is on screen its pages are collected into the
 * row's PagingDataAdapter, which the row shows. The collection runs in the hosting fragment's view
 * scope and stops when the row leaves the window.
 */
class PagingListRowPresenter : ListRowPresenter() {

    private val jobs = HashMap<RowPresenter.ViewHolder, Job>()

    override fun onRowViewAttachedToWindow(vh: RowPresenter.ViewHolder) {
        super.onRowViewAttachedToWindow(vh)
        val row = vh.row as PagingListRow
        jobs[vh] = vh.view.findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
            // collectLatest cancels the pending submitData when newer PagingData arrives.
            row.items.collectLatest(row.pagingDataAdapter::submitData)
        }
    }

    override fun onRowViewDetachedFromWindow(vh: RowPresenter.ViewHolder) {
        jobs.remove(vh)?.cancel()
        super.onRowViewDetachedFromWindow(vh)
    }
}
