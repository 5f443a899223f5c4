// Stand-in for androidx.tvprovider.media.tv.PreviewChannel (androidx.tvprovider:tvprovider), which
// is not served here. Written from the project's callers (worker/HomeScreenChannelsRepository reads
// the id of a channel that PreviewChannelHelper.getAllChannels returns).
package androidx.tvprovider.media.tv;

public final class PreviewChannel {

    private final long mId;

    PreviewChannel(long id) {
        mId = id;
    }

    public long getId() {
        return mId;
    }
}
