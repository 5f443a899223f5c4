/*
 * Carries an actor's id, image, name and type between Android components as a Parcelable.
 * writeToParcel and the companion CREATOR must agree on field order: a presence flag with the
 * optional id, two strings, then type. Android finds the companion as the class's creator, so it
 * rebuilds actors from parcels.
 */
package tm.belet.filmstv.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Actor(
    val id: Int?,
    val image: String?,
    val name: String?,
    val type: Int
): Parcelable{
    companion object CREATOR: Parcelable.Creator<Actor>{
        override fun createFromParcel(parcel: Parcel): Actor {
            // A leading 0/1 flag marks whether the nullable id follows
            return Actor(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Actor?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the write order here must be mirrored in createFromParcel, or every later
     * field is read out of place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeInt(type)
    }
}
