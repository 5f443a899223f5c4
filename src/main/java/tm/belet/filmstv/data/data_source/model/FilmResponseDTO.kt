/*
 * Holds film and movie lists with a status; isStatusOk is true only for exactly ok, so null gives
 * false.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.data.data_source.search.Film

data class FilmResponseDTO(
    val films: List<Film>?,
    val movies: List<Film>?,
    val message: String?,
    val status: String?
) {
    fun isStatusOk(): Boolean {

        return status == "ok"
    }

}
