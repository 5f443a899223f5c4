/*
 * Declares the backend's REST endpoints for Retrofit, which generates the implementation. @Path
 * fills the braces of a path, @Query and @QueryMap append query parameters, @Body is serialized by
 * the Retrofit instance's converter, and @Header sets a header for one call. The paging sources in
 * this document call getFavorites with a page number, and getHome and getHomeById with a limit and
 * an offset.
 */
package tm.belet.filmstv.data.data_source

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tm.belet.filmstv.data.data_source.model.ChangeModeBody
import tm.belet.filmstv.data.data_source.model.ChangeModeDTO
import tm.belet.filmstv.data.data_source.model.CheckIpDTO
import tm.belet.filmstv.data.data_source.model.CreatePinBody
import tm.belet.filmstv.data.data_source.model.CurrentTimeDTO
import tm.belet.filmstv.data.data_source.model.FilmResponseDTO
import tm.belet.filmstv.data.data_source.model.RefreshTokenBody
import tm.belet.filmstv.data.data_source.model.RefreshTokenDTO
import tm.belet.filmstv.data.data_source.model.ServerDTO
import tm.belet.filmstv.data.data_source.model.ServerStatusDTO
import tm.belet.filmstv.data.data_source.model.UserDTO
import tm.belet.filmstv.data.data_source.model.auth.CheckCodeDTO
import tm.belet.filmstv.data.data_source.model.auth.GetQrCodeDTO
import tm.belet.filmstv.data.data_source.model.auth.SignDTO
import tm.belet.filmstv.data.data_source.model.episode.EpisodesResponseDTO
import tm.belet.filmstv.data.data_source.model.home.HomeByIdRespDTO
import tm.belet.filmstv.data.data_source.model.home.HomeRespDTO
import tm.belet.filmstv.data.data_source.model.info.FilmInfoDTO
import tm.belet.filmstv.data.data_source.player.VideoResDTO
import tm.belet.filmstv.data.data_source.search.FilterResponse
import tm.belet.filmstv.di.AUTH
import tm.belet.filmstv.domain.model.AuthBody
import tm.belet.filmstv.domain.model.CheckCodeBody
import tm.belet.filmstv.domain.model.CheckQrBody
import tm.belet.filmstv.domain.model.DeviceBody

/**
 * Paths are relative to the base URL. Every call suspends; a reply outside 2xx throws HttpException,
 * except for the two calls that return Response.
 */
interface ApiService {

    // ===========================  AUTH  ===========================
    @POST("api/v1/auth/sign-in")
    suspend fun signIn(@Body authBody: AuthBody): SignDTO

    /**
     * Shares its reply type, CheckCodeDTO, with checkQrCode below.
     */
    @POST("api/v1/auth/check-code-mobile")
    suspend fun checkCode(@Body checkCodeBody: CheckCodeBody): CheckCodeDTO

    @GET("api/v1/auth/get-qrcode")
    suspend fun getQrCode(): GetQrCodeDTO

    @POST("api/v1/auth/check-qrcode")
    suspend fun checkQrCode(@Body checkQrBody: CheckQrBody): CheckCodeDTO

    /**
     * Same endpoint as callRefreshToken. This form throws HttpException on a refused refresh,
     * while that one hands back the Response.
     */
    @POST("api/v1/auth/refresh-mobile")
    suspend fun refreshToken(@Body refreshTokenBody: RefreshTokenBody): RefreshTokenDTO

    /**
     * Returns the raw Retrofit Response, so an error status such as 401 arrives as a value instead
     * of an exception. The caller inspects code() and errorBody(), and body() is null for such
     * replies.
     */
    @POST("api/v1/auth/refresh-mobile")
    suspend fun callRefreshToken(@Body refreshTokenBody: RefreshTokenBody): Response<RefreshTokenDTO>

    /**
     * Sends no body. This form throws on an error status, while callLogout below returns the
     * status as a Response instead.
     */
    @POST("api/v1/auth/logout")
    suspend fun logout(): ServerDTO

    @POST("api/v1/auth/logout")
    suspend fun callLogout(): Response<ServerDTO>

    // ===========================  USER  ===========================
    @GET("api/v1/users/current-time")
    suspend fun getCurrentTime(): CurrentTimeDTO

    /**
     * The token is the one just issued by the code check, sent before anything is stored.
     */
    @DELETE("api/v1/users/device/v2/{fingerprint}")
    suspend fun deleteDeviceV2(
        @Path("fingerprint") fingerprint: String,
        @Header(AUTH) token: String
    ): ServerDTO

    @GET("api/v1/users/me")
    suspend fun getProfile(): UserDTO

    @GET("api/v1/users/check-ip")
    suspend fun checkIp(): CheckIpDTO

    @POST("api/v1/users/device")
    suspend fun sendDevice(@Body deviceBody: DeviceBody): ServerDTO

    @POST("api/v1/users/mode")
    suspend fun changeMode(@Body changeModeBody: ChangeModeBody): ChangeModeDTO

    @POST("api/v1/users/pin")
    suspend fun createPin(@Body createPinBody: CreatePinBody): ChangeModeDTO

    @POST("api/v1/users/active")
    suspend fun sendActive(): ServerStatusDTO

    /**
     * All four values travel as query parameters of the POST URL, not in a body. The floats are
     * written as text, so 12.5 becomes watch_time=12.5.
     */
    @POST("api/v1/users/watch-time")
    suspend fun sendWatchTime(
        @Query("movie_id") movieId: Int,
        @Query("watch_time") watchTime: Float,
        @Query("season_id") seasonId: Int,
        @Query("play_time") playTime: Float
    ): ServerStatusDTO

    /**
     * FavoritesPagingSource numbers pages from 1 and asks for page n only after page n - 1 came
     * back non-empty.
     */
    @GET("api/v1/users/favorites")
    suspend fun getFavorites(@Query("page") page: Int): FilmResponseDTO

    /**
     * Adding and removing a favorite use the same {id} path and differ only in the HTTP method.
     */
    @POST("api/v1/users/favorites/{id}")
    suspend fun addToFav(@Path("id") movieId: Int): ServerDTO

    @DELETE("api/v1/users/favorites/{id}")
    suspend fun removeFromFav(@Path("id") movieId: Int): ServerDTO

    /**
     * like is 1 for a like and 0 for a dislike.
     */
    @POST("api/v1/users/likes/{id}")
    suspend fun toLike(@Path("id") movieId: Int, @Query("like") like: Int): ServerDTO

    /**
     * Same path as toLike, sent as DELETE and without the like query.
     */
    @DELETE("api/v1/users/likes/{id}")
    suspend fun removeFromLike(@Path("id") movieId: Int): ServerDTO

    // ===========================  HOME  ===========================
    @GET("api/v1/home")
    suspend fun getHome(
        @Query("type_id") typeId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("h_limit") h_limit: Int
    ): HomeRespDTO

    /**
     * Paged by offset like getHome, which HomeVerPagingSource calls. HomeHorPagingSource passes
     * its row id here and moves offset by limit on each load, for example 0, 10, 20 with limit 10.
     */
    @GET("api/v1/home/{id}")
    suspend fun getHomeById(
        @Path("id") id: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): HomeByIdRespDTO

    // ===========================  MOVIES  ===========================
    @GET("api/v1/movies/category")
    suspend fun getFilmFromCategory(
        @Query("category_id") categoryId: Int,
        @Query("type") type: String,
        @Query("category_type") categoryType: String,
        @Query("sort") sort: String,
        @Query("page") page: Int
    ): FilmResponseDTO

    @GET("api/v1/movies/{id}")
    suspend fun getFilmInfo(@Path("id") id: Int): FilmInfoDTO

    /**
     * The path sits under seasons, so the id passed is a season's id, not a movie's.
     */
    @GET("api/v1/seasons/{id}/episodes")
    suspend fun getEpisodes(@Path("id") seasonId: Int): EpisodesResponseDTO

    @GET("api/v1/movies/{id}/recommendations")
    suspend fun getRecommendations(@Path("id") movieId: Int): FilmResponseDTO

    /**
     * The movie id goes in the path and typeId in the type_id query, for example
     * movies/42/file?type_id=1.
     */
    @GET("api/v1/movies/{id}/file")
    suspend fun getFile(@Path("id") movieId: Int, @Query("type_id") typeId: Int): VideoResDTO

    // ===========================  SEARCH  ===========================
    @GET("api/v1/search")
    suspend fun search(@QueryMap params: HashMap<String, Any>): FilmResponseDTO

    @GET("api/v1/search/filters")
    suspend fun getFilterData(): FilterResponse
}
