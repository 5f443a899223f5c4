/*
 * Creates a PIN through the injected ApiService, passing the caller's CreatePinBody unchanged.
 */
package tm.belet.filmstv.data.data_source.repository

import javax.inject.Inject
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.ChangeModeDTO
import tm.belet.filmstv.data.data_source.model.CreatePinBody
import tm.belet.filmstv.domain.repository.CreatePinRepository

class CreatePinRepositoryImpl @Inject constructor(
    private val api:ApiService
):CreatePinRepository {
    /**
     * The result uses the same ChangeModeDTO type as the mode-change call, so callers can read
     * both responses the same way.
     */
    override suspend fun createPin(createPinBody: CreatePinBody): ChangeModeDTO {
        return api.createPin(createPinBody)
    }
}
