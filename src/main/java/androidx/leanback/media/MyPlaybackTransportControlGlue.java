package androidx.leanback.media;

import android.content.Context;

/**
 * The player's transport controls: leanback's PlaybackTransportControlGlue, which PlayerFragment
 * extends with its own actions.
 */
public class MyPlaybackTransportControlGlue<T extends PlayerAdapter>
        extends PlaybackTransportControlGlue<T> {

    public MyPlaybackTransportControlGlue(Context context, T impl) {
        super(context, impl);
    }
}
