/*
 * Holds the full details of one film or series, with nullable fields for values that may be
 * absent. At construction it also derives display-ready values from them: an age label, country
 * names, and ArrayList copies of seasons and trailers.
 */
package tm.belet.filmstv.domain.model

data class FilmMore(
    val actors: List<Actor>,
    val age: String?,
    val category_id: Int?,
    val countries: List<Country>,
    val description: String?,
    val directors: List<Actor>,
    val dislike: Boolean?,
    val duration: Int?,
    val favorites: Boolean?,
    val genres: List<String>,
    val id: Int?,
    val images: Images?,
    val language: String?,
    val last_episode_info: LastEpisodeInfo?,
    val like: Boolean?,
    val name: String?,
    val parent_id: Int?,
    val rating_imdb: Double?,
    val rating_kp: Double?,
    val seasons: List<Season>?,
    val thumbnails: Thumbnails?,
    val type_id: Int?,
    val watch_time: Double?,
    val year: Int?,
    val trailers: List<Trailer>?,
    val mediaInfo: MediaInfo?,
    val studios: List<Studio>?
) {
    /**
     * Body properties are computed once at construction and ignored by equals and hashCode; age
     * "16" gives "16+", and no age gives "".
     */
    val ageWithPlus: String = age?.let { "$it+" } ?: ""

    /**
     * A country with a null name maps to "", so this list keeps the same size and order as
     * countries.
     */
    val countriesName: List<String> = countries.map {
        it.name ?: ""
    }

    /**
     * Null seasons stays null. Otherwise this is a new ArrayList holding the same elements.
     */
    val arraySeason = seasons?.let { ArrayList(it) }

    val arrayTrailer = trailers?.let { ArrayList(it) }
}
