/*
 * Pairs an integer id with a text label.
 */
package tm.belet.filmstv.domain.model

data class CategoryModel(
    val id: Int,
    val text: String
)
