/*
 * Holds one episode record and turns it into the domain EpisodeInfo, copying each value unchanged.
 */
package tm.belet.filmstv.data.data_source.model.home

import tm.belet.filmstv.domain.model.EpisodeInfo

data class EpisodeInfoDTO(
    val episode_id: Int,
    val name: String?,
    val parent_id: Int,
    val parent_name: String?,
    val duration: Double?,
    val episode_position: Int?,
    val season_position: Int?,
    val recently_added: Boolean?,
) {
    /**
     * Only parent_id changes name, becoming parentId. Nullable fields pass through as null and get
     * no defaults.
     */
    fun toEpisodeInfo(): EpisodeInfo {
        return EpisodeInfo(
            episode_id = this.episode_id,
            name = this.name,
            parentId = this.parent_id,
            parent_name = this.parent_name,
            duration = this.duration,
            episode_position = this.episode_position,
            season_position = this.season_position,
            recently_added = this.recently_added,
        )
    }
}
