/*
 * Parcels the production details of a title: its name image, year, countries, genres, age rating,
 * directors, platforms, duration and season count. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, since the parcel carries no field names. Nullable Ints and
 * nullable object lists are prefixed with a 0/1 presence flag. Lists then carry their size and
 * each element's own parcel form. The two string fields and the genre list rely on Parcel's own
 * null handling.
 */
package tm.belet.filmstv.ui.detail.model

import android.os.Parcel
import android.os.Parcelable
import tm.belet.filmstv.domain.model.Actor
import tm.belet.filmstv.domain.model.Country
import tm.belet.filmstv.domain.model.Studio

data class Production(
    val nameImageUrl: String?,
    val year: Int?,
    val countries: List<Country>?,
    val genres: List<String>?,
    val age: String?,
    val directors: List<Actor>?,
    val platforms: List<Studio>?,
    val duration: Int?,
    val seasonSize: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameImageUrl)

        // A nullable Int is written as a flag and then the value. For example, year = 2020 writes
        // 1, 2020, while year = null writes only 0.
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }

        if (countries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countries.size)
            countries.forEach { it.writeToParcel(parcel, flags) }
        }

        // writeStringList and createStringArrayList handle a null list between them, so genres
        // needs no flag of its own.
        parcel.writeStringList(genres)
        parcel.writeString(age)

        if (directors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(directors.size)
            directors.forEach { it.writeToParcel(parcel, flags) }
        }

        if (platforms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(platforms.size)
            platforms.forEach { it.writeToParcel(parcel, flags) }
        }

        // duration and seasonSize use the same flag form as year. Both must stay last, matching
        // the last two reads in createFromParcel.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }

        if (seasonSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seasonSize)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Production> {

            // Kotlin evaluates the arguments left to right, which makes this call read the parcel
            // in write order. Reordering the constructor parameters means reordering writeToParcel
            // too.
            override fun createFromParcel(parcel: Parcel): Production =
                Production(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // For example, two countries arrive as 1, 2 and then two Country records.
                        // The list is presized and filled by reading each Country from the current
                        // position.
                        val size = parcel.readInt()
                        ArrayList<Country>(size).apply {
                            repeat(size) {
                                add(Country.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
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
                        ArrayList<Studio>(size).apply {
                            repeat(size) {
                                add(Studio.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // This second-to-last read is duration. Its flag must be consumed even
                        // when the value is null, or seasonSize would read the wrong int.
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                )

            override fun newArray(size: Int): Array<Production?> = arrayOfNulls(size)
        }
    }
}
