/*
 * Converts a nullable time string into CurrentTime, where null becomes the literal text null
 * through toString.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.CurrentTime

data class CurrentTimeDTO(
    val current_time: String?
){
    fun toCurrentTime(): CurrentTime{
        return CurrentTime(current_time.toString())
    }
}
