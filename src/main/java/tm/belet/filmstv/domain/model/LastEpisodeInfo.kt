package tm.belet.filmstv.domain.model

/**
 * Every field is nullable, so callers must handle each one being absent.
 */
data class LastEpisodeInfo(
    val episode_duration: String?,
    val episode_id: Int?,
    val episode_name: String?,
    val episode_watch_time: Double?,
    val season_id: Int?,
    val episode_position: Int?,//полож эпизоне в списке отсортированных эпизодов данного сезона
    val season_position: Int?//полож сезона в списке отсортированных сезонов данного фильма

)
