/*
 * Maps one image size (width, height, url) to the domain ImgQuality without changes.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.ImgQuality

data class StandardDTO(
    val height: Int,
    val url: String,
    val width: Int
) {
    fun toImgQuality() = ImgQuality(
        height = height,
        url = url,
        width = width
    )
}
