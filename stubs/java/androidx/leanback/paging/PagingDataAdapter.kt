// Stand-in for androidx.leanback.paging.PagingDataAdapter (androidx.leanback:leanback-paging),
// which is not served here. Written from the project's callers: a leanback ObjectAdapter whose
// items come from PagingData through paging's AsyncPagingDataDiffer.
package androidx.leanback.paging

import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.flow.Flow

class PagingDataAdapter<T : Any>(
    presenter: Presenter,
    diffCallback: DiffUtil.ItemCallback<T>,
) : ObjectAdapter(presenter) {

    private val differ = AsyncPagingDataDiffer(
        diffCallback,
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                notifyItemRangeInserted(position, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                notifyItemRangeRemoved(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                notifyItemRangeChanged(position, count, payload)
            }
        },
    )

    /**
     * Suspends while this data is the current generation: until newer data is submitted or the
     * caller's scope is cancelled.
     */
    suspend fun submitData(pagingData: PagingData<T>) {
        differ.submitData(pagingData)
    }

    val loadStateFlow: Flow<CombinedLoadStates>
        get() = differ.loadStateFlow

    /**
     * Reading an item also tells the differ which position is in view, so pages near it load.
     */
    override fun get(position: Int): T? = differ.getItem(position)

    override fun size(): Int = differ.itemCount
}
