/*
 * Reply of the IP check; toCheckIpModel keeps only its paid, version and error flags.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.CheckIpModel

data class CheckIpDTO(
    val status: String?,
    val message: String?,
    val is_paid: Boolean,
    val is_actual_version: Boolean,
    val is_error: Boolean?
) {
    fun isStatusOk(): Boolean {
        // The match is case-sensitive, so a null or "OK" status gives false.
        return status == "ok"
    }

    fun toCheckIpModel(): CheckIpModel {
        return CheckIpModel(
            isPaid = is_paid,
            isActualVersion = is_actual_version,
            is_error = is_error
        )
    }
}
