/*
 * Logs the user out with a single call to the injected ApiService and returns its ServerDTO
 * unchanged.
 */
package tm.belet.filmstv.data.data_source.repository

import javax.inject.Inject
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.ServerDTO
import tm.belet.filmstv.domain.repository.LogoutRepository

class LogoutRepositoryImpl @Inject constructor(
    private val api:ApiService
):LogoutRepository {
    override suspend fun logout(): ServerDTO {
        return api.logout()
    }
}
