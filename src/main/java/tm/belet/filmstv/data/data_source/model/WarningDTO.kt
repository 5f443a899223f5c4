/*
 * Maps a warning to the domain Warning, carrying title into its name field.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.Warning

data class WarningDTO(
    val title: String?,
    val description: String?
) {
    fun toWarning() = Warning(
        name = title,
        description = description
    )
}
