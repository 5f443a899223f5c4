/*
 * Maps a playback response into the domain VideoRes and tells whether its status reports success.
 */
package tm.belet.filmstv.data.data_source.player

import tm.belet.filmstv.data.data_source.model.SourceDTO
import tm.belet.filmstv.data.data_source.model.WarningDTO
import tm.belet.filmstv.domain.model.VideoRes

data class VideoResDTO(
    val message: String?,
    val sources: List<SourceDTO>?,
    val status: String?,
    val watch_time: Float?,
    val warning: WarningDTO?,
) {
    fun toVideoRes(): VideoRes {
        // A null sources list stays null instead of becoming empty.
        val sources = sources?.map {
            it.toSource()
        }
        val warning = warning?.toWarning()
        return VideoRes(
            message = message,
            sources = sources,
            status = status,
            watch_time = watch_time,
            warning = warning,
        )
    }
    fun isStatusOk(): Boolean {
        // Matching is exact: null, "OK" or any other text gives false.
        return status == "ok"
    }
}
