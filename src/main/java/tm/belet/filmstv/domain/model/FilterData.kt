/*
 * Describes one filter option. selected is mutable and defaults to false.
 */
package tm.belet.filmstv.domain.model

data class FilterData(
    val id: Int?,
    val name: String?,
    var selected: Boolean = false
)
