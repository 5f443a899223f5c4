/*
 * Declares a suspending, argument-free fetch of a profile as a UserDTO.
 */
package tm.belet.filmstv.domain.repository

import tm.belet.filmstv.data.data_source.model.UserDTO

interface ProfileRepository {
    suspend fun getProfile(): UserDTO
}
