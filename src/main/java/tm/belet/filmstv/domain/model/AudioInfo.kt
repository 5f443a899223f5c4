/*
 * Passes an audio track's studio, language, abbreviation and voice type through an Android Parcel.
 * The three strings come first, then voice_type as a flag and an optional int, so a null needs no
 * separate marker. The companion CREATOR reads in exactly that order, and any new field must be
 * added at the same position on both sides.
 */
package tm.belet.filmstv.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AudioInfo(
    val studio_name: String?,
    val language: String?,
    val abbreviated: String?,
    val voice_type: Int?
): Parcelable{
    companion object CREATOR: Parcelable.Creator<AudioInfo>{
        override fun createFromParcel(parcel: Parcel): AudioInfo {
            // A leading 0/1 flag marks whether the nullable voice_type follows
            return AudioInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AudioInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(studio_name)
        parcel.writeString(language)
        parcel.writeString(abbreviated)
        // A null writes only the 0 flag; a value such as 2 writes 1 then 2, two ints in all.
        if (voice_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voice_type)
        }
    }
}
