// Stand-in for androidx.media3.ui.leanback.LeanbackPlayerAdapter (androidx.media3:media3-ui-leanback),
// which is not served here. Written from the project's callers: PlayerFragment builds it from a
// context, its ExoPlayer and an update period and hands it to the playback glue. It joins the
// media3 Player to leanback's PlayerAdapter: the glue's commands go to the player, the player's
// events go to the glue, and the video surface is attached through a SurfaceHolderGlueHost.
package androidx.media3.ui.leanback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.leanback.R;
import androidx.leanback.media.PlaybackGlueHost;
import androidx.leanback.media.PlayerAdapter;
import androidx.leanback.media.SurfaceHolderGlueHost;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;

public final class LeanbackPlayerAdapter extends PlayerAdapter implements Runnable {

    private final Context context;
    private final Player player;
    private final int updatePeriodMs;
    private final Handler handler;
    private final PlayerListener playerListener = new PlayerListener();
    private SurfaceHolderGlueHost surfaceHolderGlueHost;
    private boolean hasSurface;
    private boolean lastNotifiedPreparedState;

    public LeanbackPlayerAdapter(Context context, Player player, int updatePeriodMs) {
        this.context = context;
        this.player = player;
        this.updatePeriodMs = updatePeriodMs;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void onAttachedToHost(PlaybackGlueHost host) {
        if (host instanceof SurfaceHolderGlueHost) {
            surfaceHolderGlueHost = (SurfaceHolderGlueHost) host;
            surfaceHolderGlueHost.setSurfaceHolderCallback(playerListener);
        }
        notifyStateChanged();
        player.addListener(playerListener);
    }

    @Override
    public void onDetachedFromHost() {
        player.removeListener(playerListener);
        if (surfaceHolderGlueHost != null) {
            surfaceHolderGlueHost.setSurfaceHolderCallback(null);
            surfaceHolderGlueHost = null;
        }
        hasSurface = false;
        Callback callback = getCallback();
        callback.onBufferingStateChanged(this, false);
        callback.onPlayStateChanged(this);
        maybeNotifyPreparedStateChanged(callback);
    }

    @Override
    public void setProgressUpdatingEnabled(boolean enabled) {
        handler.removeCallbacks(this);
        if (enabled) {
            handler.post(this);
        }
    }

    @Override
    public boolean isPlaying() {
        int state = player.getPlaybackState();
        return state != Player.STATE_IDLE && state != Player.STATE_ENDED
                && player.getPlayWhenReady();
    }

    @Override
    public long getDuration() {
        long durationMs = player.getDuration();
        return durationMs == C.TIME_UNSET ? -1 : durationMs;
    }

    @Override
    public long getCurrentPosition() {
        return player.getPlaybackState() == Player.STATE_IDLE ? -1 : player.getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    /** An idle player is prepared first, and an ended one starts again from the beginning. */
    @Override
    public void play() {
        int state = player.getPlaybackState();
        if (state == Player.STATE_IDLE) {
            player.prepare();
        } else if (state == Player.STATE_ENDED) {
            player.seekToDefaultPosition();
        }
        player.play();
        getCallback().onPlayStateChanged(this);
    }

    @Override
    public void pause() {
        player.pause();
        getCallback().onPlayStateChanged(this);
    }

    @Override
    public void seekTo(long positionInMs) {
        player.seekTo(player.getCurrentMediaItemIndex(), positionInMs);
    }

    /** While a surface host is attached, the adapter is prepared only once the surface exists. */
    @Override
    public boolean isPrepared() {
        return player.getPlaybackState() != Player.STATE_IDLE
                && (surfaceHolderGlueHost == null || hasSurface);
    }

    /** Reports the positions every updatePeriodMs while progress updating is enabled. */
    @Override
    public void run() {
        Callback callback = getCallback();
        callback.onCurrentPositionChanged(this);
        callback.onBufferedPositionChanged(this);
        handler.postDelayed(this, updatePeriodMs);
    }

    void setVideoSurface(Surface surface) {
        hasSurface = surface != null;
        player.setVideoSurface(surface);
        maybeNotifyPreparedStateChanged(getCallback());
    }

    void notifyStateChanged() {
        int state = player.getPlaybackState();
        Callback callback = getCallback();
        maybeNotifyPreparedStateChanged(callback);
        callback.onPlayStateChanged(this);
        callback.onBufferingStateChanged(this, state == Player.STATE_BUFFERING);
        if (state == Player.STATE_ENDED) {
            callback.onPlayCompleted(this);
        }
    }

    private void maybeNotifyPreparedStateChanged(Callback callback) {
        boolean prepared = isPrepared();
        if (lastNotifiedPreparedState != prepared) {
            lastNotifiedPreparedState = prepared;
            callback.onPreparedStateChanged(this);
        }
    }

    private final class PlayerListener implements Player.Listener, SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            setVideoSurface(holder.getSurface());
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            setVideoSurface(null);
        }

        @Override
        public void onEvents(Player player, Player.Events events) {
            if (events.containsAny(
                    Player.EVENT_PLAY_WHEN_READY_CHANGED, Player.EVENT_PLAYBACK_STATE_CHANGED)) {
                notifyStateChanged();
            }
        }

        /** The glue shows leanback's player error text with the media3 error code. */
        @Override
        public void onPlayerError(PlaybackException error) {
            getCallback().onError(LeanbackPlayerAdapter.this, error.errorCode,
                    context.getString(R.string.lb_media_player_error, error.errorCode, 0));
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            Callback callback = getCallback();
            callback.onDurationChanged(LeanbackPlayerAdapter.this);
            callback.onCurrentPositionChanged(LeanbackPlayerAdapter.this);
            callback.onBufferedPositionChanged(LeanbackPlayerAdapter.this);
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
                Player.PositionInfo newPosition, int reason) {
            Callback callback = getCallback();
            callback.onCurrentPositionChanged(LeanbackPlayerAdapter.this);
            callback.onBufferedPositionChanged(LeanbackPlayerAdapter.this);
        }

        /**
         * Unknown sizes are not passed on. The width is scaled by the pixel ratio, since leanback
         * takes only width and height.
         */
        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            if (videoSize.width == 0 || videoSize.height == 0) {
                return;
            }
            int scaledWidth = Math.round(videoSize.width * videoSize.pixelWidthHeightRatio);
            getCallback().onVideoSizeChanged(LeanbackPlayerAdapter.this, scaledWidth,
                    videoSize.height);
        }
    }
}
