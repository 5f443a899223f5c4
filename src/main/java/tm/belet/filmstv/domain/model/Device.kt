/*
 * Holds one device registered to a user account and carries it between components as a Parcelable.
 * The parcel constructor reads the fields in exactly the order writeToParcel writes them, with
 * is_active as an int 1 or 0 and only os_version allowed to be null. Changing one side without the
 * other corrupts every later field.
 */
package tm.belet.filmstv.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Device(
    val id: Int,
    val model: String,
    val is_active: Boolean,
    val deviceName: String,
    val imageRes: Int,
    val create_at: String,
    val fingerprint: String,
    val os_version: String?,
    val app_version: String,
    val user_id: Int
) : Parcelable {
    /**
     * Marks the device chosen for removal; it is not written to the parcel.
     */
    var isChecked = false

    /**
     * Each !! read throws NullPointerException if a non-null string field was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(model)
        parcel.writeInt(if (is_active) 1 else 0)
        parcel.writeString(deviceName)
        parcel.writeInt(imageRes)
        parcel.writeString(create_at)
        parcel.writeString(fingerprint)
        parcel.writeString(os_version)
        parcel.writeString(app_version)
        parcel.writeInt(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            return Device(parcel)
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
