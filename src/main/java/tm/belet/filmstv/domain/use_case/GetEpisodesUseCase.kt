/*
 * Loads one season's episodes as a Flow that emits Loading, then Success or Error, and passes the
 * caller's image URL into every episode mapping.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.Episode
import tm.belet.filmstv.domain.repository.DetailRepository

class GetEpisodesUseCase @Inject constructor (
    private val detailRepository: DetailRepository
) {
    operator fun invoke(seasonId: Int, imageUrl: String) : Flow<Response<List<Episode>>> = flow {
        try {
            emit(Response.Loading<List<Episode>>())
            val dto = detailRepository.getEpisodes(seasonId)

            if (dto.isStatusOk) {
                // A null episode list stays null through the safe call, so Success then carries
                // null instead of an empty list.
                val episodes = dto.episodes?.map { it.toEpisode(imageUrl) }
                emit(Response.Success<List<Episode>>(episodes))
            }else {
                emit(Response.Error<List<Episode>>(dto.message))
            }
        }catch (e: HttpException) {
            // Calling toString on a null exception message yields the text "null" as the error.
            emit(Response.Error<List<Episode>>(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error<List<Episode>>(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error<List<Episode>>(e.message.toString()))
        }
    }
}
