/*
 * Sends a mode-change request to the injected ApiService and returns its response as is.
 */
package tm.belet.filmstv.data.data_source.repository

import javax.inject.Inject
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.ChangeModeBody
import tm.belet.filmstv.data.data_source.model.ChangeModeDTO
import tm.belet.filmstv.domain.repository.ChangeModeRepository

class ChangeModeRepositoryImpl @Inject constructor(
    private val api:ApiService
):ChangeModeRepository {
    /**
     * The body is forwarded untouched; building and validating ChangeModeBody is left to the
     * caller.
     */
    override suspend fun changeMode(changeModeBody: ChangeModeBody): ChangeModeDTO {
        return api.changeMode(changeModeBody)
    }
}
