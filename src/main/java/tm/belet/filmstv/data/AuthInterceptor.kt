/*
 * Adds device and client headers and the stored auth token to outgoing requests, refreshing the
 * token first when it has expired. intercept reads the current token and refresh token from
 * TokenManager's flows. It sends auth-URL requests straight through, and otherwise checks expiry
 * inside a lock on this interceptor. Refresh and logout each build a one-off Retrofit client that
 * does not include this interceptor, so those calls skip the expiry check. A 401 from the refresh
 * call starts logout; if logout succeeds, stored credentials are cleared and the register screen
 * opens as a new task.
 */
package tm.belet.filmstv.data

import android.content.Context
import android.content.Intent
import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.RefreshTokenBody
import tm.belet.filmstv.data.data_source.model.RefreshTokenDTO
import tm.belet.filmstv.data.data_source.model.ServerDTO
import tm.belet.filmstv.di.APP_VERSION
import tm.belet.filmstv.di.AUTH
import tm.belet.filmstv.di.FINGERPRINT
import tm.belet.filmstv.di.LANG
import tm.belet.filmstv.di.MAC_ADDRESS_USER
import tm.belet.filmstv.di.USER_AGENT
import tm.belet.filmstv.di.X_APP_VERSION
import tm.belet.filmstv.di.host
import tm.belet.filmstv.di.logLevel
import tm.belet.filmstv.ui.register.RegisterActivity

class AuthInterceptor @Inject constructor(
    private val tokenManager: TokenManager, private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val req = chain.request()
        val reqBuild = req.newBuilder()

        // intercept is synchronous, so runBlocking holds the OkHttp calling thread until each flow
        // emits its first value.
        val token = runBlocking {
            tokenManager.token.first()
        }

        val refreshToken = runBlocking {
            tokenManager.refreshToken.first()
        }

        // Auth endpoints get headers with whatever token is stored, or none, and never reach the
        // expiry check, so these calls cannot trigger a refresh.
        if (Utils.isUrlAuth(req.url.toString())) {
            addHeaders(reqBuild, token ?: "")
            return chain.proceed(
                reqBuild.build()
            )
        }

        // One refresh at a time: a request that waited here finds the token already refreshed and
        // goes out with it, so a used refresh token is never sent again.
        if (Utils.isTokenExpired(tokenManager)) synchronized(this) {
            if (!Utils.isTokenExpired(tokenManager)) {
                // The token is read again rather than reusing the value captured before the lock,
                // because another thread may have replaced it.
                addHeaders(reqBuild, runBlocking { tokenManager.token.first() })
                return chain.proceed(reqBuild.build())
            }

            // Refresh the token; on 401 log the user out and open the register screen
            val newReq = runBlocking {
                // The refresh token used here was read before the lock was taken.
                val response = getNewToken(refreshToken.toString())
                if (response.code() == 401) {
                    // Logout is sent with the old access token, which is the one being given up.
                    val logoutRequest = logout(token ?: "")
                    if (!logoutRequest.isSuccessful) {
                        Log.e("TAG", "logoutRequest : " + logoutRequest.code())
                    } else {
                        Utils.clearSharedPref()
                        tokenManager.deleteToken()
                        tokenManager.deleteRefreshToken()
                        val intent = Intent(context, RegisterActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                    }
                }
                // A missing body, as on a 401 or other error response, leaves newReq null. When a
                // body is present, the new pair is saved before the header is added, so later
                // requests and waiting threads see the new token.
                response.body()?.let {
                    tokenManager.saveToken(it.token.toString())
                    tokenManager.saveRefreshToken(it.refresh_token!!)
                    addHeaders(reqBuild, it.token.toString())
                    reqBuild.build()
                }
            }
            return if (newReq != null) {
                chain.proceed(newReq)
            } else {
                // With no refreshed request, the original request is sent as it came in, carrying
                // none of the headers from addHeaders.
                chain.proceed(chain.request())
            }
        } else {
            addHeaders(reqBuild, token ?: "")
            return chain.proceed(reqBuild.build())
        }
    }

    private suspend fun logout(token: String): retrofit2.Response<ServerDTO> {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = logLevel(context)
        // This client's only custom step puts the given token under the AUTH header on every call
        // it makes.
        val client = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            val original = chain.request()
            val request = original.newBuilder().apply {
                addHeader(
                    AUTH, token
                )
            }.build()
            chain.proceed(request)
        }.build()

        val api = Retrofit.Builder().baseUrl(host("https://api.example/")).addConverterFactory(
            GsonConverterFactory.create()
        ).client(client).build().create(ApiService::class.java)

        return api.callLogout()
    }

    /**
     * The refresh call sends only the refresh token and the device fingerprint in the body, with
     * no AUTH header.
     */
    private suspend fun getNewToken(refreshToken: String): retrofit2.Response<RefreshTokenDTO> {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = logLevel(context)
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()

        val api = Retrofit.Builder().baseUrl(host("https://api.example/")).addConverterFactory(
            GsonConverterFactory.create()
        ).client(client).build().create(ApiService::class.java)

        return api.callRefreshToken(
            RefreshTokenBody(
                fingerprint = Utils.fingerprint, refreshToken = refreshToken
            )
        )
    }

    /**
     * addHeader appends rather than replaces, so a request that already carries one of these names
     * ends up with two values.
     */
    private fun addHeaders(request: Request.Builder, token: String?) {
        with(request) {
            addHeader(USER_AGENT, "belet_films_tv")
            addHeader(LANG, Utils.lang.toString())
            addHeader(FINGERPRINT, Utils.fingerprint)
            addHeader(MAC_ADDRESS_USER, Utils.ethMacAddress)
            addHeader(APP_VERSION, "62")
            addHeader(X_APP_VERSION, "3.9.1")

            // A null or blank token leaves AUTH off, so a logged-out user's requests carry only
            // the device headers.
            if (!token.isNullOrBlank())
                addHeader(
                    AUTH, token
                )
        }
    }
}
