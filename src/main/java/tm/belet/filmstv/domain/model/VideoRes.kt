/*
 * Holds a playback response: message, status, warning, watch time and playable sources, where the
 * selected index flags exactly one source.
 */
package tm.belet.filmstv.domain.model

data class VideoRes(
    val message: String?,
    val sources: List<Source>?,
    val status: String?,
    val watch_time: Float?,
    val warning: Warning?
) {
    /**
     * The initial 0 is stored without running the setter, so no source is flagged until the first
     * assignment.
     */
    var selected = 0
        set(index) {
            // An out-of-range index is ignored and selected keeps its old value; with three
            // sources, 3 or -1 changes nothing. A null sources list throws here.
            if (index < sources!!.size && index >= 0) {
                // Clearing every flag first leaves only the source at index marked selected.
                sources.forEach { it.selected = false }
                sources[index].selected = true
                field = index
            }
        }
}
