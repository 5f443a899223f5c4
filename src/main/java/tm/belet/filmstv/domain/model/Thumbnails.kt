/*
 * The four ImgQuality sizes of a thumbnail, all required.
 */
package tm.belet.filmstv.domain.model

data class Thumbnails(
    val default: ImgQuality,
    val high: ImgQuality,
    val medium: ImgQuality,
    val standard: ImgQuality
)
