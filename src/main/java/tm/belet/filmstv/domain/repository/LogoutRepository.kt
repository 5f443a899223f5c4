/*
 * Declares a suspending logout call whose outcome comes back as a ServerDTO.
 */
package tm.belet.filmstv.domain.repository

import tm.belet.filmstv.data.data_source.model.ServerDTO

interface LogoutRepository {
    suspend fun logout(): ServerDTO
}
