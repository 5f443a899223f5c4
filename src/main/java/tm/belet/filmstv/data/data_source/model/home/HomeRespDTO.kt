/*
 * A response of result rows; a null status makes isStatusOk false.
 */
package tm.belet.filmstv.data.data_source.model.home

data class HomeRespDTO(
    val result: List<ResultRespDTO>?,
    val message: String?,
    val status: String?,
) {
    fun isStatusOk(): Boolean = status == "ok"
}
