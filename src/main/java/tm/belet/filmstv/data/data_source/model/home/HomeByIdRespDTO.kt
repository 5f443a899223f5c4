/*
 * A response holding a nullable movie list; it is ok only when status is exactly "ok".
 */
package tm.belet.filmstv.data.data_source.model.home

data class HomeByIdRespDTO(
    val status: String,
    val message: String,
    val result: List<MovieRespDTO>?
)  {
    fun isStatusOk(): Boolean = status == "ok"
}
