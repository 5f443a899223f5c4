/*
 * Carries a message, two tokens, an optional mode and a device list through an Android Parcel. The
 * Parcel constructor reads fields in the order writeToParcel writes them, and the companion
 * CREATOR just calls that constructor.
 */
package tm.belet.filmstv.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CheckCode(
    val msg: String?,
    val token: String?,
    val refresh_token: String?,
    val mode: Int?,
    val devices: List<Device>?
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(Device)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeString(token)
        parcel.writeString(refresh_token)
        parcel.writeValue(mode)
        parcel.writeTypedList(devices)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckCode> {
        override fun createFromParcel(parcel: Parcel): CheckCode {
            return CheckCode(parcel)
        }

        override fun newArray(size: Int): Array<CheckCode?> {
            return arrayOfNulls(size)
        }
    }

}
