/*
 * Holds a trailer's youtubeId, title, thumbnail and hls values as Gson reads them from matching
 * keys, and copies all four, nulls included, into the domain Trailer.
 */
package tm.belet.filmstv.data.data_source.model.info

import com.google.gson.annotations.SerializedName

import tm.belet.filmstv.domain.model.Trailer

data class TrailerDTO(
    @SerializedName("youtubeId")
    val youtubeId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("hls")
    val hls: String?,
    ){
    fun toTrailer(): Trailer {
        return Trailer(
            youtubeId = youtubeId,
            title = title,
            thumbnail = thumbnail,
            hls = hls,
        )
    }
}
