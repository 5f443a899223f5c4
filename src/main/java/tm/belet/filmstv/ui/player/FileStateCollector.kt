/*
 * Reacts to each file-state emission for the player. An error shows a dialog. A response triggers
 * recommendations or episodes, replaces the stored sources and sets the watch time. It also clears
 * the video cache, starts the status loop, plays one source and toggles the disclaimer.
 */
package tm.belet.filmstv.ui.player

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.ui.player.state_list.FilmFileStateList

internal class FileStateCollector(private val fragment: PlayerFragment): FlowCollector<FilmFileStateList> {
    override suspend fun emit(value: FilmFileStateList) {
        if (value.isLoading) {

        } else if(value.error.isNotBlank()) {
            fragment.showErrorDialog(fragment.requireActivity(), value.error)
        } else if(value.response != null){
            // Films fetch recommendations; anything else fetches the episodes of seasonId.
            if(fragment.isFilm())
                fragment.viewModel.getRecommendations(fragment.movieId)
            else
                fragment.viewModel.getEpisodes(fragment.seasonId, "${fragment.imageUrl}")
            fragment.videoRes = value.response
            // Clearing first drops sources left from an earlier response.
            fragment.videoSources.clear()
            fragment.videoRes?.sources?.forEach {
                fragment.videoSources.add(it)
            }
            // Scaled by 1000 into a Long; for example, 90 becomes 90000.
            fragment.watchTime = fragment.videoRes?.watch_time!!.toLong() * 1000L

            VideoCache.clearVideoCache(fragment.requireContext())
            fragment.sendStatusLoop()
            // When Utils.quality() is 1 and haveHD holds, the second source plays. Otherwise the
            // first plays. selected records which index was used.
            if (Utils.quality()!! == 1 && fragment.haveHD()) {
                fragment.playFilm(fragment.videoSources[1].filename)
                fragment.videoRes?.selected = 1
            } else {
                fragment.playFilm(fragment.videoSources[0].filename)
                fragment.videoRes?.selected = 0
            }
            // The disclaimer is shown only when the response carries a warning, filled with its
            // name and description.
            if(fragment.videoRes?.warning == null){
                fragment.disclaimRoot.visibility = View.GONE
            } else{
                fragment.disclaimTitle.text = "${value.response?.warning?.name}"
                fragment.disclaimDesc.text = "${value.response?.warning?.description}"
                fragment.disclaimRoot.visibility = View.VISIBLE
            }
        }
    }
}
