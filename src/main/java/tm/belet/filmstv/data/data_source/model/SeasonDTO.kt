/*
 * Server shape of a season, copied unchanged into the domain Season.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.Season

data class SeasonDTO(
    val id: Int,
    val name: String
) {
    fun toSeason(): Season {
        return Season(
            id = id,
            name = name
        )
    }
}
