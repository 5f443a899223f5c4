/*
 * Declares a suspending call that sends a ChangeModeBody and returns the resulting ChangeModeDTO.
 */
package tm.belet.filmstv.domain.repository

import tm.belet.filmstv.data.data_source.model.ChangeModeBody
import tm.belet.filmstv.data.data_source.model.ChangeModeDTO

interface ChangeModeRepository {
    suspend fun changeMode(changeModeBody: ChangeModeBody) : ChangeModeDTO
}
