/*
 * Filter group whose FilterData items carry selected flags; setSelectedData toggles one while
 * clearing the rest, and selectedItem returns the first selected.
 */
package tm.belet.filmstv.domain.model

data class Data(
    val name: String?,
    val query_name: String?,
    val filter_data: List<FilterData>?,
    val position: Int,
) {
    val selectedItem: FilterData? get() {
        return if (filter_data != null && filter_data.isNotEmpty()) {
            var value: FilterData? = null
            filter_data.forEach {
                // Only the first selected item is kept.
                if (it.selected && value == null) value = it
            }
            value
        } else null
    }

    fun setSelectedData(pos: Int) {
        // Captured before clearing, so a selected item becomes unselected, and an unselected one
        // becomes the only selection.
        val s = filter_data?.get(pos)?.selected
        clearSelectedItems()
        filter_data?.get(pos)?.selected = !s!!

    }

    fun clearSelectedItems() {
        filter_data?.map { it.selected = false }
    }
}
