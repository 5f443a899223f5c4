/*
 * Shows a detail screen's two lists: a row of seasons with a trailers toggle, and a second list
 * that holds either the chosen season's episodes or the film's trailers. onCreate reads everything
 * from the fragment arguments, and onViewCreated then takes one of two paths. With seasons, it
 * builds the season row, asks the view model for episodes and collects its state to rebuild the
 * episode list. Without seasons, it hides the season area and fills the second list with trailers
 * only. Clicks on episodes and trailers hand the item to Helper to start playback.
 */
package tm.belet.filmstv.ui.detail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.SinglePresenterSelector
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tm.belet.filmstv.R
import tm.belet.filmstv.databinding.FragmentEpisodeBinding
import tm.belet.filmstv.domain.model.Episode
import tm.belet.filmstv.domain.model.Season
import tm.belet.filmstv.domain.model.Trailer
import tm.belet.filmstv.ui.Helper
import tm.belet.filmstv.ui.custom.SpaceItemDecoration
import tm.belet.filmstv.ui.interfaces.OnItemClickListener
import tm.belet.filmstv.ui.presenter.EpisodePresenter
import tm.belet.filmstv.ui.presenter.PagingEpisodeListRowPresenter
import tm.belet.filmstv.ui.presenter.SeasonPresenter
import tm.belet.filmstv.ui.presenter.TrailerPresenter
import tm.belet.filmstv.ui.widgets.dpToPx

@AndroidEntryPoint(Fragment::class)
class EpisodeTrailersFragment : Hilt_EpisodeTrailersFragment() {

    private var seasons: ArrayList<Season>? = null
    private var trailers: ArrayList<Trailer>? = null
    internal var filmImageUrl: String? = null
    private var age: String? = null
    private var filmName: String? = null
    /**
     * 0 means no season was passed and is replaced by the first season's id in createSeasonsList;
     * -1 is set when the trailers toggle is chosen.
     */
    private var selectedSeasonId = 0
    /**
     * 0 is replaced by the first episode's id in createEpisodesList; the value is kept across
     * season changes, so another season scrolls to 0 unless one of its episodes has the same id.
     */
    private var selectedEpisodeId = 0
    private var selectedSeasonName: String? = null
    private val viewModel: DetailPageViewModel by viewModels()

    lateinit var viewBinding: FragmentEpisodeBinding
    /**
     * Replaced as a whole each time the view model delivers a non-empty episode list.
     */
    internal var episodes: List<Episode> = ArrayList()

    override fun onStart() {
        super.onStart()
        viewBinding.firstList.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filmName = arguments?.getString("film_name")
        age = arguments?.getString("age")
        filmImageUrl = arguments?.getString("film_image_url")
        // getInt already returns 0 for a missing key; the elvis only covers absent arguments.
        selectedSeasonId = arguments?.getInt("season_id") ?: 0
        selectedEpisodeId = arguments?.getInt("episode_id") ?: 0
        // Uses the Bundle extension below, which picks the typed getter on newer Android versions.
        seasons = arguments?.parcelableArrayList<Season>("seasons")
        trailers = arguments?.parcelableArrayList<Trailer>("trailers")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentEpisodeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (seasons?.isNotEmpty() == true) {
            createSeasonsList()
            // Starts loading the initial season's episodes; the results reach the screen only
            // through the collector started next.
            viewModel.getEpisodes(selectedSeasonId)
            getEpisodesObserve()
        } else {
            viewBinding.seasonsLl.visibility = View.GONE
            createTrailersList()
        }

        // Both spacings fall back to 0 when the fragment has no context.
        val space = context?.let {
            it.dpToPx(
                resources.getDimension(R.dimen.dp_50)
            )
        } ?: 0

        val rightSpace = context?.let {
            it.dpToPx(
                resources.getDimension(R.dimen.dp_34)
            )
        } ?: 0
        // The season row gets only the leading space, while the second list also gets the right
        // space.
        viewBinding.firstList.addItemDecoration(
            SpaceItemDecoration(space, 0)
        )
        viewBinding.secondList.addItemDecoration(
            SpaceItemDecoration(space, rightSpace)
        )
    }

    private fun getEpisodesObserve() {
        // Runs on the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.seasonsValue.collect {
                if (it.isLoading) {
                    viewBinding.loader.root.visibility = View.VISIBLE
                    // The second list is hidden while loading and shown again only once a
                    // non-empty episode list arrives.
                    viewBinding.secondList.visibility = View.GONE
                } else if (it.error.isBlank()) {
                    it.episodes.let { episodesList ->
                        if (!episodesList.isNullOrEmpty()) {
                            viewBinding.loader.root.visibility = View.GONE
                            viewBinding.secondList.visibility = View.VISIBLE
                            // Every episode is given the film's image, replacing whatever image it
                            // came with.
                            episodesList.forEach { episode ->
                                episode.imageUrl = filmImageUrl.toString()
                            }
                            this@EpisodeTrailersFragment.episodes = episodesList.toMutableList()
                            createEpisodesList()
                        } else {
                            // A list that is null or empty rebuilds nothing and only ends the
                            // loading.
                            viewBinding.loader.root.visibility = View.GONE
                        }
                    }
                } else {
                    // An error ends the loading as well
                    viewBinding.loader.root.visibility = View.GONE
                }
            }
        }
    }


    private fun createSeasonsList() {
        // The trailers toggle is shown only when there is at least one trailer.
        viewBinding.trailers.visibility =
            if (!trailers.isNullOrEmpty()) View.VISIBLE else View.GONE
        val seasonsItemBridgeAdapter = ItemBridgeAdapter()
        val playlistPresenter = SeasonPresenter(object : OnItemClickListener {
            override fun onItemClick(season: Any) {
                if (season is Season) {
                    // Clicking the season that is already selected does nothing, so it is not
                    // reloaded.
                    if (selectedSeasonId != season.id) {
                        selectedSeasonId = season.id
                        seasons?.forEach {
                            it.isSelected = false
                        }
                        season.isSelected = true
                        viewBinding.trailers.isSelected = false
                        // All season items are rebound so the presenter redraws the changed
                        // isSelected flags.
                        seasonsItemBridgeAdapter.notifyItemRangeChanged(
                            0,
                            seasonsItemBridgeAdapter.itemCount
                        )
                        selectedSeasonName = season.name
                        // The new episodes arrive through getEpisodesObserve, which rebuilds the
                        // second list.
                        viewModel.getEpisodes(season.id)
                    }
                }
            }
        })
        val rowsAdapter = ArrayObjectAdapter(playlistPresenter).apply { clear() }
        var position = 0
        // With no season passed in, the first season becomes the selection, or 0 if the list is
        // empty.
        if (selectedSeasonId == 0) {
            selectedSeasonId = this.seasons?.getOrNull(0)?.id ?: 0
        }
        // For seasons with ids 11, 12 and 13 and a selected id of 12, position becomes 1 and only
        // season 12 is marked selected; an id that matches no season leaves position 0 and nothing
        // marked.
        seasons?.forEachIndexed { pos, season ->
            if (selectedSeasonId == season.id) {
                selectedSeasonId = season.id
                selectedSeasonName = season.name
                position = pos
            }
            season.isSelected = selectedSeasonId == season.id
            rowsAdapter.add(season)
        }

        seasonsItemBridgeAdapter.setAdapter(rowsAdapter)
        seasonsItemBridgeAdapter.setPresenter(SinglePresenterSelector(playlistPresenter))
        viewBinding.firstList.adapter = seasonsItemBridgeAdapter
        viewBinding.firstList.scrollToPosition(position)

        viewBinding.trailers.setOnClickListener {
            // No season has the id -1, so any season clicked next loads its episodes
            selectedSeasonId = -1
            viewBinding.trailers.isSelected = true
            seasonsItemBridgeAdapter.notifyItemRangeChanged(
                0,
                seasonsItemBridgeAdapter.itemCount
            )
            // Only the second list's adapter is swapped; the loaded episodes stay in episodes
            // until a season is clicked again.
            createTrailersList()
        }

    }

    internal fun createEpisodesList() {
        val selectedEpisodesItemBridgeAdapter = ItemBridgeAdapter()
        val pagePresenter = EpisodePresenter()
        val rowsAdapter: ArrayObjectAdapter = ArrayObjectAdapter().apply {
            clear()
        }
        var position = 0
        // Needs at least one episode, which holds because the collector calls this only for a
        // non-empty list.
        if (selectedEpisodeId == 0) {
            selectedEpisodeId = episodes[0].id
        }
        // Each episode gets its own one-item ListRow; position ends at the index of the selected
        // episode, e.g. ids 5, 6 and 7 with 6 selected give position 1.
        episodes.forEachIndexed { pos, episode ->
            val listRowObjects = ArrayObjectAdapter(pagePresenter)
            listRowObjects.add(episode)
            val listRow = ListRow(listRowObjects)
            rowsAdapter.add(listRow)
            if (selectedEpisodeId == episode.id) {
                position = pos
            }
        }
        selectedEpisodesItemBridgeAdapter.setAdapter(rowsAdapter)
        val episodesListRowPresenter = PagingEpisodeListRowPresenter { _, item, _, _ ->
            if (item is Episode) {
                // selectedSeasonId and selectedSeasonName are read when the episode is clicked,
                // and the title joins the film and season names with two spaces.
                Helper.startPlayerWithEpisodes(requireContext(),
                    item.id,
                    item.type_id,
                    selectedSeasonId,
                    age?.toInt(),
                    item.name!!,
                    "$filmName  $selectedSeasonName",
                    filmImageUrl ?: "",
                    item.duration?.toInt()
                )
            }
        }
        selectedEpisodesItemBridgeAdapter.setPresenter(SinglePresenterSelector(episodesListRowPresenter))
        viewBinding.secondList.adapter = selectedEpisodesItemBridgeAdapter
        viewBinding.secondList.scrollToPosition(position)
    }

    /**
     * On API 33 and later the class token from the reified type is passed to the typed getter;
     * older versions use the untyped getter.
     */
    inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(key, T::class.java)
            else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
        }

    /**
     * Works like the Bundle version, reading the list from an Intent's extras.
     */
    inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(key, T::class.java)
            else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
        }

    /**
     * Null trailers leave the second list empty, and unlike the episode list no scroll position is
     * restored.
     */
    private fun createTrailersList() {
        val trailersItemBridgeAdapter = ItemBridgeAdapter()
        val trailerPresenter = TrailerPresenter()
        val rowsAdapter: ArrayObjectAdapter = ArrayObjectAdapter().apply {
            clear()
        }
        trailers?.forEach {
            val listRowObjects = ArrayObjectAdapter(trailerPresenter)
            listRowObjects.add(it)
            val listRow = ListRow(listRowObjects)
            rowsAdapter.add(listRow)
        }

        trailersItemBridgeAdapter.setAdapter(rowsAdapter)
        trailersItemBridgeAdapter.setPresenter(
            SinglePresenterSelector(PagingEpisodeListRowPresenter { _, item, _, _ ->
                if (item is Trailer) {
                    // The whole trailer list is passed along with the clicked trailer's own
                    // fields.
                    Helper.startTrailer(
                        requireContext(),
                        item.youtubeId,
                        item.title,
                        item.hls,
                        trailers
                    )
                }
            }))
        viewBinding.secondList.adapter = trailersItemBridgeAdapter
    }
}
