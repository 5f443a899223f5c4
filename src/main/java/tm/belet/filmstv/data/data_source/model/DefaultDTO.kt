/*
 * Holds one image size's height, url and width and passes them in that order to ImgQuality.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.ImgQuality

data class DefaultDTO(
    val height: Int,
    val url: String,
    val width: Int
){
    fun toImgQuality(): ImgQuality{
        return ImgQuality(height, url, width)
    }
}
