/*
 * Builds the leanback home screen as a paged list of horizontal movie rows and reacts to the token
 * refresh that the hosting HomeActivity performs. Once a refresh succeeds, it saves the tokens,
 * reports the device, checks the IP state and then loads the home rows through categoryClicked.
 * Each loaded row becomes a PagingHomeListRow, and the row's id is later read back to fetch more
 * items when the selection nears the row's end. Load errors and refresh errors open an error
 * fragment with a retry listener. Helper.homeViewModel is pointed at this fragment's view model so
 * other code shares it.
 */
package tm.belet.filmstv.ui.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.paging.PagingDataAdapter
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Row
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.map
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.data.TokenManager
import tm.belet.filmstv.data.data_source.model.RefreshTokenBody
import tm.belet.filmstv.domain.CONTINUE
import tm.belet.filmstv.domain.TOP
import tm.belet.filmstv.domain.model.DeviceBody
import tm.belet.filmstv.domain.model.MovieResp
import tm.belet.filmstv.ui.Helper
import tm.belet.filmstv.ui.activities.UpdateActivity
import tm.belet.filmstv.ui.custom.PagingHomeListRow
import tm.belet.filmstv.ui.custom.ResultComparator
import tm.belet.filmstv.ui.interfaces.OnErrorClickListener
import tm.belet.filmstv.ui.interfaces.OnLoading
import tm.belet.filmstv.ui.interfaces.SelectedListener
import tm.belet.filmstv.ui.presenter.ContinuePresenter
import tm.belet.filmstv.ui.presenter.ItemPresenter
import tm.belet.filmstv.ui.presenter.PagingHomeListRowPresenter
import tm.belet.filmstv.ui.presenter.RankPresenter
import tm.belet.filmstv.ui.register.RegisterActivity

@AndroidEntryPoint(RowsSupportFragment::class)
class RowsFragment : Hilt_RowsFragment {

    /**
     * Offset, typeId, limit and hLimit are the arguments that the first load and both retry paths
     * pass to categoryClicked; only typeId is changed later, by categoryClicked itself.
     */
    var offset = 0

    /**
     * Zero makes refreshContinue update the first row; any other value leaves the rows alone.
     */
    var typeId = 0
    var limit = 3
    var hLimit = 6

    /**
     * Root adapter whose items are the rows, compared with ResultComparator when new paging data
     * is submitted.
     */
    val rootAdapter = PagingDataAdapter(PagingHomeListRowPresenter(),ResultComparator)

    private val viewModel: HomePageViewModel by viewModels()
    private var selectedListener: SelectedListener? = null

    val TAG = "HomeFragment"


    /**
     * Forwards a selected movie to the listener, then checks whether its row needs more items.
     * Rows and items of other types are ignored.
     */
    private val itemViewSelectedListener = OnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->
            if (item is MovieResp) {
                selectedListener?.onSelected(item)
                observeHomeById(row, item)
            }
       }

    /**
     * Retry for a failed token refresh: it asks again with the device fingerprint and the stored
     * refresh token (an empty string if there is none), then closes the error fragment.
     */
    val refreshRetryClickListener = object : OnErrorClickListener {
        override fun onRetryClick() {
            // requireActivity throws when the fragment is detached, so the retry does nothing in
            // that case.
            if(!isAdded) return
            val activity  = requireActivity() as HomeActivity
            activity.mainViewModel.refreshToken(RefreshTokenBody(Utils.fingerprint,activity.refreshToken?:""))
            Helper.removeFragment(requireContext() , "ErrorFragment")
        }
    }

    var onLoading: OnLoading? = null
    /**
     * Ids of the rows whose load-more request is in flight, so reselecting an item does not
     * request the same items again.
     */
    private val loadingRowIds = mutableSetOf<Int>()

    /**
     * The no-argument constructor lets the framework recreate the fragment. A fragment built that
     * way has null listeners, so every call through them is skipped.
     */
    constructor() : super()

    constructor(selectedListener: SelectedListener, onLoading: OnLoading) :this() {
        this.selectedListener = selectedListener
        this.onLoading = onLoading
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context the method returns here, before the listeners and the adapter are set.
        val tokenManager = TokenManager(context?:return)

        if (isAdded) {

            val activity : HomeActivity = requireActivity() as HomeActivity

            // Bound to the view, so a recreated view does not add a second collector.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // Handles each refresh state in order: loading, needing to register, error, no
                    // response, and success. Every branch except success returns before the home
                    // rows are loaded.
                    activity.mainViewModel.refreshValue.collect {
                        if(it.isLoading){
                            Log.e(TAG, "refreshToken is Loading ")
                            return@collect
                        }
                        if(it.toRegister){
                            Log.e(TAG, "refreshToken: toRegister" )
                            // Clears all shared preferences before going to registration, so no
                            // stale login data survives.
                            Utils.shared.edit().clear().apply()
                            startActivity(Intent(activity,RegisterActivity::class.java).setAction("your.custom.action"))
                            activity.finish()
                            return@collect
                        }
                        if(it.error.isNotBlank()){
                            // Each error opens the error fragment with the token retry. The "error
                            // route 1" suffix marks errors from this path, and "error route 2"
                            // marks paging errors.
                            return@collect  when (it.error) {
                                "Unable to resolve host \"streaming-api.example\": No address associated with hostname" -> {
                                    Intent(Settings.ACTION_WIFI_SETTINGS)
                                    gotoError(getString(R.string.please_connect_to_the_network) + " error route 1", refreshRetryClickListener)
                                }

                                "Unacceptable certificate: CN=GlobalSign GCC R6 AlphaSSL CA 2023, O=GlobalSign nv-sa, C=BE" -> {
                                    Intent(Settings.ACTION_DATE_SETTINGS)
                                    gotoError(getString(R.string.wrong_time) + " error route 1", refreshRetryClickListener)
                                }

                                else -> {
                                    gotoError("${getString(R.string.retry_again)} ${it.error} error route 1", refreshRetryClickListener)
                                }
                            }
                        }
                        if(it.response==null) return@collect
                        Log.e(TAG, "refreshToken: success" )
                        val checkIP = it.response.check_ip
                        // An outdated version opens UpdateActivity, but the code does not return,
                        // so the tokens are still saved and the rows still load.
                        if (checkIP != null && !checkIP.isActualVersion) {
                            startActivity(Intent(activity, UpdateActivity::class.java))
                        }

                        // A missing token or refresh token is saved as an empty string.
                        tokenManager.saveToken(it.response.token?:"")
                        tokenManager.saveRefreshToken(it.response.refresh_token?:"")
                        // ===========================  DEVICE  ===========================
                        val deviceBody = DeviceBody(
                            "3.9.1",
                            "Android ${Build.VERSION.RELEASE}",
                            Utils.fingerprint,
                            "TV ${Build.MODEL}"
                        )
                        activity.mainViewModel.sendDevice(deviceBody)

                        // ===========================  CHECK IP  ===========================
                        if (checkIP != null && checkIP.is_error == true) {
                            activity.mainViewModel.checkIp()
                        }else{
                            Utils.saveBool("is_paid",(checkIP!=null && checkIP.isPaid))
                        }

                        // isFirst=true makes categoryClicked hide the loading indicator as soon as
                        // the rows are mapped.
                        categoryClicked(typeId, limit, offset,hLimit,true)
                        return@collect
                    }
                }catch (e: IllegalStateException) {
                    Log.e(TAG, "onViewCreated: ${e.message}" )
                }

            }


            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // Watches the paging load states. A failed refresh opens the error fragment,
                    // whose retry reloads with the current fields, and reports the message to
                    // onLoading.
                    rootAdapter.loadStateFlow.collectLatest { combinedLoadStates ->
                        if (combinedLoadStates.refresh is LoadState.Error) {
                            gotoError("${(combinedLoadStates.refresh as LoadState.Error).error.message} error route 2" ,object : OnErrorClickListener {
                                override fun onRetryClick() {
                                   categoryClicked(typeId, limit, offset,hLimit)
                                    Helper.removeFragment(requireContext(), "ErrorFragment")
                                }
                            })
                            if (isAdded) onLoading?.loading(false, "${(combinedLoadStates.refresh as LoadState.Error).error.message}")
                        }
                        if (combinedLoadStates.prepend is LoadState.NotLoading) {
                            if ((combinedLoadStates.prepend as LoadState.NotLoading).endOfPaginationReached) {
                                // No more data to load at the beginning
                            }
                        }


                    }
                } catch (e: IllegalStateException) {
                    Log.e(TAG, "categoryClicked: ${e.message}")

                }
            }

            refreshContinue()
        }

        // These assignments run even when the fragment is not added, so the listeners and adapter
        // are always attached once a context exists.
        onItemViewSelectedListener = itemViewSelectedListener
        onItemViewClickedListener = itemViewClickedListener
        adapter = rootAdapter
        Helper.homeViewModel = viewModel

        // Any removal of rows from the root adapter hides the loading indicator.
        rootAdapter.registerObserver(object : ObjectAdapter.DataObserver(){
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                onLoading?.loading(false, null)
            }
        })


    }


    /**** REFRESH CONTINUE ****/
    private fun refreshContinue() {
        // collectLatest drops an unfinished update when newer continue-watching data arrives.
        // Empty or null data leaves the row as it is.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                viewModel.homeContinueWatchValue
                    .collectLatest { state ->
                        if (state.data != null && state.data.isNotEmpty()) {
                            val root = adapter
                            if (root != null) {
                                if (isAdded) {
                                    // Only on the home category (typeId 0) with rows present is
                                    // the first row treated as the continue row. The cast assumes
                                    // it is a PagingHomeListRow.
                                    if (root.size() > 0 && typeId == 0) {
                                        val row: Any = root[0]
                                        (row as PagingHomeListRow).arrayObjectAdapter.setItems(
                                            state.data,
                                            MovieRespDiffCallback
                                        )
                                    }
                                }
                            }
                        }
                    }
            } catch (e: IllegalStateException) {
                Log.e(TAG, "refreshContinue: ${e.message}")
            }
        }
    }




    /**** OBSERVE PAGE ****/
    private fun observeHomeById(row: Row, item: MovieResp) {


        // The row id is the entry id that categoryClicked gave to the PagingHomeListRow, so it
        // identifies which list to extend.
        val id = (row as ListRow).id.toInt()
        val arrayObjectAdapter = row.adapter as ArrayObjectAdapter
        var mNumItems = arrayObjectAdapter.size()
        val position = item.position

        // Loading starts when the selected item is third from the end. For example, in a row of 20
        // items, selecting position 17 requests hLimit items at offset 20. The set makes sure one
        // row has at most one request in flight.
        if (id !in loadingRowIds && position == mNumItems - 3) {
            loadingRowIds.add(id)

            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // Here hLimit is passed as the page size and the current item count as the
                    // offset, so new items continue where the row ends.
                    loadMoreMovie(id, item.parentType.toString(), item.categoryType.toString(), hLimit, mNumItems)
                        .collectLatest { state ->
                            when {
                                state.isLoading     -> loadingRowIds.add(id)
                                !state.items.isNullOrEmpty() -> {
                                    // The id is freed when items arrive, so the next approach to
                                    // the new end can load again.
                                    loadingRowIds.remove(id)
                                    state.items.forEach { item ->
                                        arrayObjectAdapter.add(item)
                                    }

                                }
                                state.error.isNotBlank()    -> {
                                    // After an error the id is also freed, so selecting near the
                                    // end again retries.
                                    loadingRowIds.remove(id)
                                }
                            }
                        }
                } catch (e: IllegalStateException) {
                    Log.e(TAG, "observeHomeById: ${e.message}")
                }
            }

        }
    }



    /**** CATEGORY CLICK FOR HOME ****/
    fun categoryClicked(typeId : Int, limit: Int, offset: Int,hLimit:Int,isFirst:Boolean = false) {
        // Stores the category so refreshContinue knows whether the first row is the continue row.
        this.typeId = typeId
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Runs the request on the IO dispatcher and shows the loading indicator before the
                // first emission. collectLatest drops a previous submitData when new paging data
                // arrives.
                viewModel.getHome(typeId, limit, offset,hLimit)
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        onLoading?.loading(true, null)
                    }
                    .collectLatest { data ->
                        try {
                            // Turns each entry into a row: a title header, an adapter chosen by
                            // type, and the entry's movies placed at index 0.
                            val rows = data.map { entry ->
                                    val headerItem = HeaderItem(Utils.getTitleText(entry))
                                    val arrayObjectAdapter = getAdapterForType(entry.type, entry.category_type)
                                    entry.movies?.let {
                                        arrayObjectAdapter.addAll(0, entry.movies)
                                    }

                                return@map PagingHomeListRow(entry.id.toLong(),headerItem,arrayObjectAdapter)
                            }
                            if (isFirst) {
                                onLoading?.loading(false, null)
                            }
                            rootAdapter.submitData(rows)
                        }catch (e: NullPointerException) {
                            Log.e(TAG, "onViewCreated: $e", )
                        }
                    }
            } catch (e: IllegalStateException) {
                Log.e(TAG, "categoryClicked: ${e.message}")
            }
        }

    }

    /**** GET ADAPTER FOR TYPE HOME ****/
    fun getAdapterForType(type: String,categoryType:String?): ArrayObjectAdapter {
        // The type is checked before the category, so a CONTINUE entry uses ContinuePresenter even
        // when its category is TOP. Every other entry uses ItemPresenter.
        return when {
            type == CONTINUE      -> ArrayObjectAdapter(
                ContinuePresenter()
            )

            categoryType == TOP   -> ArrayObjectAdapter(
                RankPresenter()
            )

            else                    -> ArrayObjectAdapter(
                ItemPresenter(

                ))
        }
    }

    /**** LOAD MORE MOVIES ****/
    private fun loadMoreMovie(id:Int, type: String, category: String, limit: Int, offset: Int): Flow<HomePageViewModel.HomePageStateList> {
            return viewModel.getHomeById(id, type, category, limit, offset)
        }

    /**** ERROR HANDLING ****/
    fun gotoError(error:String,errorClickListener: OnErrorClickListener){
        // Does nothing when the fragment is detached, because requireContext would throw.
        if (isAdded) Helper.toErrorFragment(requireContext(),error,errorClickListener)
    }

    /**
     * Continue items with type_id 1 open the player directly. Other continue items open the detail
     * screen when they have no episode data, and otherwise play the episode titled "name, parent
     * name". Items that are not continue items open the detail screen.
     */
    private val itemViewClickedListener =
        OnItemViewClickedListener { _, item, _, _ ->
            try {
                if (item is MovieResp) {
                    if(item.parentType == CONTINUE){
                        if (item.type_id == 1) {
                            Helper.startPlayer(requireActivity(),item.id,item.type_id,item.age,item.name?:"")
                        }else{
                            Log.e(TAG, "${item.episode_info}: ", )
                            if(item.episode_info == null){
                                Helper.toDetail(requireContext(),item.id)
                            }else{
                                val title = "${item.name}, ${item.episode_info.parent_name}"
                                Helper.startPlayerWithEpisodes(requireContext(),item.episode_info.episode_id,4,item.episode_info.parentId,item.age,item.episode_info.name,title,item.images?.horizontal_with_name?.standard?.url,item.episode_info.duration?.toInt())
                            }
                        }
                    }else{
                        Helper.toDetail(requireContext(),item.id)
                    }
                }
            }catch ( e: IllegalStateException) {
                Log.e(TAG, "fsdfs: ${e.message}", )
            }

        }


}
