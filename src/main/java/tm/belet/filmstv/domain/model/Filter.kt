/*
 * Wraps a list of Data entries as one filter result.
 */
package tm.belet.filmstv.domain.model

data class Filter(
    val data: List<Data>
)
