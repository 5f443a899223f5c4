/*
 * Shows a Leanback grid of either the directors and actors passed in the arguments or the films
 * the view model loads for a film id. onCreate reads the arguments, picks the adapter's contents
 * and presenter, sets the column count and installs the adapter. onViewCreated then collects
 * similarFilms and inserts loaded films. Clicks open a film's detail or an actor's list through
 * Helper.
 */
package tm.belet.filmstv.ui.detail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.VerticalGridPresenter
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tm.belet.filmstv.domain.model.Actor
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.ui.Helper
import tm.belet.filmstv.ui.detail.model.ActorsModel
import tm.belet.filmstv.ui.presenter.ActorPresenter
import tm.belet.filmstv.ui.presenter.VerticalCardPresenter

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class VerticalGridFragment : Hilt_VerticalGridFragment() {

    private var actorsModel: ActorsModel? = null
    private var COLUMN = 3
    var mAdapter = ArrayObjectAdapter(VerticalCardPresenter())
    private val viewModel: DetailPageViewModel by viewModels()
    val TAG = "CategoryFragment"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filmId = arguments?.getInt("id", 0)
        title = arguments?.getString("title")
        // Falls back to 4 when arguments are null or lack "column", so the field's initial 3 is
        // always overwritten before use.
        COLUMN = arguments?.getInt("column", 4) ?: 4
        actorsModel=arguments?.parcelable<ActorsModel>("actor_model")

        // The entrance transition is prepared only on first creation, not when the fragment is
        // restored.
        if (savedInstanceState == null) {


            prepareEntranceTransition()
        }

        if (actorsModel==null) {
            // Only this branch loads films; a missing id is sent as 0.
            viewModel.getSimilarFilms(filmId ?: 0)
        }else{
            mAdapter= ArrayObjectAdapter(ActorPresenter())
            startEntranceTransition()
            actorsModel?.directors?.forEach {
                mAdapter.add(it)
            }
            actorsModel?.actors?.forEach {
                mAdapter.add(it)
            }
        }

        onItemViewClickedListener = itemClickedListener
        // For example, a "column" argument of 2 gives rows of two cards.
        gridPresenter = VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_XSMALL, false)
            .apply { numberOfColumns = COLUMN }
        adapter = mAdapter


    }

    private val itemClickedListener =
        OnItemViewClickedListener { itemVH, item, rowVH, row ->
            when (item) {
                is Film -> item.id?.let { Helper.toDetail(requireContext(), it) }
                is Actor -> Helper.toList(requireContext(),item.id ?: 0 ,item.name?:"")
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading states are skipped. An error starts the transition and shows a toast, but a
            // null or empty film list adds nothing and leaves the transition unstarted.
            viewModel.similarFilms.collectLatest {
                if (!it.isLoading) {
                    if (it.error.isNotBlank()) {
                        startEntranceTransition()
                        Toast.makeText(requireContext(), it.error, Toast.LENGTH_SHORT).show()
                        Log.e(TAG, "onViewCreated: NotLoading ")

                    } else {
                        val items = it.films
                        if (items?.isNotEmpty() == true) {
                            startEntranceTransition()
                            // Each non-empty emission is inserted at index 0, so a later batch
                            // lands ahead of earlier ones.
                            mAdapter.addAll(0, items)

                        }


                    }

                }
            }
        }

    }

    inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
        // On API 33 and up the typed getter is used; older versions cast with as?, which gives
        // null on a type mismatch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra(key, T::class.java)
        } else {
            getParcelableExtra(key) as? T
        }
    }

    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.getParcelable(key, T::class.java)
        } else {
            getParcelable(key) as? T
        }
    }

}
