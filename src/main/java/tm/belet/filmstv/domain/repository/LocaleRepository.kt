/*
 * Declares getting and setting the current Locale behind a repository interface.
 */
package tm.belet.filmstv.domain.repository

import java.util.Locale

interface LocaleRepository {
    fun getCurrentLocale(): Locale
    fun setCurrentLocale(locale: Locale)
}
