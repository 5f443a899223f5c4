package tm.belet.filmstv.domain.model

/**
 * imageUrl is a var because the screens replace it with the film's image.
 */
data class Episode(
    val duration: String?,
    val id: Int,
    val name: String?,
    val sources: List<Source>?,
    val type_id: Int,
    val last_watch: Float,
    var imageUrl: String,
    var playingNow: Boolean = false
) {
    val isPlayingNow: Boolean
        get() = playingNow

    companion object {
        /**
         * A copy marked as playing when its id is the current one.
         */
        fun fromEpisode(episode: Episode, currentId: Int): Episode {
            return episode.copy(playingNow = episode.id == currentId)
        }
    }
}
