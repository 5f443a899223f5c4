/*
 * Groups four variants of one image, with an ImgQuality each for default, high, medium and
 * standard.
 */
package tm.belet.filmstv.domain.model

data class image(
    val default: ImgQuality,
    val high: ImgQuality,
    val medium: ImgQuality,
    val standard: ImgQuality
)
