/*
 * Groups four non-null image sizes and converts each through its own toImgQuality into the
 * same-named slot of the domain image.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.image

data class HorizontalWithNameDTO(
    val default: DefaultDTO,
    val high: HighDTO,
    val medium: MediumDTO,
    val standard: StandardDTO
) {
    fun toimage(): image {
        return image(
            default = default.toImgQuality(),
            high = high.toImgQuality(),
            medium = medium.toImgQuality(),
            standard = standard.toImgQuality()
        )
    }
}
