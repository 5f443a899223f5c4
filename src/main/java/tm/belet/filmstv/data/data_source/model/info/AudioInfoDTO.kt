/*
 * Holds audio track details in which every field may be null, and toAudioInfo copies them one to
 * one into the domain AudioInfo with no defaults filled in.
 */
package tm.belet.filmstv.data.data_source.model.info

import tm.belet.filmstv.domain.model.AudioInfo

data class AudioInfoDTO(
    val studio_name: String?,
    val language: String?,
    val abbreviated: String?,
    val voice_type: Int?
){
    fun toAudioInfo(): AudioInfo{
        return AudioInfo(
            studio_name = studio_name,
            language = language,
            abbreviated = abbreviated,
            voice_type = voice_type
        )
    }
}
