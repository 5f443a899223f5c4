/*
 * Describes one titled content section: its category, sort, item size, position and movie list.
 */
package tm.belet.filmstv.domain.model

/**
 * Every field has a default, so a no-argument instance is valid; movies starts as null, not as an
 * empty list.
 */
data class ResultResp(
    val id: Int = 0,
    val title: String? = "",
    val title_tk: String? = "",
    val title_ru: String? = "",
    val type: String = "",
    val category_type: String = "",
    val category_id: Int = 0,
    val sort: String? = "",
    val content_type_id: Int = 0,
    val item_size: Int = 0,
    val position: Int = 0,
    val movies: List<MovieResp>? = null
)
