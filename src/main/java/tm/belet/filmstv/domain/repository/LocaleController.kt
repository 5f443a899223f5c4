/*
 * Declares reading and replacing the current Locale, with the same shape as LocaleRepository.
 */
package tm.belet.filmstv.domain.repository

import java.util.Locale

interface LocaleController {
    fun getCurrentLocale(): Locale
    fun setCurrentLocale(locale: Locale)
}
