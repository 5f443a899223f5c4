/*
 * Carries the size and URL of one image variant and copies them unchanged into ImgQuality.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.ImgQuality

data class MediumDTO(
    val height: Int,
    val url: String,
    val width: Int
) {
    fun toImgQuality(): ImgQuality {
        return ImgQuality(
            height = this.height,
            url = this.url,
            width = this.width
        )
    }
}
