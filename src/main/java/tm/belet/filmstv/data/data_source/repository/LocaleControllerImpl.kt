/*
 * Persists the user's chosen language in SharedPreferences and rebuilds a Locale from it on read.
 * When nothing is saved, it falls back to the device default.
 */
package tm.belet.filmstv.data.data_source.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Locale
import javax.inject.Inject
import tm.belet.filmstv.domain.repository.LocaleController

class LocaleControllerImpl @Inject constructor(private val sharedPreferences: SharedPreferences) :
    LocaleController {

    companion object {
        private const val KEY_LOCALE_LANGUAGE = "locale_language"
    }

    override fun getCurrentLocale(): Locale {
        // A missing key and an empty stored string are treated the same way, so both lead to
        // Locale.getDefault().
        val lang = sharedPreferences.getString(KEY_LOCALE_LANGUAGE, "")
        return if (lang.isNullOrEmpty()) {
            Locale.getDefault()
        } else {
            // Only the language code is stored. A locale with language "en" and country "US" is
            // saved as "en" and comes back as a language-only Locale("en"), dropping the country
            // and variant.
            Locale(lang)
        }
    }

    override fun setCurrentLocale(locale: Locale) {
        // The core-ktx edit block applies rather than commits by default, so the write is
        // asynchronous to disk but visible to the next getCurrentLocale read.
        sharedPreferences.edit {
            putString(KEY_LOCALE_LANGUAGE, locale.language)
        }
    }

}
