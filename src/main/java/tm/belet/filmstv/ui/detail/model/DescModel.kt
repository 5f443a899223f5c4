/*
 * Parcels a nullable name and description as two strings, read back in the order they were
 * written. Swapping either side would swap the two fields.
 */
package tm.belet.filmstv.ui.detail.model

import android.os.Parcel
import android.os.Parcelable

data class DescModel(val name: String?, val description: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DescModel> {

            override fun createFromParcel(parcel: Parcel): DescModel =
                DescModel(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<DescModel?> = arrayOfNulls(size)
        }
    }
}
