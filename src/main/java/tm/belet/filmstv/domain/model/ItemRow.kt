/*
 * Holds one category row of movies with titles in several languages, and reports a fixed item
 * type.
 */
package tm.belet.filmstv.domain.model

data class ItemRow(
    val category_id: Int?,
    val category_type: String?,
    val content_type_id: Int?,
    val sort: String?,
    val movies: List<Movie>?,
    val title: String?,
    val title_ru: String?,
    val title_tk: String?,
    val type: String?
): itemTypes {
    override val typeItem: String
        get() = "BY_CATEGORY"
}
