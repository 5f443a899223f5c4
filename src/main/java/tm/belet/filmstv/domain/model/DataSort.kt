/*
 * Named sort option with its parameter name and FilterData choices.
 */
package tm.belet.filmstv.domain.model

data class DataSort(
    val name: String?,
    val name_param: String?,
    val dataSorts: List<FilterData>?
)
