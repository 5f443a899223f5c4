/*
 * Plays a film, a series episode or a list of trailers in a Leanback video fragment backed by a
 * Media3 ExoPlayer, and reports watched time to the view model. onCreate reads the intent extras
 * and the token. onCreateView adds seek indicators and disclaimer views. onViewCreated sets the
 * speed table and starts collecting the file state. onStart builds the player, media session,
 * transport glue, rows and key handling, then plays the trailer stream or asks the view model for
 * the file; onStop reports the time and releases everything. startTime and allTime hold the
 * watched-seconds interval across play and pause, and nextClicked stops automatic advance when
 * something else has already chosen what plays next.
 */
package tm.belet.filmstv.ui.player

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.app.MyVideoSupportFragment
import androidx.leanback.app.MyVideoSupportFragmentGlueHost
import androidx.leanback.media.MyPlaybackTransportControlGlue
import androidx.leanback.widget.Action
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.GuidedAction
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.PlaybackControlsRow
import androidx.leanback.widget.PlaybackControlsRow.FastForwardAction
import androidx.leanback.widget.PlaybackControlsRow.MultiAction
import androidx.leanback.widget.PlaybackControlsRow.PlayPauseAction
import androidx.leanback.widget.PlaybackControlsRow.RepeatAction
import androidx.leanback.widget.PlaybackControlsRow.RewindAction
import androidx.leanback.widget.PlaybackControlsRow.SkipNextAction
import androidx.leanback.widget.PlaybackControlsRow.SkipPreviousAction
import androidx.leanback.widget.PresenterSelector
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.MediaSession
import androidx.media3.ui.SubtitleView
import androidx.media3.ui.leanback.LeanbackPlayerAdapter
import com.google.android.material.card.MaterialCardView
import com.google.common.collect.ImmutableList
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.AnimateUtils
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.belet.getPlaybackSpeed
import tm.belet.filmstv.belet.setPlaybackSpeed
import tm.belet.filmstv.data.TokenManager
import tm.belet.filmstv.databinding.RetryDialogBinding
import tm.belet.filmstv.domain.model.Episode
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.domain.model.Source
import tm.belet.filmstv.domain.model.Track
import tm.belet.filmstv.domain.model.Trailer
import tm.belet.filmstv.domain.model.VideoRes
import tm.belet.filmstv.ui.Helper
import tm.belet.filmstv.ui.interfaces.VideoSettingClickListener
import tm.belet.filmstv.ui.presenter.ItemPresenter
import tm.belet.filmstv.ui.presenter.PlayerListRowPresenter

/**
 * Hilt generates Hilt_PlayerFragment as a subclass of MyVideoSupportFragment, so this class gets
 * field injection and the Leanback video surface through that generated base.
 */
@AndroidEntryPoint(MyVideoSupportFragment::class)
@OptIn(UnstableApi::class)
class PlayerFragment : Hilt_PlayerFragment() {

    companion object {
        const val TAG = "PlayerFragment"

        /**
         * Period in milliseconds at which LeanbackPlayerAdapter refreshes position and buffering
         * in the controls row.
         */
        private const val PLAYER_CONTROL_UPDATE_PERIOD_MILLIS = 50

        /**
         * Minimum and maximum media buffered ahead, in milliseconds, passed to DefaultLoadControl
         * in initializePlayer.
         */
        private const val MIN_BUFFER_MS = 30000
        private const val MAX_BUFFER_MS = 60000

        /**
         * Media that must be buffered before playback starts; the literal 5000 passed beside it is
         * the amount needed after a rebuffer.
         */
        private const val BUFFER_FOR_PLAYBACK_MS = 2500
    }

    val viewModel: PlayerViewModel by viewModels()
    private lateinit var tokenManager: TokenManager
    private lateinit var fastForwardIndicatorView: View
    private lateinit var rewindIndicatorView: View
    /**
     * Built in onCreate and matched by reference in PlaybackGlue.onActionClicked, so its numeric
     * id plays no part in routing the click.
     */
    private lateinit var settingsAction: Action
    /**
     * Rebuilt on every playFilm call with the current headers; getMediaSource reads it, so
     * playFilm must assign it before any media source is created.
     */
    private lateinit var cacheDataSource: CacheDataSource.Factory
    private lateinit var trackSelector: DefaultTrackSelector
    private var subtitleView: SubtitleView? = null
    lateinit var disclaimRoot: LinearLayout
    private lateinit var btnDisclaim: MaterialCardView
    private lateinit var disclaimAge: TextView
    lateinit var disclaimDesc: TextView
    lateinit var disclaimTitle: TextView
    private var mediaSession: MediaSession? = null
    private var playbackGlue: MyPlaybackTransportControlGlue<LeanbackPlayerAdapter>? = null
    /**
     * True when a click, key, quality change or onStop has already decided what plays next;
     * STATE_ENDED then skips auto-advance, and STATE_READY clears it.
     */
    private var nextClicked = false
    private var timer: Timer? = null
    private var collapseStepFragment: CollapseStepFragment? = null
    var videoRes: VideoRes? = null
    private var player: ExoPlayer? = null
    private var playerView: ViewGroup? = null
    /**
     * All three are epoch seconds. startTime 0 means no open watching interval, and allTime is the
     * sum of closed intervals sent with sendWatchTime.
     */
    private var exitTime: Long = 0
    private var startTime: Long = 0
    private var allTime: Long = 0
    private var trailers: ArrayList<Trailer>? = null
    /**
     * Resume position in milliseconds that seekToWatchPosition uses after each playFilm.
     */
    var watchTime = 0L
    private var movieName: String? = ""
    private var audioId = ""
    private var hls: String? = ""
    private var token: String? = ""
    private var youtubeId: String? = ""
    /**
     * "none" matches the first entry onTracksChanged always puts into subtitles, so subtitles
     * start switched off.
     */
    private var subtitleId = "none"
    private var filmSeasonName: String? = ""
    var movieId = 0
    var seasonId = 0
    /**
     * Defaults to 1 when the extra is missing; isFilm treats 1 as a film.
     */
    private var typeId = 0
    private var duration = 0
    private var age = 0
    var imageUrl: String? = ""
    /**
     * Filled in onViewCreated; index 1 holds 1.0x, which the quality handler in gotoSettings
     * relies on when it resets the speed choice.
     */
    private val speeds = FloatArray(5)
    /**
     * One adapter shared by the bottom row, the row observers and the playing-now marking in
     * restartPlayer and restartTrailerPlayer.
     */
    val listRowAdapter = ArrayObjectAdapter(ItemPresenter())
    val listRowPresenter = PlayerListRowPresenter()
    /**
     * Index 0 is the fallback stream in onPlayerError, and isHd reads index 1, so callers check
     * haveHD first.
     */
    var videoSources = ArrayList<Source>()
    private val subtitles = ArrayList<Track>()
    private val audios = ArrayList<Track>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent data is read before anything else because onCreateView, initializePlayer and the
        // bottom row all depend on typeId, trailers and the ids.
        extractIntentData()
        setupTokenManager()
        settingsAction = Action(
            2131427763.toLong(),
            getString(R.string.settings),
            null,
            Utils.getDrawable(R.drawable.ic_video_settings, requireContext())
        )
    }

    /**
     * Missing extras leave ids, duration and age at 0, typeId at 1 and the strings at null.
     */
    private fun extractIntentData() {
        requireActivity().intent?.let { intent ->
            movieId = intent.getIntExtra("id", 0)
            seasonId = intent.getIntExtra("season_id", 0)
            typeId = intent.getIntExtra("type_id", 1)
            movieName = intent.getStringExtra("film_name")
            filmSeasonName = intent.getStringExtra("season_name")
            imageUrl = intent.getStringExtra("image_url")
            duration = intent.getIntExtra("duration", 0)
            age = intent.getIntExtra("age", 0)

            // Android 13 added the typed overload; older versions only have the untyped,
            // deprecated one.
            trailers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("trailers", Trailer::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra("trailers")
            }

            youtubeId = intent.getStringExtra("youtube_id")
            hls = intent.getStringExtra("hls")
        }
    }

    private fun setupTokenManager() {
        tokenManager = TokenManager(requireContext())
        // The token arrives asynchronously as the flow's first value, or null if the flow ends
        // empty; playFilm reads whatever token holds when it builds the headers.
        lifecycleScope.launch {
            token = tokenManager.token.firstOrNull()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base fragment inflates the video layout; the indicators are appended as its last
        // children so they draw above the video.
        playerView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup?
        fastForwardIndicatorView =
            inflater.inflate(R.layout.view_playback_forward, playerView, false)
                .also { playerView?.addView(it) }
        rewindIndicatorView =
            inflater.inflate(R.layout.view_playback_rewind, playerView, false).also {
                playerView?.addView(it)
            }
        // These ids are looked up in the layout the base fragment inflated.
        subtitleView = playerView!!.findViewById(R.id.leanback_subtitles)
        disclaimRoot = playerView!!.findViewById(R.id.disclaim_root)
        btnDisclaim = playerView!!.findViewById(R.id.btn_disclaim)
        disclaimAge = playerView!!.findViewById(R.id.age_disclaim)
        disclaimDesc = playerView!!.findViewById(R.id.desc_disclaim)
        disclaimTitle = playerView!!.findViewById(R.id.title_disclaim)

        // The age extra is shown with a plus sign, e.g. 16 becomes "16+".
        disclaimAge.text = "$age+"

        return playerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(Color.BLACK)
        // Keeps the display awake while the video surface is shown; controls stay locked until
        // STATE_READY unlocks them.
        surfaceView.keepScreenOn = true
        Utils.hideAndLockControls(this)
        speeds[0] = 0.5f
        speeds[1] = 1f
        speeds[2] = 1.25f
        speeds[3] = 1.5f
        speeds[4] = 2f

        // Needs viewLifecycleOwner, so it can only run once the view exists, as it does here.
        getFileObserve()

        // A film opens its detail screen and closes this activity; an episode or trailer restarts
        // playback in place unless it is the one already playing. nextClicked is set first so the
        // current item's end does not trigger auto-advance.
        onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
            if (item is Film) {
                val id = item.id
                if (id != null) {
                    nextClicked = true
                    Helper.toDetail(requireContext(), id)
                    requireActivity().finish()
                }
            } else if (item is Episode) {
                if (item.id != this@PlayerFragment.movieId) {
                    nextClicked = true
                    restartPlayer(item)
                }
            } else if (item is Trailer) {
                if (item.youtubeId != youtubeId) {
                    nextClicked = true
                    restartTrailerPlayer(item)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun initializePlayer() {
        val context = requireContext()
        val mediaSourceFactory =
            DefaultMediaSourceFactory(DefaultDataSource.Factory(context))

        trackSelector = DefaultTrackSelector(requireContext())
        // The preferred audio language comes from audioId, which is empty on the first start and
        // keeps the last choice on later starts.
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setPreferredAudioLanguage(audioId)
        )

        // Decoder fallback tries another decoder when the first fails to initialise, and extension
        // renderers are preferred over the platform ones.
        val renderersFactory = DefaultRenderersFactory(context)
            .setEnableDecoderFallback(true)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(MIN_BUFFER_MS, MAX_BUFFER_MS, BUFFER_FOR_PLAYBACK_MS, 5000)
            .build()
        player = ExoPlayer.Builder(context, renderersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setMediaSourceFactory(mediaSourceFactory).build()
            .apply {
                // One listener keeps subtitles, track lists, controls and error handling in step
                // with the player.
                addListener(object : Player.Listener {
                    override fun onCues(cueGroup: CueGroup) {
                        super.onCues(cueGroup)
                        // Cues are drawn by the fragment's own SubtitleView, which gotoSettings
                        // hides when subtitles are off.
                        subtitleView?.setCues(cueGroup.cues)
                    }

                    // Rebuilds both track lists from scratch on each change, taking the id and
                    // language of each group's first format. The stored choices are applied again
                    // afterwards, so a new item or quality keeps the user's audio and subtitle
                    // selection.
                    override fun onTracksChanged(tracks: Tracks) {
                        val groups: ImmutableList<Tracks.Group> = tracks.groups
                        subtitles.clear()
                        audios.clear()
                        subtitles.add(Track("none", "Выкл"))
                        // map is used only for its side effects; the result is discarded.
                        groups.map { group ->
                            if (group.mediaTrackGroup.type == C.TRACK_TYPE_AUDIO) {
                                audios.add(
                                    Track(
                                        group.mediaTrackGroup.getFormat(0).id,
                                        Utils.getCountryLanguage(requireContext(), group.mediaTrackGroup.getFormat(0).language),
                                    )
                                )
                            }

                            if (group.mediaTrackGroup.type == C.TRACK_TYPE_TEXT) {
                                subtitles.add(
                                    Track(
                                        group.mediaTrackGroup.getFormat(0).id,
                                        Utils.getCountryLanguage(requireContext(), group.mediaTrackGroup.getFormat(0).language),
                                    )
                                )
                            }
                        }

                        setSelectedTrack(audioId)
                        setSelectedTrackSubtitle(subtitleId)
                    }

                    override fun onPositionDiscontinuity(
                        oldPosition: Player.PositionInfo,
                        newPosition: Player.PositionInfo,
                        reason: Int,
                    ) {
                        // Any seek, including seekToWatchPosition after playFilm and seeks made
                        // while paused, resumes playback.
                        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                            player?.play()
                        }
                    }

                    // The glue is paused before the error is handled, and any exception thrown
                    // while handling it is logged instead of propagating.
                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                        try {
                            playbackGlue?.pause()
                            onPlayerError(error.errorCode, error.errorCodeName)
                            Log.e(TAG, "Player error: ${error.errorCodeName}")
                        } catch (e: Exception) {
                            Log.e(TAG, "Player error: $e")
                        }
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_ENDED -> {
                                // Only non-film content advances, and only when nothing else set
                                // nextClicked.
                                if (!nextClicked && !isFilm()) {
                                    // INDEX_ALL advances to the next episode and INDEX_ONE replays.
                                    // INDEX_NONE stops at the end. setMode(INDEX_ALL) in
                                    // initializePlayer makes advancing the default.
                                    when ((playbackGlue as PlaybackGlue).actionRepeat.index) {
                                        RepeatAction.INDEX_ALL -> (playbackGlue as PlaybackGlue).skipNext()
                                        RepeatAction.INDEX_ONE -> (playbackGlue as PlaybackGlue).play()
                                    }
                                }
                            }

                            Player.STATE_READY -> {
                                // First ready state unlocks the controls that onViewCreated
                                // locked; each ready state opens a new watching interval,
                                // overwriting startTime.
                                Utils.unlockControls(this@PlayerFragment)
                                nextClicked = false
                                startTime = System.currentTimeMillis() / 1000
                            }
                        }
                        super.onPlaybackStateChanged(playbackState)
                    }

                    override fun onEvents(player: Player, events: Player.Events) {
                        // After any play-state change the play/pause icon and the watching
                        // interval are brought in line with isPlaying.
                        if (events.containsAny(
                                Player.EVENT_PLAY_WHEN_READY_CHANGED,
                                Player.EVENT_PLAYBACK_STATE_CHANGED,
                                Player.EVENT_IS_PLAYING_CHANGED,
                            )
                        ) {
                            (playbackGlue as PlaybackGlue).playPause()
                        }
                    }
                })
            }

        // Media3 requires session ids to be unique within the process, so a random id per start
        // avoids clashing with a previous session.
        mediaSession =
            MediaSession.Builder(context, player!!)
                .setId(UUID.randomUUID().toString())
                .build()
        val playerAdapter = LeanbackPlayerAdapter(
            context,
            player!!,
            PLAYER_CONTROL_UPDATE_PERIOD_MILLIS,
        )

        // For episodes the season name is the title and playFilm puts the episode name in the
        // subtitle; for films playFilm sets the title.
        playbackGlue = PlaybackGlue(context, playerAdapter).apply {
            if (!isFilm() && !isTrailer()) {
                title = filmSeasonName
            }
            host = MyVideoSupportFragmentGlueHost(this@PlayerFragment)
            isSeekEnabled = true
            hideControlsOverlay(true)
        }

        // Row order is the controls row first, then the bottom row of trailers, similar films or
        // episodes.
        val presenterSelector: PresenterSelector = createPresenterSelector()
        val adapter = ArrayObjectAdapter(presenterSelector)

        if (playbackGlue != null) {
            if (playbackGlue!!.controlsRow != null) {
                adapter.add(playbackGlue!!.controlsRow)
            }
        }
        adapter.add(createBottomFilmsRow())

        this.adapter = adapter

        // While the overlay is visible or a key is repeating, keys keep their normal overlay
        // behaviour. Otherwise media and D-pad keys drive playback directly. Every event is still
        // passed to the glue, and its result is returned.
        playbackGlue?.host?.setOnKeyInterceptListener { view, keyCode, event ->
            if (isControlsOverlayVisible || event.repeatCount > 0) {
                @Suppress("DEPRECATION")
                setShowOrHideControlsOverlayOnUserInteraction(true)
            } else {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> @Suppress("DEPRECATION")
                    setShowOrHideControlsOverlayOnUserInteraction(true)

                    // nextClicked is set so the item being left does not advance on its own when
                    // it ends.
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                        nextClicked = true
                        (playbackGlue as PlaybackGlue).skipPrevious()
                    }

                    KeyEvent.KEYCODE_MEDIA_NEXT -> {
                        nextClicked = true
                        (playbackGlue as PlaybackGlue).skipNext()
                    }

                    KeyEvent.KEYCODE_MEDIA_PLAY -> (playbackGlue as PlaybackGlue).play()
                    KeyEvent.KEYCODE_MEDIA_PAUSE -> (playbackGlue as PlaybackGlue).pause()
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> (playbackGlue as PlaybackGlue).playPause()
                    KeyEvent.KEYCODE_DPAD_CENTER -> (playbackGlue as PlaybackGlue).playPause()
                    // ACTION_DOWN seeks 10 seconds and passes false so the overlay stays hidden;
                    // the key release passes true again.
                    KeyEvent.KEYCODE_DPAD_LEFT,
                    KeyEvent.KEYCODE_MEDIA_REWIND -> {
                        @Suppress("DEPRECATION")
                        setShowOrHideControlsOverlayOnUserInteraction(
                            event.action != KeyEvent.ACTION_DOWN
                        )
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            (playbackGlue as PlaybackGlue).skipBackward()
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                        @Suppress("DEPRECATION")
                        setShowOrHideControlsOverlayOnUserInteraction(
                            event.action != KeyEvent.ACTION_DOWN
                        )
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            (playbackGlue as PlaybackGlue).skipForward()
                        }
                    }
                }
            }
            playbackGlue!!.onKey(view, keyCode, event)
        }

        (playbackGlue as PlaybackGlue).setMode(RepeatAction.INDEX_ALL)

        // Trailers play their stream at once; other content waits for the file that getFileObserve
        // collects from filmFileValue.
        if (isTrailer()) {
            playFilm(hls)
        } else {
            viewModel.getFile(movieId, typeId)
        }
    }

    /**
     * The controls row's runtime class is mapped to a ListRowPresenter and every ListRow to the
     * shared listRowPresenter.
     */
    private fun createPresenterSelector(): ClassPresenterSelector {
        val presenterSelector = ClassPresenterSelector()
        val controlsRow: PlaybackControlsRow = playbackGlue!!.controlsRow
        presenterSelector.addClassPresenter(
            controlsRow.javaClass,
            ListRowPresenter(),
        )

        presenterSelector.addClassPresenter(
            ListRow::class.java,
            listRowPresenter,
        )
        return presenterSelector
    }

    /**
     * Fills the bottom row by content kind: trailers are loaded into the queue and adapter right
     * away and scrolled to the current one; films and episodes are filled later by LiveData
     * observers tied to the view lifecycle.
     */
    private fun createBottomFilmsRow(): ListRow {
        var headerItem: HeaderItem? = null
        if (isTrailer()) {
            // A null trailer list is passed as an empty list, and a null youtubeId as an empty
            // string.
            PlayerQueue.insertTrailers(trailers?.toMutableList() ?: arrayListOf(), youtubeId ?: "")
            listRowAdapter.setItems(
                trailers?.map { Trailer.fromTrailer(it, youtubeId ?: "") },
                TrailerDiffCallback,
            )
            listRowPresenter.scrollToPosition(
                PlayerQueue.findIndexTrailer(
                    trailers ?: arrayListOf(),
                    youtubeId ?: ""
                )
            )
            headerItem = HeaderItem(getString(R.string.trailers))
        } else {
            if (isFilm()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.recFilms.observe(viewLifecycleOwner, FilmsRowPrepend(this@PlayerFragment))
                }
                headerItem = HeaderItem(getString(R.string.similar))
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.episodesValue.observe(viewLifecycleOwner, EpisodesRowUpdate(this@PlayerFragment))
                }
                headerItem = HeaderItem(getString(R.string.episodes))
            }
        }
        return ListRow(headerItem, listRowAdapter)
    }

    fun playFilm(link: String?) {
        // Marks the current id in the queue on every call, including trailer playback.
        PlayerQueue.updateCurrentEpisode(movieId)
        // These headers are sent with every playlist and segment request made through the HTTP
        // factory below.
        val headers = hashMapOf(
            Pair("Authorization", token ?: ""),
            Pair("Mac-Address-User", Utils.ethMacAddress),
            Pair("lang", Utils.lang ?: "")
        )
        val httpDataSourceFactory =
            DefaultHttpDataSource.Factory().apply {
                setUserAgent("belet_filmstv")
                setConnectTimeoutMs(5000)
                setReadTimeoutMs(5000)
                setAllowCrossProtocolRedirects(true)
                setDefaultRequestProperties(headers)
            }

        // Reads go through the play cache first and fall back to the HTTP factory.
        cacheDataSource =
            CacheDataSource.Factory().apply {
                setCache(VideoCache.getCacheForPlay(requireContext()))
                setUpstreamDataSourceFactory(httpDataSourceFactory)
            }

        if (isFilm())
            playbackGlue?.title = movieName
        else
            playbackGlue?.subtitle = movieName

        player?.apply {
            // Each new stream starts at 1.0x, matching the reset of the speed row in the quality
            // handler.
            setPlaybackSpeed(this, 1.0f)
            setMediaSource(getMediaSource(link.toString()))
            prepare()
            play()
        }

        // ExoPlayer accepts a seek right after prepare, and the seek's discontinuity then triggers
        // play() in the listener.
        seekToWatchPosition()
    }

    /**
     * Films resume exactly at watchTime. Other content restarts from 0 when checkWatchedFilm
     * reports it as finished, otherwise it rewinds 10 seconds once the position is at least 11
     * seconds. For example, 95000 ms seeks to 85000 ms and 10500 ms stays at 10500 ms, so the
     * rewound position is never below 1000 ms.
     */
    private fun seekToWatchPosition() {
        if (typeId == 1) {
            player?.seekTo(watchTime)
        } else {
            when {
                Utils.checkWatchedFilm(duration, watchTime) ->
                    player?.seekTo(0L)
                watchTime >= 11000 ->
                    player?.seekTo(watchTime - 10000)
                else ->
                    player?.seekTo(watchTime)
            }
        }
    }

    private fun getMediaSource(
        link: String
    ): HlsMediaSource {
        // Chunkless preparation lets HLS tracks be built from the playlist without first loading
        // media segments.
        return HlsMediaSource.Factory(cacheDataSource)
            .setAllowChunklessPreparation(true)
            .createMediaSource(
                MediaItem.fromUri(link)
            )
    }

    private fun isTrailer(): Boolean {
        // A non-empty trailers extra switches the whole fragment to trailer mode: queue, row, skip
        // and watch-time reporting.
        return !(trailers.isNullOrEmpty())
    }

    fun isFilm(): Boolean {
        return typeId == 1
    }

    fun haveHD(): Boolean {
        // More than one source means a second quality at index 1 exists.
        return videoSources.size > 1
    }

    private fun isHd(): Boolean {
        // Reads index 1 without a bounds check, so it is only called after haveHD returns true; &&
        // in onPlayerError ensures that.
        return videoSources[1].selected
    }

    private fun getFileObserve() {
        // Collection stops when the view is destroyed because it runs in the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filmFileValue.collect(FileStateCollector(this@PlayerFragment))
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start builds a new player; onStop releases it.
        initializePlayer()
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        // An ArithmeticException from the base class's size handling is caught so that playback
        // carries on.
        try {
            super.onVideoSizeChanged(width, height)
        } catch (ae: ArithmeticException) {
            ae.message
        }
    }

    @Suppress("DEPRECATION")
    override fun onStop() {
        // nextClicked blocks auto-advance if the player ends while being torn down. The position
        // is sent in whole seconds: 125400 ms becomes 125 and then 125.0f.
        nextClicked = true
        calculateRealTime()
        if (!isDetached && !isTrailer()) {
            viewModel.sendWatchTime(
                movieId,
                (player?.currentPosition?.div(1000))
                    ?.toFloat() ?: 0.0f,
                seasonId,
                allTime.toFloat(),
            )
        }
        // Cleared after reporting so the next start counts from zero.
        allTime = 0L
        releasePlayer()
        VideoCache.clearVideoCache(requireContext())
        timer?.cancel()
        super.onStop()
    }

    override fun onPause() {
        // The glue's pause closes the watching interval, so when onStop calls calculateRealTime
        // again it adds about 0 seconds.
        playbackGlue?.pause()
        super.onPause()
    }

    private fun releasePlayer() {
        // The session is released before the player it wraps.
        mediaSession?.release()
        player?.clearMediaItems()
        player?.release()
    }

    /**
     * Reports time for the episode being left, switches ids and duration to the new episode, and
     * requests its file. The new item in the bottom row is then marked as playing and scrolled
     * into view.
     */
    private fun restartPlayer(episode: Episode?) {
        calculateRealTime()

        viewModel.sendWatchTime(
            movieId,
            (player?.currentPosition?.div(1000))
                ?.toFloat() ?: 0.0f,
            seasonId,
            allTime.toFloat(),
        )
        // The next episode counts its own time from zero.
        allTime = 0L
        // The controls row shows position 0 until the new stream reports its own position.
        playbackGlue?.controlsRow?.currentPosition = 0L
        VideoCache.clearVideoCache(requireContext())
        movieName = episode?.name.toString()
        movieId = episode?.id ?: 0
        duration = episode?.duration?.toInt() ?: 0
        viewModel.getFile(movieId, typeId)

        resetIsPlayingNow()
        val currentIndex =
            PlayerQueue.findIndex(PlayerQueue.episodes, movieId)
        // The index comes from PlayerQueue.episodes, so it is checked against the adapter's size
        // and item type before use.
        if (listRowAdapter.size() > currentIndex && listRowAdapter.get(currentIndex) is Episode) {
            (listRowAdapter.get(currentIndex) as Episode).playingNow = true
            listRowAdapter.notifyItemRangeChanged(
                0,
                listRowAdapter.size(),
            )
            listRowPresenter.scrollToPosition(currentIndex)
        }
    }

    /**
     * Unlike restartPlayer, no watch time is reported and the trailer's stream plays at once
     * without a view-model request.
     */
    private fun restartTrailerPlayer(trailer: Trailer?) {
        playbackGlue?.controlsRow?.currentPosition = 0L
        VideoCache.clearVideoCache(requireContext())
        movieName = trailer?.title.toString()
        // The new trailer's youtubeId locates and marks its row.
        val newYoutubeId = trailer?.youtubeId ?: ""
        youtubeId = trailer?.youtubeId ?: ""
        // Zero duration keeps any previous episode length out of later resume logic.
        duration = 0
        playFilm(trailer?.hls)

        resetIsPlayingNow()
        val currentIndex =
            PlayerQueue.findIndexTrailer(PlayerQueue.trailers, newYoutubeId)
        if (listRowAdapter.size() > currentIndex && listRowAdapter.get(currentIndex) is Trailer) {
            (listRowAdapter.get(currentIndex) as Trailer).playingNow = true
            listRowAdapter.notifyItemRangeChanged(
                0,
                listRowAdapter.size(),
            )
            listRowPresenter.scrollToPosition(currentIndex)
        }
    }

    /**
     * Clears the playing marker on every episode or trailer in the bottom row before a new one is
     * marked.
     */
    private fun resetIsPlayingNow() {
        if (listRowAdapter.size() > 0) {
            for (i in 0..<listRowAdapter.size()) {
                if (listRowAdapter.get(i) is Episode) {
                    (listRowAdapter.get(i) as Episode).playingNow = false
                } else if (listRowAdapter.get(i) is Trailer) {
                    (listRowAdapter.get(i) as Trailer).playingNow = false
                }
            }
        }
    }

    /**
     * Adds now minus startTime to allTime; if no interval is open, startTime becomes now, so 0 is
     * added. For example, startTime 1000 and now 1090 add 90 seconds. startTime itself is left as
     * is; callers reset it to 0.
     */
    private fun calculateRealTime() {
        startTime = if (startTime.toInt() == 0) System.currentTimeMillis() / 1000 else startTime
        exitTime = System.currentTimeMillis() / 1000
        allTime += (exitTime - startTime)
    }

    /**
     * Inner class so its actions can read and update the fragment's player, timing fields and
     * queue state.
     */
    private inner class PlaybackGlue(context: Context, playerAdapter: LeanbackPlayerAdapter) :
        MyPlaybackTransportControlGlue<LeanbackPlayerAdapter>(context, playerAdapter) {

        /**
         * Starts on INDEX_PAUSE because playFilm calls play() as soon as the media is prepared.
         */
        private val playPause: PlayPauseAction = PlayPauseAction(context).apply { index = PlayPauseAction.INDEX_PAUSE }
        private val actionRewind: RewindAction = RewindAction(context)
        private val actionFastForward: FastForwardAction = FastForwardAction(context)
        private val actionNext = SkipNextAction(context)
        private val actionPrevious = SkipPreviousAction(context)
        /**
         * Public because STATE_ENDED in the listener reads its index to decide whether to advance
         * or replay.
         */
        val actionRepeat = RepeatAction(context)

        fun playPause() {
            // INDEX_PAUSE shows the pause icon while playing; INDEX_PLAY shows the play icon. The
            // same switch starts or closes the watched-time interval.
            playPause.index = if (isPlaying) {
                // Opens an interval only if none is open, so repeated playing events keep the
                // earliest start.
                if (startTime.toInt() == 0) startTime =
                    System.currentTimeMillis() / 1000
                PlayPauseAction.INDEX_PAUSE
            } else {
                calculateRealTime()
                startTime = 0
                PlayPauseAction.INDEX_PLAY
            }
            notifyActionChanged(playPause)
        }

        override fun play() {
            // Opens a watching interval unless one is already open.
            super.play()
            if (startTime.toInt() == 0) startTime = System.currentTimeMillis() / 1000
        }

        override fun pause() {
            // Closes the interval and marks none open.
            super.pause()
            calculateRealTime()
            startTime = 0
        }

        /**
         * Called from initializePlayer after the host is set. The index is always stored, but the
         * row is only notified once the primary actions adapter exists.
         */
        fun setMode(mode: Int) {
            actionRepeat.index = mode
            if (primaryActionsAdapter == null) {
                return
            }
            notifyActionChanged(actionRepeat)
        }

        fun repeatAction() {
            // Cycles to the next repeat mode, and the icon changes with it.
            actionRepeat.nextIndex()
            notifyActionChanged(actionRepeat)
        }

        val seekIncrement: Long
            get() = TimeUnit.SECONDS.toMillis(10)

        /**
         * Looks for the action in the primary row first, then the secondary row, and refreshes
         * only that one cell; an action in neither row is ignored.
         */
        fun notifyActionChanged(action: MultiAction) {
            var index = -1
            if (primaryActionsAdapter != null) {
                index = primaryActionsAdapter!!.indexOf(action)
            }
            if (index >= 0) {
                primaryActionsAdapter!!.notifyArrayItemRangeChanged(index, 1)
            } else if (secondaryActionsAdapter != null) {
                index = secondaryActionsAdapter!!.indexOf(action)
                if (index >= 0) {
                    secondaryActionsAdapter!!.notifyArrayItemRangeChanged(index, 1)
                }
            }
        }

        private val secondaryActionsAdapter: ArrayObjectAdapter?
            get() = if (controlsRow == null) null else controlsRow!!.secondaryActionsAdapter as ArrayObjectAdapter

        private val primaryActionsAdapter: ArrayObjectAdapter?
            get() = if (controlsRow == null) null else controlsRow!!.primaryActionsAdapter as ArrayObjectAdapter

        /**
         * Clamps at 0: a position of 4000 ms minus 10000 would be -6000, so it seeks to 0. A null
         * player also seeks to 0.
         */
        fun skipBackward() {
            val newPosition = player?.currentPosition?.minus(seekIncrement)
            player?.seekTo(newPosition?.coerceAtLeast(0) ?: 0)

            AnimateUtils.animateIndicator(rewindIndicatorView)
        }

        fun skipForward() {
            // contentDuration is C.TIME_UNSET, a negative value, while unknown, which sends such
            // streams to the unclamped branch.
            val duration = player?.contentDuration ?: 0
            val currentPosition = player?.currentPosition ?: 0

            val newPosition = if (duration > 0) {
                // A known duration caps the seek, e.g. 95000 of 100000 ms seeks to 100000, not
                // 105000.
                minOf(duration, currentPosition + seekIncrement)
            } else {
                currentPosition + seekIncrement
            }

            player?.seekTo(newPosition)
            AnimateUtils.animateIndicator(fastForwardIndicatorView)
        }

        /**
         * Trailer mode moves through the trailer queue and other content through the episode
         * queue; at either end nothing happens.
         */
        fun skipNext() {
            if (isTrailer()) {
                if (PlayerQueue.hasNextTrailers()) playNext()
            } else {
                if (PlayerQueue.hasNext()) playNext()
            }
        }

        fun skipPrevious() {
            if (isTrailer()) {
                if (PlayerQueue.hasPrevTrailer()) playPrevious()
            } else {
                if (PlayerQueue.hasPrev()) playPrevious()
            }
        }

        /**
         * Films get play/pause, settings, rewind and fast-forward; otherwise previous and next
         * take the last two slots, and the seek and repeat actions go to the secondary row.
         */
        override fun onCreatePrimaryActions(primaryActionsAdapter: ArrayObjectAdapter) {
            primaryActionsAdapter.add(playPause)
            primaryActionsAdapter.add(settingsAction)
            if (isFilm()) {
                primaryActionsAdapter.add(actionRewind)
                primaryActionsAdapter.add(actionFastForward)
            } else {
                primaryActionsAdapter.add(actionPrevious)
                primaryActionsAdapter.add(actionNext)
            }
        }

        override fun onCreateSecondaryActions(secondaryActionsAdapter: ArrayObjectAdapter) {
            if (!isFilm()) {
                secondaryActionsAdapter.add(actionRewind)
                secondaryActionsAdapter.add(actionFastForward)
                secondaryActionsAdapter.add(actionRepeat)
            }
        }

        /**
         * The base handling runs first, then each known action is matched by reference; next and
         * previous set nextClicked so the item being left does not advance on its own.
         */
        override fun onActionClicked(action: Action) {
            super.onActionClicked(action)
            if (action == playPause) {
                playPause()
            } else if (action == actionRewind) {
                skipBackward()
            } else if (action == actionRepeat) {
                repeatAction()
            } else if (action == actionFastForward) {
                skipForward()
            } else if (action == actionNext) {
                nextClicked = true
                skipNext()
            } else if (action == actionPrevious) {
                nextClicked = true
                skipPrevious()
            } else if (action == settingsAction) {
                gotoSettings()
            }
        }
    }

    /**
     * Opens a new CollapseStepFragment with the current sources, tracks, speeds and choices. Its
     * listener applies each pick to the player and updates the summary description of the matching
     * row. The picked value travels in the action's editDescription: a source index, a track id, a
     * subtitle id or a speed.
     */
    private fun gotoSettings() {
        val playbackSpeed: Float = player?.getPlaybackSpeed() ?: 1.0f

        val videoSettingClickListener = object : VideoSettingClickListener {
            override fun actionClicked(action: GuidedAction) {
                when (action.id) {
                    6L -> {
                        // Если разрешение не равно выбранному
                        val qualityId = action
                            .editDescription
                            .toString()
                            .toInt()
                        // The quality pick also resets row 4 to 1.0x and checks its second
                        // sub-action, matching speeds[1] and the speed playFilm sets.
                        collapseStepFragment?.findActionById(3)?.description = action.title
                        collapseStepFragment?.notifyActionChanged(
                            collapseStepFragment?.findActionPositionById(3) ?: 0
                        )
                        collapseStepFragment?.findActionById(4)?.description = "1.0x"
                        collapseStepFragment?.findActionById(4)?.subActions?.forEachIndexed { index, newAction ->
                            newAction.isChecked = index == 1
                        }
                        collapseStepFragment?.notifyActionChanged(
                            collapseStepFragment?.findActionPositionById(4) ?: 0
                        )
                        // Picking the quality already selected changes only the labels; otherwise
                        // the current position is kept as watchTime so playFilm resumes there, and
                        // the choice is saved under "quality".
                        if (videoRes?.sources?.get(qualityId)?.selected!!) return
                        nextClicked = true
                        watchTime = player?.currentPosition ?: 0
                        videoRes?.selected = qualityId
                        player?.clearMediaItems()
                        player?.stop()
                        Utils.saveInt("quality", qualityId)
                        playFilm(videoSources[qualityId].filename)
                    }
                    5L -> {
                        // The audio id is kept on the fragment so onTracksChanged can apply it
                        // again after later track changes.
                        this@PlayerFragment.audioId = action.editDescription
                            .toString()
                        setSelectedTrack(this@PlayerFragment.audioId)
                        collapseStepFragment?.findActionById(2)?.description = action.title
                        collapseStepFragment?.notifyActionChanged(
                            collapseStepFragment?.findActionPositionById(2) ?: 0
                        )
                    }
                    4L -> {
                        this@PlayerFragment.subtitleId = action.editDescription
                            .toString()
                        // "none" matches no track group, so setSelectedTrackSubtitle adds no
                        // override and hiding the view is what turns subtitles off.
                        if (this@PlayerFragment.subtitleId == "none") {
                            subtitleView?.visibility = View.GONE
                        } else {
                            subtitleView?.visibility = View.VISIBLE
                        }
                        setSelectedTrackSubtitle(this@PlayerFragment.subtitleId)
                        collapseStepFragment?.findActionById(1)?.description = action.title
                        collapseStepFragment?.notifyActionChanged(
                            collapseStepFragment?.findActionPositionById(1) ?: 0
                        )
                    }
                    7L -> {
                        // The speed text is parsed as a float, e.g. "1.25" gives 1.25f.
                        val playbackSpeed = action.editDescription
                            .toString()
                        player?.let { setPlaybackSpeed(it, playbackSpeed.toFloat()) }
                        collapseStepFragment?.findActionById(4)?.description = action.title
                        collapseStepFragment?.notifyActionChanged(
                            collapseStepFragment?.findActionPositionById(4) ?: 0
                        )
                    }
                }
            }
        }
        collapseStepFragment = CollapseStepFragment(
            videoSources,
            subtitles,
            audios,
            speeds,
            audioId,
            subtitleId,
            playbackSpeed,
            videoSettingClickListener,
        )
        // Shown through the parent fragment manager as a guided step over the player.
        GuidedStepSupportFragment.add(parentFragmentManager, collapseStepFragment!!)
    }

    /**
     * Finds the audio group whose first format id equals the requested id and selects its first
     * track. setOverrideForType replaces any earlier audio override; with no matching group the
     * current parameters are applied unchanged.
     */
    private fun setSelectedTrack(audioId: String) {
        var idToMatched: String = audioId
        var group = getTrackGroupFormatId(C.TRACK_TYPE_AUDIO, idToMatched)
        // An empty audio id falls back to the first listed audio track, if there is one. That id is
        // stored so later calls keep the same track.
        if (idToMatched.isEmpty() && audios.isNotEmpty()) {
            idToMatched = audios[0].id.toString()
            group = getTrackGroupFormatId(C.TRACK_TYPE_AUDIO, idToMatched)
            this.audioId = idToMatched
        }

        val builder = TrackSelectionParameters.Builder(requireContext())
        val override =
            group?.let { TrackSelectionOverride(it, listOf(0)) }
        override?.let { builder.addOverride(it) }
        val parametersBuilder: TrackSelectionParameters.Builder? =
            player?.getTrackSelectionParameters()?.buildUpon()
        if (parametersBuilder != null && override != null) {
            parametersBuilder.setOverrideForType(override)
        }
        player?.apply {
            setTrackSelectionParameters(parametersBuilder!!.build())
        }
    }

    private fun setSelectedTrackSubtitle(subtitleId: String) {
        // Same selection as setSelectedTrack for text tracks, without the fallback to the first
        // entry.
        val group = getTrackGroupFormatId(C.TRACK_TYPE_TEXT, subtitleId)

        val builder = TrackSelectionParameters.Builder(requireContext())
        val override =
            group?.let { TrackSelectionOverride(it, listOf(0)) }
        override?.let { builder.addOverride(it) }
        val parametersBuilder: TrackSelectionParameters.Builder? =
            player?.getTrackSelectionParameters()?.buildUpon()
        if (parametersBuilder != null && override != null) {
            parametersBuilder.setOverrideForType(override)
        }
        player?.apply {
            setTrackSelectionParameters(parametersBuilder!!.build())
        }
    }

    /**
     * Compares only each group's first format id with id; it returns null when the player is null
     * or nothing matches.
     */
    private fun getTrackGroupFormatId(type: Int, id: String?): TrackGroup? {
        for (group in player?.currentTracks?.groups ?: return null) {
            if (group.type == type) {
                val mediaTrackGroup = group.mediaTrackGroup
                val format = mediaTrackGroup.getFormat(0)
                if (id == format.id) {
                    return mediaTrackGroup
                }
            }
        }
        return null
    }

    private fun selectedTrackId(audios: List<Track>, audioId: String): String {
        audios.forEachIndexed { pos, item ->
            if (item.id == audioId || pos == 0 && audioId.isEmpty()) {
                return item.id ?: ""
            }
        }
        return ""
    }

    /**
     * The queue returns the next item or null; null leaves the current playback untouched.
     */
    private fun playNext() {
        if (isTrailer()) {
            PlayerQueue.getNextTrailers()?.let(::restartTrailerPlayer)
        } else {
            PlayerQueue.getNext()?.let(::restartPlayer)
        }
    }

    private fun playPrevious() {
        if (isTrailer()) {
            PlayerQueue.getPrevTrailer()?.let(::restartTrailerPlayer)
        } else {
            PlayerQueue.getPrev()?.let(::restartPlayer)
        }
    }

    /**
     * Restarting cancels the earlier timer first, so only one loop runs. The task runs at once on
     * the timer's background thread and then every 360000 ms, which is six minutes.
     */
    fun sendStatusLoop() {
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                viewModel.sendStatusOnline()
            }
        }, 0, 360000)
    }

    /**
     * The only button closes the dialog and finishes the activity. A BadTokenException, thrown
     * when the activity window can no longer host a dialog, is caught and logged.
     */
    fun showErrorDialog(context: Activity, errorMessage: String) {
        try {
            val dialog = Dialog(context)
            dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
            val binding = RetryDialogBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)
            binding.buttonYes.requestFocus()
            binding.message.text = errorMessage
            binding.buttonYes.setOnClickListener {
                dialog.dismiss()
                context.finish()
            }
            dialog.create()
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    /**
     * When the higher quality at index 1 is playing, the player drops to source 0 and records that
     * choice; otherwise an error dialog is shown. Parsing and decoding errors also save the
     * current position first, while network errors resume from the earlier watchTime.
     */
    private fun onPlayerError(code: Int, message: String) {
        when (code) {
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
            PlaybackException.ERROR_CODE_TIMEOUT -> {
                if (!(haveHD() && isHd())) {
                    showErrorDialog(requireActivity(), getString(R.string.connection_timeout_desc))
                } else {
                    playFilm(videoSources[0].filename)
                    videoRes?.selected = 0
                }
            }

            PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
            PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK,
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED,
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED,
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED,
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED,
            PlaybackException.ERROR_CODE_DECODING_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> {
                if (!(haveHD() && isHd())) {
                    showErrorDialog(
                        requireActivity(),
                        getString(R.string.video_error_desc) + " error code $code",
                    )
                } else {
                    watchTime = player?.currentPosition ?: 0
                    playFilm(videoSources[0].filename)
                    videoRes?.selected = 0
                }
            }

            else -> {
                if (!(haveHD() && isHd())) {
                    showErrorDialog(
                        requireActivity(),
                        getString(R.string.error) + " $message  error code $code",
                    )
                } else {
                    playFilm(videoSources[0].filename)
                    videoRes?.selected = 0
                }
            }
        }
    }
}
