/*
 * Declares a suspending call that sends a CreatePinBody and returns its result as a ChangeModeDTO.
 */
package tm.belet.filmstv.domain.repository

import tm.belet.filmstv.data.data_source.model.ChangeModeDTO
import tm.belet.filmstv.data.data_source.model.CreatePinBody

interface CreatePinRepository {
    suspend fun createPin(createPinBody: CreatePinBody): ChangeModeDTO
}
