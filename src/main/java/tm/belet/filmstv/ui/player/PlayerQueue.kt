/*
 * Keeps one app-wide playback queue for episodes and another for trailers, each a list plus the id
 * of the item now playing. Callers load a list with insertEpisodes or insertTrailers, and the
 * navigation methods then find the current item by id on every call and step one position forward
 * or back. An id missing from the list resolves to position 0, so the first item acts as current.
 */
package tm.belet.filmstv.ui.player

import android.util.Log
import tm.belet.filmstv.domain.model.Episode
import tm.belet.filmstv.domain.model.Trailer

object PlayerQueue {

    var episodes = mutableListOf<Episode>()
    var trailers = mutableListOf<Trailer>()
    /**
     * Null until insertEpisodes or updateCurrentEpisode sets it; a null or unmatched id makes
     * currentIndex fall back to 0.
     */
    private var currentEpisodeId: Int? = null
    private var currentTrailerId: String? = null
    /**
     * Empties only the episode list; currentEpisodeId keeps its value.
     */
    fun clear() {
        episodes.clear()
    }

    fun clearTrailers() {
        trailers.clear()
    }


    /**
     * Stepping past the end throws IndexOutOfBoundsException, which is caught and turned into
     * null; with 3 episodes and the current one at index 2, episodes[3] gives null.
     */
    fun getNext(): Episode? {
        return try {
            episodes[currentIndex() + 1]
        } catch (ex: Exception) {
            Log.e("TAG", "getNext: ${ex.message}")
            null
        }
    }

    fun getNextTrailers(): Trailer? {
        return try {
            trailers[currentIndexTrailer() + 1]
        } catch (ex: Exception) {
            Log.e("TAG", "getNext: ${ex.message}")
            null
        }
    }

    /**
     * If the current id is absent, currentIndex is 0, so no previous episode is returned.
     */
    fun getPrev(): Episode? {
        return if (currentIndex() > 0) episodes[currentIndex() - 1] else null
    }

    fun getPrevTrailer(): Trailer? {
        return if (currentIndexTrailer() > 0) trailers[currentIndexTrailer() - 1] else null
    }

    /**
     * With an empty list currentIndex is 0, and 0 + 1 < 0 is false.
     */
    fun hasNext(): Boolean {
        return (currentIndex() + 1 < size())
    }

    fun hasNextTrailers(): Boolean {
        return (currentIndexTrailer() + 1 < sizeTrailer())
    }

    fun hasPrev(): Boolean {
        return currentIndex() > 0
    }

    fun hasPrevTrailer(): Boolean {
        return currentIndexTrailer() > 0
    }

    fun size(): Int {
        return episodes.size
    }

    fun sizeTrailer(): Int {
        return trailers.size
    }

    fun updateCurrentEpisode(episodeId: Int) {
        currentEpisodeId = episodeId
    }

    /**
     * The size check keeps an empty list from being indexed.
     */
    fun currentEpisode(): Episode? {
        return if (size() > 0) episodes[currentIndex()] else null
    }

    /**
     * The given list is assigned directly rather than copied, so later changes the caller makes to
     * it show up in the queue.
     */
    fun insertEpisodes(newEpisodes: MutableList<Episode>, currentEpisodeId: Int) {
        // Runs at once, so reads right after this call see the new list and id.
        try {
            episodes = newEpisodes
            updateCurrentEpisode(currentEpisodeId)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun insertTrailers(newTrailers: MutableList<Trailer>, currentTrailerId: String) {
        try {
            trailers = newTrailers
            updateCurrentTrailer(currentTrailerId)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    fun currentIndex(): Int {
        return try {
            // first throws NoSuchElementException when the list is empty or no id matches, and the
            // catch maps that case to 0.
            val current = episodes.first { it.id == currentEpisodeId }
            episodes.indexOf(current)
        } catch (e: Exception) {
            0
        }
    }

    fun currentIndexTrailer(): Int {
        return try {
            val current = trailers.first { it.youtubeId == currentTrailerId }
            trailers.indexOf(current)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * If there is no match then return 0
     */
    fun findIndex(list: List<Episode>, id: Int): Int {
        list.forEachIndexed { index, episode ->
            if (episode.id == id) {
                return index
            }
        }
        return 0
    }

    /**
     * If there is no match then return 0
     */
    fun findIndexTrailer(list: List<Trailer>, id: String): Int {
        list.forEachIndexed { index, tr ->
            if (tr.youtubeId == id) {
                return index
            }
        }
        return 0
    }

    /**
     * The id is stored without checking the trailer list; an unknown id later resolves to index 0.
     */
    fun updateCurrentTrailer(trailerId: String) {
        currentTrailerId = trailerId
    }
}
