/*
 * Carries a title's audio and subtitle tracks through an Android Parcel. Voices are grouped by
 * voice_type into original, dubbing and studio sets on each read. Writing and reading must keep
 * one order: a presence flag, then count and items, for audio first, then subtitles.
 */
package tm.belet.filmstv.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MediaInfo(
    val audioInfo: List<AudioInfo>?,
    val subtitleInfo: List<SubtitleInfo>?
): Parcelable{
    val originalVoice: AudioInfo? get() {
        // If several tracks have voice_type 1, the last one wins; null when there are none or no
        // list.
        return audioInfo?.lastOrNull { it.voice_type == 1 }
    }
    /**
     * Rebuilt on each access, so callers get a fresh list; empty, never null, when audioInfo is
     * null.
     */
    val dubbingVoices: List<AudioInfo> get() {
        val dubbingVoices= mutableListOf<AudioInfo>()
        audioInfo?.forEach {
            if (it.voice_type == 2) dubbingVoices.add(it)
        }
        return dubbingVoices
    }
    val studioVoices: List<AudioInfo> get() {
        val studioVoices= mutableListOf<AudioInfo>()
        audioInfo?.forEach {
            if (it.voice_type == 3) studioVoices.add(it)
        }
        return studioVoices
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null writes only 0; otherwise 1, the size and each item, so an empty list reads back as
        // empty, not null.
        audioInfo?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { i ->
                i.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        subtitleInfo?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { i ->
                i.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
    }
    companion object CREATOR : Parcelable.Creator<MediaInfo> {
        override fun createFromParcel(parcel: Parcel): MediaInfo {
            return MediaInfo(
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    List(count) {
                        AudioInfo.CREATOR.createFromParcel(parcel)
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    List(count) {
                        SubtitleInfo.CREATOR.createFromParcel(parcel)
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<MediaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
