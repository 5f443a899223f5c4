/*
 * Holds one episode as received and builds the domain Episode, adding an image URL that this class
 * does not carry itself.
 */
package tm.belet.filmstv.data.data_source.model.episode

import tm.belet.filmstv.data.data_source.model.SourceDTO
import tm.belet.filmstv.domain.model.Episode

data class EpisodeDTO(
    val duration: String?,
    val id: Int,
    val name: String?,
    val sources: List<SourceDTO>?,
    val type_id: Int,
    val last_watch: Float
) {
    // The current-episode flag is left at Episode's default.
    fun toEpisode(imageUrl: String): Episode {
        // Sources stay null when absent, and otherwise each maps through toSource in the same
        // order.
        return Episode(
            duration = duration,
            id = id,
            name = name,
            sources = sources?.map { it.toSource() },
            type_id = type_id,
            last_watch = last_watch,
            imageUrl = imageUrl
        )
    }
}
