/*
 * Converts four sized variants of one image, each with its own type, into the domain image model.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.image

data class HorizontalWithoutNameDTO(
    val default: DefaultDTO,
    val high: HighDTO,
    val medium: MediumDTO,
    val standard: StandardDTO
) {
    /**
     * Each variant maps through its own toImgQuality, so all four must be present.
     */
    fun toimage(): image {
        return image(
            default = default.toImgQuality(),
            high = high.toImgQuality(),
            medium = medium.toImgQuality(),
            standard = standard.toImgQuality()
        )
    }
}
