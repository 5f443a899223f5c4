/*
 * Holds the four sized variants of a vertical image and turns them into the domain image,
 * converting each to ImgQuality.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.image

data class VerticalDTO(
    val default: DefaultDTO,
    val high: HighDTO,
    val medium: MediumDTO,
    val standard: StandardDTO
) {
   fun toimage() = image(
       default = default.toImgQuality(),
       high =  high.toImgQuality(),
       medium = medium.toImgQuality(),
       standard = standard.toImgQuality()
   )
}
