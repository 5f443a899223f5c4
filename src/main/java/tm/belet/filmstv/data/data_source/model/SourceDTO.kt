/*
 * Copies a media source entry's three nullable fields unchanged into the domain Source.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.Source

data class SourceDTO(
    val filename: String?,
    val quality: String?,
    val type: String?
)
{
    fun toSource() = Source(
        filename = filename,
        quality = quality,
        type = type
    )
}
