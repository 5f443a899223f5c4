/*
 * Maps a server status reply to the domain ServerStatus.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.ServerStatus

class ServerStatusDTO (
        val message: String?,
        val status: String?
    ) {
        fun toServerStatus() = ServerStatus(
            message = message,
            status = status
        )

    /**
     * Case-sensitive exact match, so a null status gives false.
     */
    fun isStatusOk() = (status == "ok")

}
