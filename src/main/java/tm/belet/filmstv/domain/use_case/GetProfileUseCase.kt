/*
 * Exposes the current user's profile as a cold Flow that emits Loading, then Success with the
 * repository result mapped through toUser, or Error if the fetch or the mapping throws.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.User
import tm.belet.filmstv.domain.repository.ProfileRepository

class GetProfileUseCase @Inject constructor(private val profileRepository: ProfileRepository) {
    operator fun invoke(): Flow<Response<User>> = flow {
        try {
            emit(Response.Loading())
            val user = profileRepository.getProfile()
            emit(Response.Success(user.toUser()))
        } catch (e: HttpException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
