// Stand-in for androidx.tvprovider.media.tv.ChannelLogoUtils (androidx.tvprovider:tvprovider),
// which is not served here. Written from the project's callers (worker/HomeScreenChannelsRepository):
// it writes a channel's logo as PNG to the logo URI of Android's TvContract provider.
package androidx.tvprovider.media.tv;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.media.tv.TvContract;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

public final class ChannelLogoUtils {

    private static final String TAG = "ChannelLogoUtils";

    private ChannelLogoUtils() {
    }

    /** Returns false when the provider cannot store the logo. */
    public static boolean storeChannelLogo(Context context, long channelId, Bitmap logo) {
        boolean stored = false;
        try (OutputStream out = context.getContentResolver()
                .openOutputStream(TvContract.buildChannelLogoUri(channelId))) {
            stored = logo.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (SQLiteException | IOException | NullPointerException e) {
            Log.i(TAG, "Failed to store the channel logo", e);
        }
        return stored;
    }
}
