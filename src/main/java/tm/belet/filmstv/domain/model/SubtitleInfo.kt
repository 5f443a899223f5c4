/*
 * Holds a subtitle's optional language and parcels it as a single nullable string.
 */
package tm.belet.filmstv.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SubtitleInfo(
    val language: String?
) : Parcelable {
    /**
     * Reads the one string writeToParcel writes, so a null language survives the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubtitleInfo> {
        override fun createFromParcel(parcel: Parcel): SubtitleInfo {
            return SubtitleInfo(parcel)
        }

        override fun newArray(size: Int): Array<SubtitleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
