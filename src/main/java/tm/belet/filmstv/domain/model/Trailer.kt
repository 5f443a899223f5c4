package tm.belet.filmstv.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Trailer(
    val youtubeId: String?,
    val title: String?,
    val thumbnail: String?,
    val hls: String?,
    var playingNow: Boolean = false
) : Parcelable {
    val isPlayingNow: Boolean
        get() = playingNow

    /**
     * The now-playing flag is not written; a trailer read back from a parcel is not playing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(youtubeId)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeString(hls)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Trailer> {
        override fun createFromParcel(parcel: Parcel): Trailer {
            return Trailer(parcel)
        }

        override fun newArray(size: Int): Array<Trailer?> {
            return arrayOfNulls(size)
        }

        /**
         * A copy marked as playing when its youtubeId is the current one.
         */
        fun fromTrailer(trailer: Trailer, currentYoutubeId: String): Trailer {
            return trailer.copy(playingNow = trailer.youtubeId == currentYoutubeId)
        }
    }
}
