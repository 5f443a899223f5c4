/*
 * Builds the app-wide Hilt object graph for networking: the application context feeds
 * TokenManager, which feeds AuthInterceptor, which joins a logging interceptor inside one
 * OkHttpClient. Retrofit wraps that client into the ApiService, and each repository implementation
 * receives that same ApiService. Providers marked @Singleton run once per application component,
 * so every repository shares one client and one set of timeouts.
 */
package tm.belet.filmstv.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tm.belet.filmstv.data.AuthInterceptor
import tm.belet.filmstv.data.TokenManager
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.repository.CategoryRepositoryImpl
import tm.belet.filmstv.data.data_source.repository.ChangeModeRepositoryImpl
import tm.belet.filmstv.data.data_source.repository.CreatePinRepositoryImpl
import tm.belet.filmstv.data.data_source.repository.DetailRepositoryImpl
import tm.belet.filmstv.data.data_source.repository.FavoritesRepositoryImpl
import tm.belet.filmstv.data.data_source.repository.HomeRepositoryImpl
import tm.belet.filmstv.data.data_source.repository.LogoutRepositoryImpl
import tm.belet.filmstv.data.data_source.repository.PlayerRepositoryImpl
import tm.belet.filmstv.data.data_source.repository.ProfileRepositoryImpl
import tm.belet.filmstv.data.data_source.repository.RefreshTokenRepositoryImpl
import tm.belet.filmstv.data.data_source.repository.RegisterRepositoryImpl
import tm.belet.filmstv.data.data_source.repository.SearchRepositoryImpl
import tm.belet.filmstv.data.data_source.repository.SendDeviceRepositoryImpl
import tm.belet.filmstv.domain.repository.CategoryRepository
import tm.belet.filmstv.domain.repository.ChangeModeRepository
import tm.belet.filmstv.domain.repository.CreatePinRepository
import tm.belet.filmstv.domain.repository.DetailRepository
import tm.belet.filmstv.domain.repository.FavoritesRepository
import tm.belet.filmstv.domain.repository.HomeRepository
import tm.belet.filmstv.domain.repository.LogoutRepository
import tm.belet.filmstv.domain.repository.PlayerRepository
import tm.belet.filmstv.domain.repository.ProfileRepository
import tm.belet.filmstv.domain.repository.RefreshTokenRepository
import tm.belet.filmstv.domain.repository.RegisterRepository
import tm.belet.filmstv.domain.repository.SearchRepository
import tm.belet.filmstv.domain.repository.SendDeviceRepository

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Gets the application context rather than an activity's, so one instance can outlive any
     * screen.
     */
    @Provides
    @Singleton
    fun provideTokenManager(@ApplicationContext context: Context): TokenManager {
        return TokenManager(context)
    }

    /**
     * Unscoped, so it runs on each request for Context, yet it always hands back the one
     * application context; AuthInterceptor and the logging level of the OkHttpClient take their
     * Context from here.
     */
    @Provides
    fun provideContext(application: Application): Context {
        return application.applicationContext
    }


    @Provides
    @Singleton
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor, context: Context
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        // A debuggable build logs whole request and response bodies as well as the headers.
        loggingInterceptor.level = logLevel(context)
        // Keep the access token out of the logged headers
        loggingInterceptor.redactHeader(AUTH)
        // Interceptors run in the order they are added, so the logging interceptor sees each
        // request as AuthInterceptor passes it on, and AUTH is redacted from what it prints.
        return OkHttpClient.Builder().run {
            addInterceptor(authInterceptor)
            addInterceptor(loggingInterceptor)
            // Connect, read and write each time out after 30 seconds; the resulting
            // SocketTimeoutException is an IOException, which SearchPagingSource turns into
            // LoadResult.Error.
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            build()
        }
    }

    /**
     * One AuthInterceptor serves the single client, so any state it keeps is shared by every call.
     */
    @Provides
    @Singleton
    fun provideAuthInterceptor(tokenManager: TokenManager, context: Context): AuthInterceptor {
        return AuthInterceptor(tokenManager, context)
    }

    @Provides
    @Singleton
    fun provideServiceApi(okHttpClient: OkHttpClient): ApiService {
        // Retrofit rejects a base URL whose path does not end in '/', so a host given through the
        // belet.api property must end with one.
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
        // Retrofit generates an ApiService implementation whose calls run through okHttpClient and
        // whose responses Gson decodes from JSON.
        return retrofit.create(ApiService::class.java)

    }

    /**
     * Each repository below binds its domain interface to an implementation built on the same
     * singleton ApiService, so callers depend only on the interface.
     */
    @Provides
    @Singleton
    fun provideHomePageRepository(api: ApiService): HomeRepository {
        return HomeRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideSearchPageRepository(api: ApiService): SearchRepository {
        return SearchRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideCategoryPageRepository(api: ApiService): CategoryRepository {
        return CategoryRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideDetailPageRepository(api: ApiService): DetailRepository {
        return DetailRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideProfileRepository(api: ApiService): ProfileRepository {
        return ProfileRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun providePlayerRepository(api: ApiService): PlayerRepository {
        return PlayerRepositoryImpl(api)
    }

    /**
     * Token refresh goes through the same client, and so through AuthInterceptor as well.
     */
    @Provides
    @Singleton
    fun provideRefreshTokenRepository(api: ApiService): RefreshTokenRepository {
        return RefreshTokenRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideRegisterPageRepository(api: ApiService): RegisterRepository {
        return RegisterRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideSendDeviceRepository(api: ApiService): SendDeviceRepository {
        return SendDeviceRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideLogoutRepository(api: ApiService): LogoutRepository {
        return LogoutRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideChangeModeRepository(api: ApiService): ChangeModeRepository {
        return ChangeModeRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideCreatePinRepository(api: ApiService): CreatePinRepository {
        return CreatePinRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideFavoriteRepository(api: ApiService): FavoritesRepository {
        return FavoritesRepositoryImpl(api)
    }

}
