/*
 * Response that pairs a status and message with a nullable list of MovieResp.
 */
package tm.belet.filmstv.domain.model

data class HomeByIdResp(
    val status: String,
    val message: String,
    val result: List<MovieResp>?,
)
