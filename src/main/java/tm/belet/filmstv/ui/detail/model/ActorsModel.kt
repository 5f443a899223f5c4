/*
 * Moves two optional lists of Actor, directors and actors, through an Android Parcel with
 * hand-written Parcelable code. writeToParcel and CREATOR.createFromParcel must agree step by
 * step. Each list is written as a presence flag (0 for null, 1 otherwise), then its size, then
 * each Actor in its own parcel form. Reading takes the same ints in the same order, so null comes
 * back as null and an empty list comes back as an empty list.
 */
package tm.belet.filmstv.ui.detail.model

import android.os.Parcel
import android.os.Parcelable
import tm.belet.filmstv.domain.model.Actor

data class ActorsModel(val directors: List<Actor>?, val actors: List<Actor>?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the flag, so directors = null with actors = [a] writes 0, then
        // 1, 1 and a's fields.
        if (directors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(directors.size)
            directors.forEach { it.writeToParcel(parcel, flags) }
        }

        if (actors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actors.size)
            actors.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActorsModel> {

            override fun createFromParcel(parcel: Parcel): ActorsModel =
                ActorsModel(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The size comes right after the flag. Each Actor is read from the current
                        // parcel position, so the second flag only lines up if Actor's creator
                        // reads exactly what Actor wrote.
                        val size = parcel.readInt()
                        ArrayList<Actor>(size).apply {
                            repeat(size) {
                                add(Actor.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<Actor>(size).apply {
                            repeat(size) {
                                add(Actor.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )

            override fun newArray(size: Int): Array<ActorsModel?> = arrayOfNulls(size)
        }
    }
}
