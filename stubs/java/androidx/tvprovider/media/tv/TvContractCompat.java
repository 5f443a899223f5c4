// Stand-in for androidx.tvprovider.media.tv.TvContractCompat (androidx.tvprovider:tvprovider),
// which is not served here. Written from the project's callers (worker/HomeScreenChannelsRepository):
// the constants and URIs it uses, taken from Android's own android.media.tv.TvContract.
package androidx.tvprovider.media.tv;

import android.content.Context;
import android.media.tv.TvContract;
import android.net.Uri;

public final class TvContractCompat {

    private TvContractCompat() {
    }

    public static Uri buildChannelUri(long channelId) {
        return TvContract.buildChannelUri(channelId);
    }

    public static Uri buildPreviewProgramsUriForChannel(long channelId) {
        return TvContract.buildPreviewProgramsUriForChannel(channelId);
    }

    /** Asks the TV launcher to show the app's channel on the home screen. */
    public static void requestChannelBrowsable(Context context, long channelId) {
        TvContract.requestChannelBrowsable(context, channelId);
    }

    public static final class Channels {
        public static final Uri CONTENT_URI = TvContract.Channels.CONTENT_URI;
        public static final String TYPE_PREVIEW = TvContract.Channels.TYPE_PREVIEW;

        private Channels() {
        }
    }

    public interface PreviewProgramColumns {
        int TYPE_CLIP = TvContract.PreviewPrograms.TYPE_CLIP;
        int ASPECT_RATIO_16_9 = TvContract.PreviewPrograms.ASPECT_RATIO_16_9;
    }
}
