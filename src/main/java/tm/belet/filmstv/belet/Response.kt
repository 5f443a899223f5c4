package tm.belet.filmstv.belet

/**
 * Result of a use case: Loading first, then Success with the data or Error with a message.
 */
sealed class Response<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T?) : Response<T>(data)
    class Error<T>(message: String?, data: T? = null) : Response<T>(data, message)
    class Loading<T>(data: T? = null) : Response<T>(data)
}
