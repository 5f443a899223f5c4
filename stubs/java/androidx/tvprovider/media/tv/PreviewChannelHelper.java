// Stand-in for androidx.tvprovider.media.tv.PreviewChannelHelper (androidx.tvprovider:tvprovider),
// which is not served here. Written from the project's callers (worker/HomeScreenChannelsRepository):
// it reads the app's channels from and inserts preview programs into Android's TvContract provider.
package androidx.tvprovider.media.tv;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class PreviewChannelHelper {

    private static final String TAG = "PreviewChannelHelper";

    private final ContentResolver mContentResolver;

    public PreviewChannelHelper(Context context) {
        mContentResolver = context.getContentResolver();
    }

    /** The provider answers an app with its own channels only. */
    public List<PreviewChannel> getAllChannels() {
        List<PreviewChannel> channels = new ArrayList<>();
        try (Cursor cursor = mContentResolver.query(TvContract.Channels.CONTENT_URI,
                new String[] {TvContract.Channels._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    channels.add(new PreviewChannel(cursor.getLong(0)));
                } while (cursor.moveToNext());
            }
        }
        return channels;
    }

    /** Returns the new program's id, or -1 when the provider refuses the insert. */
    public long publishPreviewProgram(PreviewProgram program) {
        try {
            Uri programUri = mContentResolver.insert(TvContract.PreviewPrograms.CONTENT_URI,
                    program.toContentValues());
            return ContentUris.parseId(programUri);
        } catch (SecurityException e) {
            Log.e(TAG, "Inserting into the TV provider was refused", e);
        }
        return -1;
    }
}
