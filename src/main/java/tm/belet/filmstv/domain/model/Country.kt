/*
 * Country with an optional id and name that Android can pass inside a Parcel; the parcel
 * constructor must read fields in the order writeToParcel writes them.
 */
package tm.belet.filmstv.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Country(
    val id: Int?,
    val name: String?
) : Parcelable {
    // The id is preceded by a presence flag: 0 means null, otherwise the value follows
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 then the id, or only 0 for null, so the reader knows whether another int
        // follows.
        id?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can rebuild Country objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
