/*
 * Holds one access period whose timestamps are counted in seconds.
 */
package tm.belet.filmstv.domain.model

import java.util.concurrent.TimeUnit

data class Access(
    val id: Int,
    val access_type: String,
    val active: Boolean,
    val end_date: Long,
    val start_date: Long
) {
    /**
     * Whole days from start to end, rounded down: 172800 seconds gives 2.
     */
    val leftDate: Long = TimeUnit.SECONDS.toDays(end_date - start_date)
}
