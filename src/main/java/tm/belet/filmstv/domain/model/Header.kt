/*
 * Holds a titled row of movies with category, content type and sort details.
 */
package tm.belet.filmstv.domain.model

data class Header(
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
     * Constant tag that sets it apart from ItemFav's "FAVORITE".
     */
    override val typeItem: String
        get() = "HEADER"
}
