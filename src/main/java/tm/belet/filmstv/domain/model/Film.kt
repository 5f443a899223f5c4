/*
 * Holds one film's data as a value type; every field is nullable except position, which must be
 * supplied.
 */
package tm.belet.filmstv.domain.model

data class Film(
    val age: String?,
    val category_id: Int?,
    val duration: String?,
    val id: Int?,
    val images: Images?,
    val name: String?,
    val rating_imdb: Float?,
    val rating_kp: Float?,
    val thumbnails: Thumbnails?,
    val type_id: Int?,
    val position:Int
)
