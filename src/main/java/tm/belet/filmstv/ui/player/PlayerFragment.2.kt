package tm.belet.filmstv.ui.player

private const val PLAYER_CONTROL_UPDATE_PERIOD_MILLIS = 50

/**
 * Buffer bounds in milliseconds, 30 to 60 seconds of media.
 */
private const val MIN_BUFFER_MS = 30000
private const val MAX_BUFFER_MS = 60000

private const val BUFFER_FOR_PLAYBACK_MS = 2500
