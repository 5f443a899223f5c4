/*
 * Continue-watching group with nullable category fields, localized titles and movies.
 */
package tm.belet.filmstv.domain.model

data class ContinueWatch(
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
    /**
     * Constant tag, regardless of the type field's value.
     */
    override val typeItem: String
        get() = "CONTINUE"
}
