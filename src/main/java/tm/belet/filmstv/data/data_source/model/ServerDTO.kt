/*
 * Holds one optional message and passes it, even when null, into ServerMsg.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.ServerMsg

data class ServerDTO(
    val msg: String?
) {
    fun toServerMsg(): ServerMsg {
        return ServerMsg(this.msg)
    }
}
