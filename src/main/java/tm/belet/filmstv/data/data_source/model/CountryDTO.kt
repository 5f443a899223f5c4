/*
 * Holds a nullable country id and name and copies both unchanged into the domain Country.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.Country

data class CountryDTO(
    val id: Int?,
    val name: String?
){
    fun toCountry(): Country {
        return Country(
            id = id,
            name = name
        )
    }
}
