package tm.belet.filmstv.di

import android.content.Context
import android.content.pm.ApplicationInfo
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The system property belet.api, where given, replaces the host of each server the app calls (the
 * API, the side clients of AuthInterceptor, the update download); the absolute URLs below follow
 * BASE_URL.
 */
fun host(default: String): String = System.getProperty("belet.api") ?: default

val BASE_URL: String = host("https://media-api.example/")
val SIGN_IN = "${BASE_URL}api/v1/auth/sign-in"
val CURRENT_TIME = "${BASE_URL}api/v1/users/current-time"
val GET_QR_CODE = "${BASE_URL}api/v1/auth/get-qrcode"
val CHECK_QR = "${BASE_URL}api/v1/auth/check-qrcode"
val CHECK_CODE = "${BASE_URL}api/v1/auth/check-code-mobile"
val REFRESH_REQUEST = "${BASE_URL}api/v1/auth/refresh-mobile"
val DELETE_DEVICE = "${BASE_URL}api/v1/users/device/v2/"

const val MAC_ADDRESS_USER = "Mac-Address-User"

const val FINGERPRINT = "fingerprint"
const val LANG = "lang"

const val PREFERENCES = "belet_films"
/**
 * Also the header name hidden from the HTTP logs.
 */
const val AUTH = "Authorization"

const val X_APP_VERSION = "X-App-Version"
const val USER_AGENT = "User-Agent"
const val APP_VERSION = "app-version"

/**
 * Whole request and response bodies, tokens among them, reach the HTTP logs only in a debuggable
 * build; other builds log nothing.
 */
fun logLevel(context: Context): HttpLoggingInterceptor.Level =
    if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) HttpLoggingInterceptor.Level.BODY
    else HttpLoggingInterceptor.Level.NONE
