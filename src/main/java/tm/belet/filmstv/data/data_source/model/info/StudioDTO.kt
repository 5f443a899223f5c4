/*
 * Copies a studio's nullable id and name unchanged into the domain Studio.
 */
package tm.belet.filmstv.data.data_source.model.info

import tm.belet.filmstv.domain.model.Studio

data class StudioDTO(
    val id: Int?,
    val name: String?
){
    fun toStudio(): Studio {
        return Studio(id = id, name = name)
    }
}
