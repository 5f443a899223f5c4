/*
 * Models one response item with ratings, images, genres and optional episode info, plus a display
 * string derived from its age.
 */
package tm.belet.filmstv.domain.model

data class MovieResp(
    val id: Int,
    var parentType: String?,
    val categoryType: String?,
    val position: Int?,
    val images: Images?,
    val type_id: Int,
    val name: String?,
    val description: String?,
    val age: Int,
    val duration: Int?,
    val watch_time: Int?,
    val rating_kp: Double?,
    val rating_imdb: Double?,
    val category_id: Int,
    val favorites: Boolean?,
    val genres: List<Genre>?,
    val episode_info: EpisodeInfo?,
) {

    /**
     * Built once at construction from the non-null age, so 12 gives "12+" and 0 gives "0+"; as a
     * body property it is left out of equals, hashCode and copy.
     */
    val ageWitPlus = "$age+"
}
