/*
 * Shows the details of one film or series, picked by the "id" extra of the host activity's intent.
 * onCreate asks the view model to load that film, and onViewCreated collects the view model's
 * favorite, like, dislike and film-info flows. When film data arrives, setData fills the views and
 * writes the film's like, dislike and favorite flags back into the view model, whose flows then
 * set the button selection and the local flags the click listeners read. For a series, setData
 * picks a season, requests its episodes and collects them so playSerial can start at the chosen
 * episode. Sub-screens get argument bundles and are handed to DetailActivity after the main panel
 * is hidden.
 */
package tm.belet.filmstv.ui.detail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils.extractFirstNumberAsString
import tm.belet.filmstv.belet.Utils.fadeInView
import tm.belet.filmstv.belet.Utils.getEpisodeById
import tm.belet.filmstv.belet.Utils.getFilmEndTimeInProsent
import tm.belet.filmstv.belet.Utils.minutesToStringShort
import tm.belet.filmstv.databinding.FragmentDetailBinding
import tm.belet.filmstv.domain.model.Episode
import tm.belet.filmstv.domain.model.FilmMore
import tm.belet.filmstv.ui.Helper.startPlayer
import tm.belet.filmstv.ui.Helper.startPlayerWithEpisodes
import tm.belet.filmstv.ui.Helper.startTrailer
import tm.belet.filmstv.ui.detail.model.ActorsModel
import tm.belet.filmstv.ui.detail.model.DescModel
import tm.belet.filmstv.ui.detail.model.Production
import tm.belet.filmstv.ui.detail.statelist.IsFavStateList
import tm.belet.filmstv.ui.detail.statelist.IsLikesStateList

@AndroidEntryPoint(Fragment::class)
class DetailFragment : Hilt_DetailFragment() {
    val TAG = "DetailFragment"
    lateinit var viewBinding: FragmentDetailBinding

    private val viewModel: DetailPageViewModel by viewModels()

    /**
     * These mirror the last value emitted by the matching view model flow, and the click listeners
     * read them to choose between adding and removing.
     */
    private var isLiked = false
    private var isDisLike = false
    private var isFavorite = false

    /**
     * Read from the host intent; 0 when the extra is absent.
     */
    private var id = 0
    /**
     * Null until the first successful load. Listeners guard with film?, so most taps before
     * loading do nothing.
     */
    var film: FilmMore? = null
    /**
     * The season whose episodes are loaded and played. setData sets it to the resume season, or
     * the first season when there is none.
     */
    private var seasonId = 0
    /**
     * Filled by getEpisodesObserve. While empty, playSerial does nothing.
     */
    var episodes: MutableList<Episode> = mutableListOf()
    /**
     * Index into film.seasons of the season whose id equals seasonId. It stays at its previous
     * value, 0 at first, when no season matches.
     */
    private var seasonPos = 0
    /**
     * Episode to resume from last_episode_info, or 0. It is passed to getEpisodeById when playing.
     */
    private var episodeId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is requested here, before any view exists. Its result is collected later in
        // onViewCreated.
        id = requireActivity().intent.getIntExtra("id", 0)
        viewModel.getFilmInfo(id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentDetailBinding.inflate(inflater, container, false)
        // Listeners are attached right after inflation, before data exists. For example, with film
        // still null, btnPlay's type_id check fails, so playSerial runs and returns because
        // episodes is empty.
        initListeners()
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The scroll view itself cannot take focus, so focus lands on the buttons inside it.
        viewBinding.scrollViewDetail.isFocusable = false
        viewBinding.scrollViewDetail.isFocusableInTouchMode = false

        // Collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and started again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isFav.collect { actionState ->
                setFavoriteStyle(actionState.isFav)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLike.collect { actionState ->
                Log.e(TAG, "onViewCreated: isLiked = ${actionState.isLike}")
                setLikeStyle(actionState.isLike)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isDisLike.collect { actionState ->
                Log.e(TAG, "onViewCreated: isDisLiked = ${actionState.isLike}")
                setDisLikeStyle(actionState.isLike)
            }
        }

        // Loading shows the loader. An error only hides it and leaves the views unfilled. Any
        // other state with data replaces film and runs setData again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filmInfoValue.collect { state ->
                if (state.isLoading) {
                    viewBinding.loader.visibility = View.VISIBLE
                } else if (state.error.isNotBlank()) {
                    viewBinding.loader.visibility = View.GONE
                } else {
                    state.data?.let { data ->
                        film = data.film!!
                        setData()
                    }
                }
            }
        }
    }

    private fun initListeners() {
        with(viewBinding) {
            btnFavorite.setOnClickListener {
                // Because isFavorite tracks the last isFav emission, each tap toggles the opposite
                // way.
                if (isFavorite) {
                    film?.id?.let { filmId -> viewModel.removeFromFav(filmId) }
                } else {
                    film?.id?.let { filmId -> viewModel.addToFav(filmId) }
                }
            }
            btnLike.setOnClickListener {
                if (isLiked) {
                    film?.id?.let { filmId -> viewModel.removeFromLike(filmId) }
                } else {
                    film?.id?.let { filmId -> viewModel.addToLike(filmId) }
                }
            }
            btnDisLike.setOnClickListener {
                if (isDisLike) {
                    film?.id?.let { filmId -> viewModel.removeFromLike(filmId) }
                } else {
                    film?.id?.let { filmId -> viewModel.addToDisLike(filmId) }
                }
            }
            btnEpisodesTrailers.setOnClickListener {
                // isNullOrEmpty is true when film itself is null, so the tap is ignored until a
                // series with seasons has loaded.
                if (!film?.seasons.isNullOrEmpty()) {
                    openEpisode()
                }
            }

            btnTrailers.setOnClickListener {
                if (!film?.trailers.isNullOrEmpty()) {
                    openTrailers()
                }
            }

            btnDesc.setOnClickListener {
                film?.let {
                    openDescription()
                }
            }

            btnMoreLikeThis.setOnClickListener {
                film?.let {
                    openSimilar()
                }
            }

            btnActors.setOnClickListener {
                film?.let {
                    if (it.actors != null) {
                        openActors()
                    }
                }
            }

            btnPlay.setOnClickListener {
                // type_id 1 is handled as a single film here, as in setData, which shows duration
                // for 1 and a season count otherwise. Every other type goes through playSerial.
                if (film?.type_id == 1) {
                    startPlayer(
                        requireContext(),
                        film?.id!!,
                        film?.type_id ?: 1,
                        film?.age?.toInt(),
                        film?.name ?: "",
                    )
                } else {
                    playSerial()
                }
            }
        }
    }

    /**
     * Each call launches another collector. setData calls it on every film emission that has
     * seasons.
     */
    private fun getEpisodesObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.seasonsValue.collect { state ->
                state.episodes?.let {
                    if (it.isNotEmpty()) {
                        for (episode in it) {
                            // Every episode's image is replaced by the film's standard horizontal
                            // image, or "" when there is none. A null or empty list leaves the
                            // previous episodes in place.
                            episode.imageUrl =
                                film?.images?.horizontal_without_name?.standard?.url ?: ""
                        }
                        episodes = it.toMutableList()
                    }
                }
            }
        }
    }

    /**
     * Called on each film emission. It shows only views that apply to the data and never hides
     * ones shown by an earlier call.
     */
    internal fun setData() {
        with(viewBinding) {
            loader.visibility = View.GONE

            updateFilmImage(film?.images?.horizontal_without_name?.high?.url)
            // Set name
            if (film?.images?.nameImage?.url.isNullOrEmpty().not()) {
                updateFilmNameImage(film?.images?.nameImage?.url, film?.name.toString())
                filmNameImage.visibility = View.VISIBLE
            } else {
                filmName.text = film?.name
                filmName.visibility = View.VISIBLE
            }
            // set Tags
            val duration: String = if (film?.type_id == 1) {
                minutesToStringShort(film?.duration ?: 0, requireContext())
            } else {
                getString(R.string.s_seasons, film?.seasons?.size.toString())
            }
            // Example: year 2020, genres [Drama, Crime] and duration text D give "2020  Drama,
            // Crime  D ". A null year becomes "null".
            var tags: String = film?.year.toString()
            if (film?.genres?.isNotEmpty() == true) tags += "  ${film?.genres?.getOrNull(0)}"
            // The second genre is appended when there are at least two genres.
            if ((film?.genres?.size ?: 0) > 1) tags += ",  ${film?.genres?.getOrNull(1)}"
            tags +=
                "  $duration "

            filmTags.text = tags
            filmTags.isVisible = true

            // A missing rating or one of 0.0 hides its line but the text is still set.
            kpLine.isVisible = (film?.rating_kp ?: 0.0) > 0.0
            filmRatingKP.text = film?.rating_kp.toString()
            imdbLine.isVisible = (film?.rating_imdb ?: 0.0) > 0.0
            filmRatingIMDB.text = film?.rating_imdb.toString()

            filmAge.text = film?.ageWithPlus

            voiceLine.isVisible = film?.mediaInfo?.originalVoice != null
            abbreviated.text = film?.mediaInfo?.originalVoice?.abbreviated?.uppercase()

            iconSubtitle.isVisible = !film?.mediaInfo?.subtitleInfo.isNullOrEmpty()
            linearLayout.isVisible = true

            filmDesc.text = film?.description?.trim()
            filmDesc.isVisible = true

            // Writing these state values triggers the collectors in onViewCreated, so the buttons'
            // selection and flags start from the film's own flags.
            viewModel._isLike.value = IsLikesStateList(isLike = film?.like == true)
            viewModel._isDisLike.value = IsLikesStateList(isLike = film?.dislike == true)
            viewModel._isFav.value = IsFavStateList(isFav = film?.favorites == true)

            actionsLl.isVisible = true

            // Series branch: the button reads "episodes and trailers" or only "episodes",
            // depending on whether trailers exist.
            if (!film?.seasons.isNullOrEmpty()) {
                btnEpisodesTrailers.isVisible = true
                btnEpisodesTrailers.text =
                    if (!film?.trailers.isNullOrEmpty()) getString(R.string.episodes_trailers)
                    else getString(R.string.episodes)

                // A season_id of 0 means there is nothing to resume. The first season is used and
                // the button gets the plain play label.
                if (film?.last_episode_info?.season_id == 0) {
                    seasonId = film?.seasons!![0].id
                    btnPlay.text = requireActivity().getString(R.string.play_serial)
                } else {
                    seasonId = film?.last_episode_info?.season_id ?: 0
                    episodeId = film?.last_episode_info!!.episode_id ?: 0
                    val currentTime = film?.last_episode_info!!.episode_watch_time!!
                    // If several seasons share the id, the last matching index wins.
                    film?.seasons!!.forEachIndexed { index, season ->
                        if (season.id == seasonId) {
                            seasonPos = index
                        }
                    }
                    // Without a season_position, the digits of the season name are used. For
                    // example, "Season 2" gives "2", and a name with no digits gives "".
                    val seasonPosition = if (film?.last_episode_info?.season_position != null) {
                        film?.last_episode_info?.season_position
                    } else {
                        film?.seasons?.get(seasonPos)?.name?.filter { it.isDigit() }
                    }
                    // Without an episode_position, the first number in the episode name is used.
                    val episodePos = if (film?.last_episode_info?.episode_position != null) {
                        film?.last_episode_info?.episode_position
                    } else {
                        extractFirstNumberAsString(film?.last_episode_info?.episode_name)
                    }
                    btnPlay.text = getString(R.string.resume_serial, seasonPosition.toString(), episodePos.toString())
                    // Progress appears only when some of the episode was watched. Remaining time
                    // is duration minus (watch time / 60 + 1), rounded. Example: duration 45 and
                    // watch time 600 give 45 − 11 = 34.
                    if (currentTime > 0.0) {
                        progressLl.isVisible = true
                        watchProgress.progress =
                            getFilmEndTimeInProsent(
                                film?.last_episode_info?.episode_duration!!.toInt(),
                                currentTime.toFloat(),
                            )
                        remainingText.text = "${getString(R.string.ended)} ${minutesToStringShort(((film?.last_episode_info?.episode_duration?.toInt() ?: 0) - (film?.last_episode_info?.episode_watch_time!! / 60 + 1)).roundToInt(), requireContext())}"
                    }
                }
                // Episodes for the chosen season are requested and then collected; playSerial
                // needs them before it starts anything.
                viewModel.getEpisodes(seasonId)
                getEpisodesObserve()
            } else {
                // Single film branch. Example: duration 120 and watch_time 1800 give 120 − 30 = 90
                // remaining, and the play button reads "resume".
                if (film?.watch_time != 0.0) {
                    progressLl.isVisible = true
                    btnPlay.text = requireActivity().getString(R.string.resume)
                    watchProgress.progress = getFilmEndTimeInProsent(film?.duration ?: 0,
                        (film?.watch_time ?: 0.0).toFloat())
                    remainingText.text = "${getString(R.string.ended)} ${minutesToStringShort(film?.duration?.minus(film?.watch_time!! / 60)?.roundToInt() ?: 0, requireContext())}"
                }
                // The trailers button appears only for non-series films, because series reach
                // trailers through btnEpisodesTrailers.
                btnTrailers.isVisible = !film?.trailers.isNullOrEmpty()
            }
            btnDesc.isVisible = true
            btnMoreLikeThis.isVisible = true
            if (!film?.actors.isNullOrEmpty() || !film?.directors.isNullOrEmpty()) {
                btnActors.isVisible = true
            }
            btnPlay.isVisible = true
            // Play takes initial focus once the data is shown.
            btnPlay.requestFocus()
            // This fades in the same panel that the sub-screen openers hide.
            fadeInView(viewBinding.linearLayout2)
        }
    }

    /**
     * A null or empty URL leaves whatever image is already shown. Glide.with(this) ties the
     * request to this fragment's lifecycle.
     */
    private fun updateFilmImage(imgUrl: String?) {
        if (imgUrl.isNullOrEmpty().not()) {
            Glide.with(this)
                .load(imgUrl)
                .transition(DrawableTransitionOptions.withCrossFade().crossFade())
                .into(viewBinding.filmImg)
        }
    }

    private fun updateFilmNameImage(imgUrl: String?, filmName: String) {
        if (imgUrl.isNullOrEmpty().not()) {
            Glide
                .with(requireContext())
                .load(imgUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // On failure, the text name replaces the image view. Returning false lets
                        // Glide continue its usual failure handling on the target.
                        viewBinding.filmName.visibility = View.VISIBLE
                        viewBinding.filmName.text = filmName
                        viewBinding.filmNameImage.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide place the drawable into filmNameImage as
                        // usual.
                        return false
                    }
                })
                .into(viewBinding.filmNameImage)
        }
    }

    /**
     * The selected state lets the button show its chosen look, and the stored flag decides the
     * next click's action.
     */
    internal fun setFavoriteStyle(isFav: Boolean) {
        this@DetailFragment.isFavorite = isFav
        viewBinding.btnFavorite.isSelected = isFav
    }

    internal fun setLikeStyle(isLiked: Boolean) {
        this@DetailFragment.isLiked = isLiked
        viewBinding.btnLike.isSelected = isLiked
    }

    internal fun setDisLikeStyle(isDisLike: Boolean) {
        this@DetailFragment.isDisLike = isDisLike
        viewBinding.btnDisLike.isSelected = isDisLike
    }

    /**
     * Nothing starts until episodes have loaded. getEpisodeById gets the episodeId from setData,
     * which is 0 when there is nothing to resume. The title joins the film and season names, for
     * example "Name, Season 1".
     */
    private fun playSerial() {
        if (episodes.isNotEmpty()) {
            val firstEpis = getEpisodeById(episodes, episodeId)
            val filmSeasonTitle = "${film?.name}, ${film?.seasons?.get(seasonPos)?.name}"
            startPlayerWithEpisodes(
                context = requireContext(),
                episodeId = firstEpis.id,
                typeId = firstEpis.type_id,
                seasonId = seasonId,
                age = film?.age?.toInt(),
                movieName = firstEpis.name!!,
                filmAndSeasonName = filmSeasonTitle,
                film?.images?.horizontal_without_name?.standard?.url.toString(),
                firstEpis.duration?.toInt(),
            )
        }
    }

    private fun openEpisode() {
        // The main panel is hidden while the sub-screen is shown; setData's fadeInView targets
        // this same panel.
        viewBinding.linearLayout2.visibility = View.GONE
        val trailerFragment = EpisodeTrailersFragment()
        val args = Bundle()
        args.putString("film_name", film?.name)
        args.putString("age", film?.age)
        args.putString("film_image_url", film?.images?.horizontal_without_name?.medium?.url)
        // Season and episode ids come from the resume info and default to 0 when it is absent.
        args.putInt("season_id", film?.last_episode_info?.season_id ?: 0)
        args.putInt("episode_id", film?.last_episode_info?.episode_id ?: 0)
        args.putParcelableArrayList("seasons", film!!.arraySeason)
        args.putParcelableArrayList("trailers", film?.arrayTrailer)
        trailerFragment.arguments = args
        // The cast requires the host activity to be a DetailActivity. This holds for all four
        // sub-screen openers.
        val detailActivity: DetailActivity = requireActivity() as DetailActivity
        detailActivity.changeEpisodeFragment(trailerFragment)
    }

    private fun openTrailers() {
        // The first trailer is the starting one, and the whole list is passed along with it.
        if (!film?.arrayTrailer.isNullOrEmpty()) {
            startTrailer(
                requireContext(),
                film?.arrayTrailer?.getOrNull(0)?.youtubeId,
                film?.arrayTrailer?.getOrNull(0)?.title,
                film?.arrayTrailer?.getOrNull(0)?.hls,
                film?.arrayTrailer,
            )
        }
    }

    private fun openDescription() {
        viewBinding.linearLayout2.visibility = View.GONE
        val descModel =
            DescModel(
                film?.name,
                film?.description,
            )
        val production = Production(
            film?.images?.nameImage?.url,
            film?.year,
            film?.countries,
            film?.genres,
            film?.age,
            film?.directors,
            film?.studios,
            film?.duration,
            film?.seasons?.size,
        )

        val descFragment = DescriptionFragment()
        val args = Bundle()
        args.putParcelable("desc_model", descModel)
        args.putParcelable("production", production)
        // media_info is null when both the audio and subtitle lists are null or empty, so
        // DescriptionFragment gets it only when there is something to list.
        args.putParcelable(
            "media_info",
            if (film?.mediaInfo?.audioInfo.isNullOrEmpty() && film?.mediaInfo?.subtitleInfo.isNullOrEmpty()) {
                null
            } else {
                film?.mediaInfo
            },
        )
        descFragment.arguments = args
        val detailActivity: DetailActivity = requireActivity() as DetailActivity
        detailActivity.changeDescriptionFragment(descFragment)
    }

    private fun openSimilar() {
        viewBinding.linearLayout2.visibility = View.GONE
        val verticalFragment = VerticalGridFragment()
        val args = Bundle()
        args.putInt("id", film?.id ?: 0)
        // Similar titles use 4 columns and are keyed by the film id, which is 0 when film is null.
        args.putInt("column", 4)
        args.putString("title", getString(R.string.similar))
        verticalFragment.arguments = args
        val detailActivity: DetailActivity = requireActivity() as DetailActivity
        detailActivity.changeVerticalGridFragment(verticalFragment, false)
    }

    private fun openActors() {
        viewBinding.linearLayout2.visibility = View.GONE
        val actorModel =
            ActorsModel(
                film?.directors,
                film?.actors,
            )

        val verticalFragment = VerticalGridFragment()
        val args = Bundle()
        // The actors grid uses 5 columns. It gets directors and actors through ActorsModel instead
        // of an id.
        args.putInt("column", 5)
        args.putString("title", getString(R.string.actorss))
        args.putParcelable("actor_model", actorModel)
        verticalFragment.arguments = args
        val detailActivity: DetailActivity = requireActivity() as DetailActivity
        detailActivity.changeVerticalGridFragment(verticalFragment, true)
    }

    fun onBackPressed() {
        // Going back from this screen closes the whole host activity.
        requireActivity().finish()
    }
}
