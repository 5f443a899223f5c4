package tm.belet.filmstv.belet

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

class LanguageContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        /**
         * Stores lang where Utils.lang reads it, so activities created later resolve resources in
         * it too.
         */
        fun setLocale(context: Context, lang: String): ContextWrapper {
            Utils.saveLang(lang)
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return LanguageContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
