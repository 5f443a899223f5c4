/*
 * Callback that passes a chosen filter Data item and its index.
 */
package tm.belet.filmstv.ui.interfaces

import tm.belet.filmstv.domain.model.Data

interface FilterDataSelectedListener {
    fun onSelected(filterData: Data, index: Int)
}
