/*
 * Holds progress on the last watched episode, with every field nullable, and copies it into the
 * domain model.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.LastEpisodeInfo

data class LastEpisodeInfoDTO(
    val episode_duration: String?,
    val episode_id: Int?,
    val episode_name: String?,
    val episode_watch_time: Double?,
    val season_id: Int?,
    val episode_position: Int?,
    val season_position: Int?
) {
    fun toLastEpisodeInfo(): LastEpisodeInfo {
        // Arguments are positional, so their order must match the LastEpisodeInfo constructor.
        // Swapping the Int fields, such as episode_id and season_id, would still compile.
        return LastEpisodeInfo(
            this.episode_duration,
            this.episode_id,
            this.episode_name,
            this.episode_watch_time,
            this.season_id,
            this.episode_position,
            this.season_position
        )
    }
}
