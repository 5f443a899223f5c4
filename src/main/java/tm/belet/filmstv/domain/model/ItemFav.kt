/*
 * Has the same fields as Header, but its tag lets an itemTypes list tell the two apart.
 */
package tm.belet.filmstv.domain.model

data class ItemFav(
    val category_id: Int?,
    val category_type: String?,
    val content_type_id: Int?,
    val sort: String?,
    val movies: List<Movie>?,
    val title: String?,
    val title_ru: String?,
    val title_tk: String?,
    val type: String?
) : itemTypes{
    /**
     * Constant tag that sets it apart from Header's "HEADER".
     */
    override val typeItem: String
        get() = "FAVORITE"
}
