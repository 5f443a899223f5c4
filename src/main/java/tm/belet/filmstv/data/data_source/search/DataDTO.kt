/*
 * Converts a search filter group into domain Data, mapping each nested filter entry and attaching
 * the caller's position; a null list stays null.
 */
package tm.belet.filmstv.data.data_source.search

import tm.belet.filmstv.domain.model.Data

data class DataDTO(
    val data: List<FilterData>?,
    val name: String?,
    val query_name: String?
) {
    fun toData(position: Int): Data {
        return Data(
            name,
            query_name,
            data?.map { it.toFilterData() },
            position
        )
    }
}
