package tm.belet.filmstv.di

/**
 * These absolute URLs repeat the host set as the Retrofit base URL, so a host change must be made
 * in both places.
 */
const val SIGN_IN = "https://media-api.example/api/v1/auth/sign-in"
const val CURRENT_TIME = "https://media-api.example/api/v1/users/current-time"
const val GET_QR_CODE = "https://media-api.example/api/v1/auth/get-qrcode"
const val CHECK_QR = "https://media-api.example/api/v1/auth/check-qrcode"
const val CHECK_CODE = "https://media-api.example/api/v1/auth/check-code-mobile"
const val REFRESH_REQUEST = "https://media-api.example/api/v1/auth/refresh-mobile"
const val DELETE_DEVICE = "https://media-api.example/api/v1/users/device/v2/"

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
