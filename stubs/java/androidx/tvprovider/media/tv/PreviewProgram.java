// Stand-in for androidx.tvprovider.media.tv.PreviewProgram (androidx.tvprovider:tvprovider), which
// is not served here. Written from the project's callers (worker/HomeScreenChannelsRepository): a
// preview program row built as ContentValues with android.media.tv.TvContract's column names.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.media.tv.TvContract;
import android.net.Uri;

public final class PreviewProgram {

    private final ContentValues mValues;

    PreviewProgram(Builder builder) {
        mValues = builder.mValues;
    }

    public ContentValues toContentValues() {
        return new ContentValues(mValues);
    }

    public static final class Builder {
        final ContentValues mValues = new ContentValues();

        public Builder setChannelId(long channelId) {
            mValues.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId);
            return this;
        }

        public Builder setInternalProviderId(String internalProviderId) {
            mValues.put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, internalProviderId);
            return this;
        }

        public Builder setType(int type) {
            mValues.put(TvContract.PreviewPrograms.COLUMN_TYPE, type);
            return this;
        }

        public Builder setTitle(String title) {
            mValues.put(TvContract.PreviewPrograms.COLUMN_TITLE, title);
            return this;
        }

        public Builder setDurationMillis(int durationMillis) {
            mValues.put(TvContract.PreviewPrograms.COLUMN_DURATION_MILLIS, durationMillis);
            return this;
        }

        public Builder setIntentUri(Uri intentUri) {
            mValues.put(TvContract.PreviewPrograms.COLUMN_INTENT_URI,
                    intentUri == null ? null : intentUri.toString());
            return this;
        }

        public Builder setPosterArtUri(Uri posterArtUri) {
            mValues.put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI,
                    posterArtUri == null ? null : posterArtUri.toString());
            return this;
        }

        public Builder setPosterArtAspectRatio(int ratio) {
            mValues.put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_ASPECT_RATIO, ratio);
            return this;
        }

        public Builder setThumbnailUri(Uri thumbnailUri) {
            mValues.put(TvContract.PreviewPrograms.COLUMN_THUMBNAIL_URI,
                    thumbnailUri == null ? null : thumbnailUri.toString());
            return this;
        }

        public Builder setThumbnailAspectRatio(int ratio) {
            mValues.put(TvContract.PreviewPrograms.COLUMN_THUMBNAIL_ASPECT_RATIO, ratio);
            return this;
        }

        public PreviewProgram build() {
            return new PreviewProgram(this);
        }
    }
}
