/*
 * Runs when episodes load: it queues them, shows them in the player's row and scrolls to the
 * current one. A null or empty list changes nothing.
 */
package tm.belet.filmstv.ui.player

import tm.belet.filmstv.domain.model.Episode

internal class EpisodesRowUpdate(private val fragment: PlayerFragment) : (List<Episode>?) -> Unit{
    override fun invoke(episodes: List<Episode>?) {
        if(!episodes.isNullOrEmpty()) {
            // The queue gets the raw episodes. The row gets copies made by Episode.fromEpisode,
            // diffed through EpisodeDiffCallback.
            PlayerQueue.insertEpisodes(episodes.toMutableList(), fragment.movieId)
            fragment.listRowAdapter.setItems(episodes.map { episode ->
                Episode.fromEpisode(
                    episode,
                    fragment.movieId
                )
            }, EpisodeDiffCallback)
            // Scrolls to the position PlayerQueue.findIndex reports for movieId.
            val index = PlayerQueue.findIndex(episodes, fragment.movieId)
            fragment.listRowPresenter.scrollToPosition(index)
        }
    }
}
