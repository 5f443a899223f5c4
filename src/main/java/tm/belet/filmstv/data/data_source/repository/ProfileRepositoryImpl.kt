/*
 * Loads the current user's profile with one call to the injected ApiService and returns the
 * UserDTO as received.
 */
package tm.belet.filmstv.data.data_source.repository

import javax.inject.Inject
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.UserDTO
import tm.belet.filmstv.domain.repository.ProfileRepository

class ProfileRepositoryImpl @Inject constructor(
    private val api:ApiService):ProfileRepository {
    override suspend fun getProfile(): UserDTO {
        return api.getProfile()
    }
}
