/*
 * Copies one subtitle track's nullable language into the domain SubtitleInfo, keeping null as
 * null.
 */
package tm.belet.filmstv.data.data_source.model.info

import tm.belet.filmstv.domain.model.SubtitleInfo

data class SubtitleInfoDTO (
    val language: String?
){
    fun toSubtitleInfo(): SubtitleInfo {
        return SubtitleInfo(language = language)
    }
}
