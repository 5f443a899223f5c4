/*
 * Process-wide helpers for the app, held in one object that must be set up by init before its
 * preference, image-loader or fingerprint members are used. Most settings go through one
 * SharedPreferences file and one shared Editor, with typed getters and savers on top. Token expiry
 * is checked against a server-time estimate built from two stored timestamps that the caller saves
 * together. The rest is stateless: formatting of durations, sizes and dates, device and
 * MAC-address lookup, drawable builders, and version-aware Bundle and Intent readers.
 */
package tm.belet.filmstv.belet

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.leanback.app.MyVideoSupportFragment

import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.auth0.android.jwt.JWT
import com.bumptech.glide.Glide

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Singleton

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import tm.belet.filmstv.R
import tm.belet.filmstv.data.TokenManager
import tm.belet.filmstv.di.CHECK_CODE
import tm.belet.filmstv.di.CHECK_QR
import tm.belet.filmstv.di.CURRENT_TIME
import tm.belet.filmstv.di.DELETE_DEVICE
import tm.belet.filmstv.di.GET_QR_CODE
import tm.belet.filmstv.di.PREFERENCES
import tm.belet.filmstv.di.REFRESH_REQUEST
import tm.belet.filmstv.di.SIGN_IN
import tm.belet.filmstv.domain.model.AudioInfo
import tm.belet.filmstv.domain.model.Episode
import tm.belet.filmstv.domain.model.ResultResp

@Singleton
object Utils {

    private const val DEVICE_MODE                                   = "device_mode"
    private const val DEVICE_TIME                                   = "device_time"
    private const val GLOBAL_TIME                                   = "global_time"
    private const val IS_PAID                                       = "is_paid"
    private const val LANGUAGE                                      = "language"
    private const val PHONE                                         = "phone"

    const val isGooglePlayVersion                                   = false

    /**
     * Set by init; reading it earlier throws UninitializedPropertyAccessException, as do the other
     * lateinit members below.
     */
    lateinit var shared: SharedPreferences
    /**
     * One Editor is reused by every saver, so a value put through it is written together with
     * anything else still pending in that Editor.
     */
    private lateinit var editor: SharedPreferences.Editor

    /**
     * Holds the ANDROID_ID after init and stays empty until then.
     */
    var fingerprint: String                                         = ""
    lateinit var imageLoader: ImageLoader
    lateinit var glide: Glide

    fun init(context: Context) {
        shared = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        editor = shared.edit()
        // Coil loader used by getBitmap: memory cache capped at a quarter of the app's available
        // memory, disk cache at two percent of free storage under cacheDir/image_cache.
        imageLoader = ImageLoader.Builder(context)
            .memoryCache {
                MemoryCache.Builder(context)
                    .maxSizePercent(0.25)
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache"))
                    .maxSizePercent(0.02)
                    .build()
            }
            .build()

        fingerprint = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Percent of the film reached, as a truncated Int: 90 minutes and 2700 seconds give 2700 /
     * 5400 * 100 = 50.
     */
    fun getFilmEndTimeInProsent(filmTimeInMinute: Int, endTimeInSecond: Float): Int {
        return (endTimeInSecond/(filmTimeInMinute*60)*100).toInt()
    }

    /**
     * Requests whose URL matches these endpoints exactly, or contains the DELETE_DEVICE path
     * anywhere, count as auth calls.
     */
    fun isUrlAuth(url: String): Boolean {
        return (url == SIGN_IN
                || url == CHECK_CODE
                || url == REFRESH_REQUEST
                || url == CURRENT_TIME
                || url == GET_QR_CODE
                || url == CHECK_QR
                || url.contains(DELETE_DEVICE))
    }

    /**
     * Blocks the calling thread until the token flow emits its first value, then decodes it as a
     * JWT. A missing token, a token without an expiry claim, or any exception from reading or
     * decoding all end in true, so only a readable, still-valid token returns false.
     */
    fun isTokenExpired(tokenManager: TokenManager): Boolean {
        try {
            val jwt = runBlocking {
                tokenManager.token.first()?.let { JWT(it) }
            }
            jwt?.expiresAt?.let {
                // expiresAt is in milliseconds, so it is cut to seconds before the comparison with
                // the estimated server time.
                return if (it.time / 1000 < getDateNow()) true
                else false
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Estimates server time in seconds: the saved server time plus the device seconds elapsed
     * since that save. With global 1000, device 900 and a device clock now at 950, the result is
     * 1050. saveGlobalTime and saveDeviceTime must be called as a pair for this to hold.
     */
    private fun getDateNow(): Long {
        val diff = Date().time / 1000 - getDeviceTime()
        return getGlobalTime() + diff
    }

    fun isPaid(): Boolean = shared.getBoolean(IS_PAID, false)

    fun deviceMode(): Int = shared.getInt(DEVICE_MODE, 1)

    fun quality(): Int = shared.getInt("quality", 1)

    val phone get() = shared.getString(PHONE, "")

    val lang get() = shared.getString(LANGUAGE, "")

    private fun getGlobalTime() = shared.getLong(GLOBAL_TIME, 0)

    private fun getDeviceTime() = shared.getLong(DEVICE_TIME, 0)

    fun savePhone(phone: String?) {
        // commit writes synchronously on the calling thread; the savers below do the same.
        editor.putString(PHONE, phone).commit()
    }

    fun saveLang(lang: String?) {
        editor.putString(LANGUAGE, lang).commit()
    }

    fun saveGlobalTime(time: Long) {
        editor.putLong(GLOBAL_TIME, time).commit()
    }

    fun saveDeviceTime(time: Long) {
        editor.putLong(DEVICE_TIME, time).commit()
    }

    fun getBool(key: String?, defValue: Boolean): Boolean = shared.getBoolean(key, defValue)

    /**
     * toString on the nullable result means a missing key with a null default returns the text
     * "null" rather than null.
     */
    fun getString(key: String?, defValue: String?) = shared.getString(key, defValue).toString()

    fun saveString(key: String?, value: String?) {
        editor.putString(key, value).commit()
    }

    fun saveInt(key: String?, value: Int) {
        editor.putInt(key, value).commit()
    }

    fun saveBool(key: String?, value: Boolean) {
        editor.putBoolean(key, value).commit()
    }

    /**
     * Unlike the savers, this clears with apply, so the wipe reaches disk asynchronously.
     */
    fun clearSharedPref() = editor.clear().apply()

    /**
     * A null position gives 0. For 120 minutes and 1800.0 seconds: 1800 / 7200 * 100 = 25.
     */
    fun getFilmEndTimeInPercent(filmTimeInMinute: Double, endTimeInSecond: Double?): Int {
        return (endTimeInSecond?.div((filmTimeInMinute * 60))?.times(100))?.toInt()
            ?: 0
    }

    /**
     * 45 gives the minutes string, 120 gives the hour string with 2, and 135 gives the
     * hour-and-minute string with 2 and 15.
     */
    fun minutesToStringShort(minute: Int, context: Context): String {
        return when {
            minute < 60 -> context.getString(R.string.x_minut_short, minute)
            minute % 60 == 0 -> context.getString(R.string.x_hour_short, minute / 60)
            else -> {
                val hour = minute / 60
                val min = minute % 60
                context.getString(R.string.x_hour_x_minut_short, hour, min)
            }
        }
    }

    /**
     * Any id not listed falls back to the film label, as does 1.
     */
    fun getFilmTypeByCategoryId(id: Int, context: Context): String {
        return when (id) {
            1 -> context.getString(R.string.film)
            2 -> context.getString(R.string.serial)
            3 -> context.getString(R.string.anime)
            4 -> context.getString(R.string.tv_show)
            5 -> context.getString(R.string.cartoon)
            39 -> context.getString(R.string.sport)
            36 -> context.getString(R.string.documentary)
            35 -> context.getString(R.string.music)
            0 -> context.getString(R.string.all)
            else -> context.getString(R.string.film)
        }
    }

    fun makeToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun hideSoftKeyboard(view: View, context: Context) {
        view.clearFocus()
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showKeyboard(view: View, context: Context) {
        view.requestFocus()
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * ["a", "b"] becomes "a, b"; an empty list, or a list holding only one empty string, becomes
     * "-".
     */
    fun addColumnToString(names: List<String>): String {
        val str = StringBuilder()
        for (i in names.indices) {
            str.append(names[i])
            if (i != names.size - 1) str.append(", ")
        }
        if (str.isEmpty()) str.append("-")
        return str.toString()
    }

    fun getDeviceInfo(): String {
        val deviceName = Build.DEVICE
        val mnf = Build.MANUFACTURER
        val model = Build.MODEL
        return "$mnf, $deviceName, $model"
    }

    /**
     * Checks run in order and the first match wins: "Android TV box" hits "Android " first and
     * becomes "TV box". replace removes every occurrence of the label, not only a leading one.
     */
    fun getDeviceName(model: String): String {
        return when {
            model.contains("Android ") -> model.replace("Android ", "")
            model.contains("Apple ") -> model.replace("Apple ", "")
            model.contains("Web ") -> model.replace("Web ", "")
            model.contains("TV ") -> model.replace("TV ", "")
            else -> ""
        }
    }

    /**
     * Same order as getDeviceName, so "Android TV box" gives "Android " here too.
     */
    fun getDeviceModel(model: String): String {
        return when {
            model.contains("Android ") -> "Android "
            model.contains("Apple ") -> "Apple "
            model.contains("Web ") -> "Web "
            model.contains("TV ") -> "TV "
            else -> ""
        }
    }


    /**
     * 0 is returned when no label matches, which is not a drawable resource id.
     */
    fun getDeviceIcon(model: String): Int {
        return when {
            model.contains("Android ") -> R.drawable.ic_mobile
            model.contains("Apple ") -> R.drawable.ic_mobile
            model.contains("Web ") -> R.drawable.ic_web
            model.contains("TV ") -> R.drawable.ic_tv
            else -> 0
        }
    }

    /**
     * Null, empty or unparseable text gives "". parse reads from the start and ignores trailing
     * characters, and the result is formatted in the device's default time zone.
     */
    fun getActiveDate(text: String?): String {
        text?.let {
            if (it.isEmpty()) return ""
            try {
                // The server's time is UTC; its microsecond fraction is left unread.
                val inputFormatFrom =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                inputFormatFrom.timeZone = TimeZone.getTimeZone("UTC")
                val inputFormatTo = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val date = inputFormatFrom.parse(it)
                return date?.let { parsedDate -> inputFormatTo.format(parsedDate) } ?: ""
            } catch (e: ParseException) {
            }
        }
        return ""
    }

    /**
     * Walks every constant in Build.VERSION_CODES by reflection; getInt ignores its object
     * argument for static fields. Each constant equal to SDK_INT adds " : NAME : sdk=N" after
     * "android : <release>".
     */
    val osVersion: String get() {
        val fields = Build.VERSION_CODES::class.java.fields
        val codeName = Build.VERSION.RELEASE
        val commaSpace = StringBuilder("android : $codeName")
        var fieldName: String
        var fieldValue = -1
        for (field in fields) {
            fieldName = field.name
            try {
                fieldValue = field.getInt(Any())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                fieldValue = -1
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                fieldValue = -1
            } catch (e: NullPointerException) {
                e.printStackTrace()
                fieldValue = -1
            }
            if (fieldValue == Build.VERSION.SDK_INT) {
                commaSpace.append(" : ").append(fieldName).append(" : sdk=").append(fieldValue)
            }
        }
        return commaSpace.toString()
    }

    /**
     * Falls back to the first line of the efuse file only when the eth0 lookup returns its
     * sentinel text.
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    private fun getMacAddress(): String {
        val ethernetMacAddr = getEthernetMacAddress()
        return if (ethernetMacAddr == "Not able to read") {
            getEth().toString()
        } else {
            ethernetMacAddr
        }
    }

    /**
     * Drops any "0x00: " text, trims characters at or below space from both ends, then turns the
     * inner spaces into colons: "  AA BB \n" becomes "AA:BB". An empty or all-blank value gives
     * "".
     */
    val ethMacAddress: String get() {
        var macAddress = getMacAddress()
        macAddress = macAddress.replace("0x00: ", "")
        // trim leading and trailing whitespace and control characters
        var firstChar = 0
        var lastChar = macAddress.length - 1
        var foundStart = false
        while (firstChar <= lastChar) {
            val index = if (!foundStart) firstChar else lastChar
            val isChar = macAddress[index] <= ' '
            if (!foundStart) {
                if (!isChar) {
                    foundStart = true
                } else {
                    firstChar++
                }
            } else {
                if (!isChar) {
                    break
                }
                lastChar--
            }
        }
        return macAddress.subSequence(firstChar, lastChar + 1).toString().replace(" ", ":")
    }

    /**
     * Only an interface named eth0, in any letter case, is read; each byte becomes two uppercase
     * hex digits followed by a colon, and the last colon is then removed.
     */
    private fun getEthernetMacAddress(): String {
        var macAddress = "Not able to read"
        try {
            val all: List<NetworkInterface>? = Collections.list(NetworkInterface.getNetworkInterfaces())
            all?.forEach { nif ->
                if (!nif.name.equals(other = "eth0", ignoreCase = true)) return@forEach
                // This returns from the whole function, not just the forEach lambda, so an eth0
                // without a hardware address gives the sentinel at once.
                val macBytes = nif.hardwareAddress ?: return macAddress

                val macBytesStr = StringBuilder()
                macBytes.forEach { b -> macBytesStr.append("%02X:".format(b)) }
                if (macBytesStr.isNotEmpty()) macBytesStr.deleteCharAt(macBytesStr.length - 1)

                macAddress = macBytesStr.toString()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return macAddress
    }

    /**
     * Gives "Non-existent" when the file is missing, empty or unreadable.
     */
    private fun getEth(): String? {
        var line: String? = ""
        val eth = File("/sys/class/efuse/mac")
        val value = ReadFromFile(eth)
        if (!TextUtils.isEmpty(value)) line = value
        else line = "Non-existent"
        return line
    }

    /**
     * Reads only the first line; null is returned for a null or missing file and after an
     * IOException.
     */
    private fun ReadFromFile(fileName: File?): String? {
        var line: String? = null
        if (fileName == null)
            return line
        if (!fileName.exists())
            return line

        try {
            val fis = FileInputStream(fileName)
            val reader = BufferedReader(InputStreamReader(fis))
            line = reader.readLine()
            fis.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return line
    }

    /**
     * Each unit is 1024 times the previous one: 500 gives "500.00 byte", 1536 gives "1.50 KB".
     * Negative sizes fall into the byte branch.
     */
    fun bytesToHuman(size: Long): String {
        val K = 1024L
        val M = K * K
        val G = M * K
        val T = G * K
        val P = T * K
        val E = P * K
        if (size < K) {
            return "${floatForm(size.toDouble())} byte"
        }
        return if (size < M) {
            "${floatForm(size.toDouble() / K)} KB"
        } else if (size < G) {
            "${floatForm(size.toDouble() / M)} MB"
        } else if (size < T) {
            "${floatForm(size.toDouble() / G)} GB"
        } else if (size < P) {
            "${floatForm(size.toDouble() / T)} TB"
        }   else if (size < E) {
            "${floatForm(size.toDouble() / P)} Pb"
        } else {
            "${floatForm(size.toDouble() / E)} Eb"
        }
    }

    private fun floatForm(d: Double): String {
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        return String.format(Locale.US, "%.2f", d)
    }

    /**
     * Falls back to the first episode when no id matches, so the list must not be empty.
     */
    fun getEpisodeById(episodes: List<Episode>, episodeId: Int): Episode {
        for (episode in episodes) {
            if (episode.id == episodeId) return episode
        }
        return episodes[0]
    }

    /**
     * The part before "-" picks a localized language name and the part after it goes in brackets:
     * "en-US" gives the English label and " (US)". An unknown code keeps the whole input, so
     * "de-AT" gives "de-AT (AT)", and a null lang gives "null".
     */
    fun getCountryLanguage(context: Context?, lang: String?): String {
        if (context == null) return lang ?: ""
        val list = lang?.split("-") ?: listOf(lang)
        val name = when (list[0]) {
            "tk" -> context.getString(R.string.tm)
            "uz" -> context.getString(R.string.uz)
            "kk" -> context.getString(R.string.kk)
            "ky" -> context.getString(R.string.ky)
            "tg" -> context.getString(R.string.tg)
            "uk" -> context.getString(R.string.uk)
            "bn" -> context.getString(R.string.bn)
            "zh" -> context.getString(R.string.zh)
            "ru" -> context.getString(R.string.ru)
            "tr" -> context.getString(R.string.tr)
            "hi" -> context.getString(R.string.hi)
            "fr" -> context.getString(R.string.fr)
            "en" -> context.getString(R.string.en)
            "be" -> context.getString(R.string.be)
            "ar" -> context.getString(R.string.ar)
            "es" -> context.getString(R.string.es)
            else -> "$lang"
        }

        return if (list.size > 1) {
            "$name (${list[1]})"
        } else {
            "$name"
        }
    }

    /**
     * Only "ru" maps to 1; every other stored value, "tm" included, gives 0.
     */
    fun getSelectedLanguageCode(): Int {
        return when (lang) {
            "ru" -> 1
            "tm" -> 0
            else -> 0
        }
    }

    /**
     * duration is in minutes and watchTime in milliseconds. Films of 15 minutes or less always
     * count as watched. The threshold is floored before scaling: 100 minutes gives 6000 s, 60 * 95
     * = 5700 s, so a watchTime of 5,700,000 ms counts.
     */
    fun checkWatchedFilm(duration: Int, watchTime: Long): Boolean {
        val durationS = duration * 60
        val detT = watchTime.toInt() / 1000
        val d95Proc = (durationS / 100) * 95
        return if (durationS <= 15*60) true
        else detT >= d95Proc // Counts as watched once 95% of the film is reached
    }

    /**
     * True on API level 25 and below.
     */
    fun isBlackBox(): Boolean = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.0 gives 20; a null context gives 0.
     */
    fun dpToPx(context: Context?, dp: Int): Int {
        if (context == null) return 0
        val displayMetrics = context.resources.displayMetrics
        return (dp * displayMetrics.density).roundToInt()
    }

    /**
     * Both colors are resource ids resolved through ContextCompat, and the radius and stroke width
     * are converted from dp.
     */
    fun createDrawable(context: Context?, @ColorRes tintColor: Int, radiusDP: Int, strokeWidthDP: Int, @ColorRes strokeColor: Int): GradientDrawable? {
        if (context == null) return null
        val gd = GradientDrawable()
        gd.cornerRadius = dpToPx(context, radiusDP).toFloat()
        gd.setStroke(dpToPx(context, strokeWidthDP), ContextCompat.getColor(context, strokeColor))
        gd.setColor(ContextCompat.getColor(context, tintColor))
        return gd
    }

    /**
     * "ep12part34" gives "12". Input with no digits gives null, while null input gives "".
     */
    fun extractFirstNumberAsString(input: String?): String? {
        if (input == null) return ""
        val regex = "\\d+".toRegex()
        val result = regex.find(input)
        return result?.value
    }

    fun createDrawable(context: Context?, @ColorRes tintColor: Int, radiusDP: Int): GradientDrawable? {
        if (context == null) return null
        val gd = GradientDrawable()
        gd.cornerRadius = dpToPx(context, radiusDP).toFloat()
        gd.setColor(ContextCompat.getColor(context, tintColor))
        return gd
    }

    /**
     * Multiplies before dividing to keep integer precision: a 1920-pixel-wide screen at 25 gives
     * 480.
     */
    fun getWidthInPercent(context: Context, percent: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        return ((screenWidth * percent) / 100)
    }

    /**
     * A null permission throws at the !! before any lookup is made.
     */
    fun hasPermission(context: Context, permission: String?): Boolean {
        val packageManager = context.packageManager
        return packageManager.checkPermission(
            permission!!,
            context.packageName
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun getTitleText(item: ResultResp): String {
        // Any language other than "ru" uses the title_tk field, and a null title becomes the text
        // "null".
        return if (lang == "ru") "${item.title_ru}" else "${item.title_tk}"
    }

    /**
     * Suspends on the shared loader from init. An error result, or a drawable that is not a
     * BitmapDrawable, makes the casts throw ClassCastException.
     */
    suspend fun getBitmap(context: Context, url: Uri): Bitmap {
        val request = ImageRequest.Builder(context)
            .data(url)
            .build()

        val result = imageLoader.execute(request)
        val drawable = (result as SuccessResult).drawable as BitmapDrawable
        return drawable.bitmap
    }

    /**
     * Keeps one entry per item, in order, with "" for a null studio name; a null list gives an
     * empty list.
     */
    fun getStudioNameOnList(list: List<AudioInfo>?): List<String> {
        val newList: ArrayList<String> = ArrayList()
        list?.let {
            for (item in it) {
                newList.add(item.studio_name ?: "")
            }
        }
        return newList
    }

    /**
     * Animates alpha from 0 to 1 over the given time, 1200 ms by default, and also sets the view
     * VISIBLE.
     */
    fun fadeInView(view: View, duration: Long = 1200L) {
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            this.duration = duration
            start()
        }
        view.visibility = View.VISIBLE
    }

    fun getDrawable(id: Int, context: Context): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    /**
     * Hides the playback controls dock by id; it does nothing when the fragment has no view yet.
     */
    fun hideAndLockControls(fragment: MyVideoSupportFragment) = with(fragment) {
        view?.findViewById<View>(R.id.playback_controls_dock)?.visibility = View.GONE
    }

    fun unlockControls(fragment: MyVideoSupportFragment) = with(fragment) {
        view?.findViewById<View>(R.id.playback_controls_dock)?.visibility = View.VISIBLE
    }

    /**
     * These readers use the class-typed getters on API 33 and above and the deprecated untyped
     * ones below it; reified T supplies T::class.java for the newer call. Being members of this
     * object, they need Utils in scope where they are called.
     */
    inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): java.util.ArrayList<T>? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
    }

    inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableArrayList<T>(key)
    }

    inline fun <reified T : java.io.Serializable> Bundle.serializable(key: String): T? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getSerializable(key) as? T
    }

    inline fun <reified T : java.io.Serializable> Intent.serializable(key: String): T? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
    }

    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelable(key) as? T
    }

    val appVersion: String get() = "3.9.1 (62)"
}
