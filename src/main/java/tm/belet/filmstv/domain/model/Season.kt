/*
 * A season with an id, a name and a mutable selection flag, made Parcelable so Android can pass it
 * between components.
 */
package tm.belet.filmstv.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Season(
    val id: Int,
    val name: String,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Writes the id, then the name, then the flag as 1 or 0; createFromParcel must read in this
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Season> {
        /**
         * Any nonzero int reads back as selected, and a null name throws.
         */
        override fun createFromParcel(parcel: Parcel): Season {
            return Season(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Season?> {
            return arrayOfNulls(size)
        }
    }
}
