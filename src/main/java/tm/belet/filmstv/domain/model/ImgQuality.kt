/*
 * One image variant: a non-null URL with its width and height.
 */
package tm.belet.filmstv.domain.model

data class ImgQuality(
    val height: Int,
    val url: String,
    val width: Int
)
