/*
 * Mutable holder for one time string, defaulted when omitted.
 */
package tm.belet.filmstv.domain.model

data class CurrentTime(
    var currentTime: String = ""
)
