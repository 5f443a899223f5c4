package tm.belet.filmstv.domain.model

/**
 * The episode a continue-watching item stops at; parentId is the id of its season.
 */
data class EpisodeInfo(
    val episode_id: Int,
    val name: String?,
    val parentId: Int,
    val parent_name: String?,
    val duration: Double?,
    val episode_position: Int?,
    val season_position: Int?,
    val recently_added: Boolean?
)
