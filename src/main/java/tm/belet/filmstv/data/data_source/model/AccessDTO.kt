/*
 * Holds one access record as the server sends it; toAccess copies every field unchanged into the
 * domain Access.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.Access

data class AccessDTO(
    val id: Int,
    val access_type: String,
    val active: Boolean,
    val end_date: Long,
    val start_date: Long
) {
    fun toAccess() = Access(
        id = id,
        access_type = access_type,
        active = active,
        end_date = end_date,
        start_date = start_date
    )
}
