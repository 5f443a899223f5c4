/*
 * Same shape as DefaultDTO: height, url and width are passed to ImgQuality in that order.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.ImgQuality

data class HighDTO(
    val height: Int,
    val url: String,
    val width: Int
){
    fun toImgQuality(): ImgQuality {
        return ImgQuality(height,url,width)
    }
}
