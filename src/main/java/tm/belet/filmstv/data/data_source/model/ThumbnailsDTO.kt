/*
 * Converts four sized thumbnail variants into a domain Thumbnails, each through its own
 * toImgQuality mapping.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.Thumbnails

data class ThumbnailsDTO(
    val default: DefaultDTO,
    val high: HighDTO,
    val medium: MediumDTO,
    val standard: StandardDTO
) {
    /**
     * All four variants are required, because none is declared nullable.
     */
    fun toThumbnail() = Thumbnails(
        default = default.toImgQuality(),
        high = high.toImgQuality(),
        medium = medium.toImgQuality(),
        standard = standard.toImgQuality()
    )

}
