package tm.belet.filmstv.domain.model

data class Movie(
    val actors: Any?,
    val age: String?,
    var category_id: Int?,
    val description: String?,
    val dislike: Boolean?,
    val duration: Int?,
    val favorites: Boolean?,
    val genres: Any?,
	var id: Int?,
    val images: Images?,
    val language: String?,
    val like: Boolean?,
    var name: String?,
    val parent_id: Int?,
    val rating_imdb: Double?,
    val rating_kp: Double?,
    val seasons: Any?,
    val thumbnails: Thumbnails?,
	var type_id: Int?,
    val watch_time: Int?,
    val year: Int?,
    ) : itemTypes {

    /**
     * Fixed at construction from age, so "12" gives "12+" and no age "". Body properties are left
     * out of equals, hashCode and copy.
     */
    val ageWithPlus: String = age?.let { "$it+" } ?: ""
    var root_category_id = 0
    var root_type = ""
    var cat_name = ""
    var root_category_type = ""
    var root_category_sort = ""
    /**
     * Returns an empty string until root_type is assigned.
     */
    override val typeItem: String
        get() = root_type
}
