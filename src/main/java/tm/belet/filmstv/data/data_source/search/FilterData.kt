/*
 * Converts one filter option's id and name into the domain FilterData, copying both unchanged.
 */
package tm.belet.filmstv.data.data_source.search

data class FilterData(
    val id: Int?,
    val name: String?
) {
    fun toFilterData(): tm.belet.filmstv.domain.model.FilterData {
        return tm.belet.filmstv.domain.model.FilterData(
            id = id,
            name = name
        )
    }
}
