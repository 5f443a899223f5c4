/*
 * Holds one image's url together with its pixel height and width.
 */
package tm.belet.filmstv.domain.model

data class NameImage(
    val height: Int,
    val url: String,
    val width: Int
)
