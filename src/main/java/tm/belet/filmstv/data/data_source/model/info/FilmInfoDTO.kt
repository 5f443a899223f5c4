/*
 * Converts a film response to the domain FilmInfo and maps a null film to null. isStatusOk holds
 * only when status is exactly the lowercase string ok, and never when status is null.
 */
package tm.belet.filmstv.data.data_source.model.info

import tm.belet.filmstv.domain.model.FilmInfo

data class FilmInfoDTO(
    val film: FilmMoreDTO?,
    val message: String?,
    val status: String?
){
    fun isStatusOk() = status == "ok"
    fun toFilmInfo(): FilmInfo {
        return FilmInfo(
            film = film?.toFilmMore(),
            message = message,
            status = status
        )
    }
}
