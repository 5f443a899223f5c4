/*
 * Turns Gson-read audio and subtitle track lists into the domain MediaInfo, converting each entry
 * through its own DTO mapper.
 */
package tm.belet.filmstv.data.data_source.model.info

import com.google.gson.annotations.SerializedName

import tm.belet.filmstv.domain.model.MediaInfo

data class MediaInfoDTO(
    @SerializedName("audio_info")
    val audioInfo: List<AudioInfoDTO>?,
    @SerializedName("subtitle_info")
    val subtitleInfo: List<SubtitleInfoDTO>?,
){
    fun toMediaInfo(): MediaInfo {
        return  MediaInfo(
            audioInfo = audioInfo?.map {
                it.toAudioInfo()
            },
            subtitleInfo = subtitleInfo?.map {
                it.toSubtitleInfo()
            }
        )
    }
}
