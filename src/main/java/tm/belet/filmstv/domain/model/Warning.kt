/*
 * Carries a warning's name and description, either of which may be null.
 */
package tm.belet.filmstv.domain.model

data class Warning(
    val name: String?,
    val description: String?
)
