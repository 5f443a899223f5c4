/*
 * A studio's optional id and name, passed between components as a Parcelable.
 */
package tm.belet.filmstv.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Studio(
    val id: Int?,
    val name: String?
) : Parcelable {
    // The id is preceded by a presence flag: 0 means null, otherwise the value follows
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())

    /**
     * A null id writes only the 0 flag, and a present id writes 1 then the value. For example, id
     * 7 writes 1, 7, then the name, matching the parcel constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Studio> {
        override fun createFromParcel(parcel: Parcel): Studio {
            return Studio(parcel)
        }

        override fun newArray(size: Int): Array<Studio?> {
            return arrayOfNulls(size)
        }
    }
}
