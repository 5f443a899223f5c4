/*
 * Passes locale reads and writes straight to the injected LocaleController, keeping the domain
 * layer independent of how the language is stored.
 */
package tm.belet.filmstv.data.data_source.repository

import java.util.Locale
import javax.inject.Inject
import tm.belet.filmstv.domain.repository.LocaleController
import tm.belet.filmstv.domain.repository.LocaleRepository

class LocaleRepositoryImpl @Inject constructor(private val localeController: LocaleController) :
    LocaleRepository {

    override fun getCurrentLocale(): Locale {
        return localeController.getCurrentLocale()
    }

    override fun setCurrentLocale(locale: Locale) {
        // Returning the Unit result of the delegate is the same as calling it; nothing extra is
        // done.
        return localeController.setCurrentLocale(locale)
    }

}
