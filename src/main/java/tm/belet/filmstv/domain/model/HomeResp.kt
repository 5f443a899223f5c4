/*
 * Response that pairs a status and message with a nullable list of ResultResp.
 */
package tm.belet.filmstv.domain.model

data class HomeResp(
    val status: String,
    val message: String,
    val result: List<ResultResp>?,
)
