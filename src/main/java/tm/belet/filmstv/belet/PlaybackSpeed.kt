/*
 * Reads and sets the player's playback speed, where 1f is normal speed.
 */
package tm.belet.filmstv.belet

import androidx.media3.exoplayer.ExoPlayer

fun ExoPlayer.getPlaybackSpeed(): Float = playbackParameters.speed

fun setPlaybackSpeed(player: ExoPlayer, speed: Float) {
    player.setPlaybackSpeed(speed)
}
