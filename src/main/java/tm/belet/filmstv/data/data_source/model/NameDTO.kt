/*
 * Carries the size and URL of a name image and copies them unchanged into NameImage.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.NameImage

data class NameDTO(
    val height: Int,
    val url: String,
    val width: Int
) {
    fun toNameImage(): NameImage {
        return NameImage(
            height = this.height,
            url = this.url,
            width = this.width
        )
    }
}
