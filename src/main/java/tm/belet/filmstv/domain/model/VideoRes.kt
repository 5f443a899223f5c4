package tm.belet.filmstv.domain.model

data class VideoRes(
    val message: String?,
    val sources: List<Source>?,
    val status: String?,
    val watch_time: Float?,
    val warning: Warning?
) {
    /**
     * Throws if sources is null; an index outside 0 until size changes nothing.
     */
    fun setSelected(index: Int) {
        if (index < sources!!.size && index >= 0) {
            // Clears every source before marking the new one, so the previous choice does not stay
            // selected.
            sources.forEach { it.setSelected(false) }
            sources[index].setSelected(true)
        }
    }
}
