/*
 * Carries filter groups with a status that counts as success only when exactly "ok".
 */
package tm.belet.filmstv.data.data_source.search

data class FilterResponse(
    val data: List<DataDTO>?,
    val message: String?,
    val status: String?
) {
    fun isStatusOk(): Boolean {
        return status == "ok"
    }
}
