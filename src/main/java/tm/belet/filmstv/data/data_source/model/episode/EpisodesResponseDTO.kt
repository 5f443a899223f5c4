/*
 * Wraps an episode list reply, where isStatusOk is true only for the exact, case-sensitive status
 * ok.
 */
package tm.belet.filmstv.data.data_source.model.episode

data class EpisodesResponseDTO(
    val episodes: List<EpisodeDTO>?,
    val message: String?,
    val status: String?
) {
    val isStatusOk: Boolean
        get() { return status == "ok" }
}
