/*
 * Runs a TV search screen where the text is typed on an on-screen key grid and the results are
 * narrowed by selectable filter tags. Key presses, erase and space edit the search text editor and
 * call onQueryTextChange, which stores the query and calls loadData. loadData turns the query and
 * each tag's selected item into request parameters for the view model. When filter tags arrive,
 * getTags stores them and search rebuilds the rows: an optional tag row, then a paging row of
 * films. Choosing a tag opens a guided step whose selection reloads the results, and HomeActivity
 * forwards d-pad presses to handleClicked.
 */
package tm.belet.filmstv.ui.search

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.paging.PagingDataAdapter
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseCardView
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.SpeechOrbView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.databinding.LbSearchBarBinding
import tm.belet.filmstv.domain.model.Data
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.ui.Helper
import tm.belet.filmstv.ui.custom.PagingListRow
import tm.belet.filmstv.ui.custom.SearchSupportFragment
import tm.belet.filmstv.ui.home.HomeActivity
import tm.belet.filmstv.ui.interfaces.FilterDataSelectedListener
import tm.belet.filmstv.ui.interfaces.NavigationStateListener
import tm.belet.filmstv.ui.interfaces.OnItemClickListener
import tm.belet.filmstv.ui.presenter.PagingListRowPresenter
import tm.belet.filmstv.ui.presenter.SearchPresenter
import tm.belet.filmstv.ui.presenter.TagPresenter
import tm.belet.filmstv.ui.search.adapter.KeyboardAdapter

/**
 * Acts as its own search result provider and as the click target for keyboard keys, so typed
 * characters and filter choices both feed the same query state.
 */
@AndroidEntryPoint(SearchSupportFragment::class)
class SearchFragment() : Hilt_SearchFragment(),
    SearchSupportFragment.SearchResultProvider, OnItemClickListener {

    /**
     * Set by the constructor below. The framework restores the fragment with the no-argument one,
     * and HomeActivity then replaces it with a new one before any key reaches it.
     */
    private lateinit var navigationStateListener: NavigationStateListener
    /**
     * This is the only place the listener is set; handleClicked reads it, and if it is unset the
     * access exception is caught and printed there.
     */
    constructor(navigationStateListener: NavigationStateListener) : this() {
        this.navigationStateListener = navigationStateListener
    }

    /**
     * Created in onCreate, before any view exists; search wraps it in the paging row, so it must
     * exist before getTags can reach search.
     */
    private lateinit var resultItemsAdapter: PagingDataAdapter<Film>
    /**
     * Holds the rows shown under the search bar. It is built at construction time with a selector
     * that picks a presenter by the row's class.
     */
    val mResultsAdapter = ArrayObjectAdapter(createPresenterSelector())
    lateinit var lbSearchBarBinding: LbSearchBarBinding
    lateinit var keyboardAdapter : KeyboardAdapter
    private val viewModel by viewModels<SearchPageViewModel>()

    var searchFrame : BrowseFrameLayout ?=null
    val TAG = "SearchFragment"
    private var query = ""
    private var isLastRequestFromTAGS = false
    private var focusJob: Job? = null
    /**
     * Position carried by the last selected card or tag; handleClicked opens the menu on d-pad
     * left only when this is 0.
     */
    private var itemSelectedPos = 0
    /**
     * The same list instance is handed to KeyboardAdapter. The keyboard methods change it in place
     * and then notify the adapter, so replacing the list would leave the grid showing the old
     * keys.
     */
    private var listChar = emptyList<Char>().toMutableList()
    /**
     * Flipped by the numbers key; while it is true, a language switch only changes the label.
     */
    private var IS_KEYBOARD_IN_NUMBER_MODE : Boolean = false
    /**
     * Cycles en, ru, tm. It starts as en, but the first changeKeyboardLang call in onCreateView
     * advances it, so the first keyboard shown is ru.
     */
    private var SELECTED_KEYBOARD_LANG : String = "en"
    /**
     * Empty until getTags receives data; while empty, no tag row is shown and no filter parameters
     * are sent.
     */
    var itemTags :List<Data> = emptyList()


    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy: ", )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultItemsAdapter = PagingDataAdapter(SearchPresenter(), FilmUiStateComparator())
        setSearchResultProvider(this)
        onItemViewClickedListener = ItemViewClickedListener()
        onItemViewSelectedListener = ItemViewSelectedListener()
        // Starts loading the filter tags; getTags collects the result once the view exists.
        viewModel.getFilterData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The !! throws if the inflated layout lacks this frame, and the binding and every
        // keyboard control come from it.
        searchFrame = view?.findViewById(R.id.lb_search_frame)
        lbSearchBarBinding = LbSearchBarBinding.bind(searchFrame!!)

        getTags()
        clickListeners()
        focusChangeListeners()

        // The adapter must exist before changeKeyboardLang, because that method notifies it. This
        // first call moves the language from en to ru and fills listChar with 33 keys.
        keyboardAdapter = KeyboardAdapter(listChar, this)
        changeKeyboardLang()
        lbSearchBarBinding.rvKeyboard.adapter = keyboardAdapter
        // Seven keys per row. For example, the 33 ru keys fill four full rows and put 5 keys on a
        // fifth.
        lbSearchBarBinding.rvKeyboard.layoutManager = GridLayoutManager(requireContext(), 7)

        return view
    }

    /**
     * Handles d-pad keys forwarded by the activity. With menuState 3, right calls
     * fromOpenToDefault. With menuState 0, left opens the menu only when focus is on a card while
     * itemSelectedPos is 0, or on the speech orb. Any exception, such as a failed cast to
     * HomeActivity, is printed and ignored.
     */
    fun handleClicked(keyCode: Int, menuState: Int) {
        try {
            if (!requireActivity().isDestroyed) {
                val activity = requireActivity() as HomeActivity
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (menuState == 3) {
                        navigationStateListener.fromOpenToDefault()
                    }
                }
                else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (menuState == 0) {
                        if (activity.currentFocus is BaseCardView && itemSelectedPos == 0) {
                            (activity.currentFocus as BaseCardView).clearFocus()
                            navigationStateListener.open()
                        }
                        if (activity.currentFocus is SpeechOrbView) navigationStateListener.open()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getResultsAdapter(): ObjectAdapter {
        return mResultsAdapter
    }

    /**
     * Every change, including each key press, erase and space, requests page 1 again. A null query
     * throws at the !!.
     */
    override fun onQueryTextChange(newQuery: String?): Boolean {
        query = newQuery!!
        loadData()
        return false
    }

    /**
     * Submitting adds nothing, because each change has already started a search.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * Only Char items are typed. The character is appended to the editor and the whole new text
     * becomes the query, so "AB" plus "C" searches "ABC".
     */
    override fun onItemClick(char: Any) {
        if (char is Char) {
            lbSearchBarBinding.lbSearchTextEditor.setText(lbSearchBarBinding.lbSearchTextEditor.text.toString() + char)
            onQueryTextChange(lbSearchBarBinding.lbSearchTextEditor.text.toString())
        }
    }

    /**
     * Each key control tints its icon or text with the lighter background color while focused and
     * white otherwise.
     */
    private fun focusChangeListeners() {
        lbSearchBarBinding.keyboardLang.onFocusChangeListener = OnFocusChangeListener { view, b ->
            lbSearchBarBinding.langIcon.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(requireContext(), if (b) R.color.background_lighter else R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            lbSearchBarBinding.keyboardLangText.setTextColor(
                ContextCompat.getColor(requireContext(), if (b) R.color.background_lighter else R.color.white)
            )
        }

        lbSearchBarBinding.keyboardKeyErase.onFocusChangeListener = OnFocusChangeListener { view, b ->
            lbSearchBarBinding.keyboardKeyEraseIcon.setColorFilter(
                ContextCompat.getColor(requireContext(), if (b) R.color.background_lighter else R.color.white)
            )
        }

        lbSearchBarBinding.keyboardKeySpace.onFocusChangeListener = OnFocusChangeListener { view, b ->
            lbSearchBarBinding.keyboardKeySpaceIcon.setColorFilter(
                ContextCompat.getColor(requireContext(), if (b) R.color.background_lighter else R.color.white)
            )
        }

        lbSearchBarBinding.keyboardKeyNumbers.onFocusChangeListener = OnFocusChangeListener { view, b ->
            lbSearchBarBinding.keyboardKeyNumbersText.setTextColor(
                ContextCompat.getColor(requireContext(), if (b) R.color.background_lighter else R.color.white)
            )
        }
    }

    /**
     * The editor is changed directly here, and each edit then calls onQueryTextChange by hand so
     * that a search follows.
     */
    private fun clickListeners() {
        val fakeEditView = lbSearchBarBinding.lbSearchTextEditor

        lbSearchBarBinding.keyboardLang.setOnClickListener {
            changeKeyboardLang()
        }

        lbSearchBarBinding.keyboardKeyNumbers.setOnClickListener {
            // Toggles between the 32-key symbol grid and the letters of the stored language.
            IS_KEYBOARD_IN_NUMBER_MODE = !IS_KEYBOARD_IN_NUMBER_MODE
            if (IS_KEYBOARD_IN_NUMBER_MODE)  changeKeyboardToNumbers()
            else changeKeyboardToAlphabet()
        }

        lbSearchBarBinding.keyboardKeyErase.setOnClickListener {
            // Erase drops the last character, so "abc" becomes "ab" and searches again. On empty
            // text nothing happens and no request is sent.
            if (fakeEditView.text.isNotEmpty()) {
                fakeEditView.setText(fakeEditView.text.toString().substring(0, fakeEditView.text.toString().length-1))
                onQueryTextChange(fakeEditView.text.toString())
            }
        }

        lbSearchBarBinding.keyboardKeySpace.setOnClickListener {
            // Space is ignored on empty text, so a query never starts with a space. append changes
            // the editor's text in place.
            if (fakeEditView.text.toString().isNotEmpty()) {
                fakeEditView.text.append(" ")
                onQueryTextChange(fakeEditView.text.toString())
            }
        }
    }

    /**
     * Fills the grid with the 32 code points from 33 to 64. The old size is read before clear so
     * that the removal notice covers every old key.
     */
    private fun changeKeyboardToNumbers() {
        val oldSize = listChar.size
        listChar.clear()
        keyboardAdapter.notifyItemRangeRemoved(0, oldSize)
        for (i in 33..64) {
            listChar.add(i.toChar())
        }
        keyboardAdapter.notifyItemRangeInserted(0, listChar.size)
    }

    /**
     * Moves to the next language in the cycle en, ru, tm, en. Each if tests the current value,
     * which does not change until the end, so only one of them matches.
     */
    private fun changeKeyboardLang() {
        var nextItem = ""
        if (SELECTED_KEYBOARD_LANG == "en") {
            nextItem = "ru"
        }
        if (SELECTED_KEYBOARD_LANG == "ru") {
            nextItem = "tm"
        }
        if (SELECTED_KEYBOARD_LANG == "tm") {
            nextItem = "en"
        }
        // In number mode the symbols stay on screen. Only the label and the stored language
        // change, and changeKeyboardToAlphabet later builds the letters for that language.
        if (IS_KEYBOARD_IN_NUMBER_MODE) {
            SELECTED_KEYBOARD_LANG = nextItem
            lbSearchBarBinding.keyboardLangText.text = SELECTED_KEYBOARD_LANG
            return
        }
        val oldSize = listChar.size
        listChar.clear()
        keyboardAdapter.notifyItemRangeRemoved(0, oldSize)
        makeKeyboard(nextItem)
        keyboardAdapter.notifyItemRangeInserted(0, listChar.size)
        SELECTED_KEYBOARD_LANG = nextItem
        lbSearchBarBinding.keyboardLangText.text = SELECTED_KEYBOARD_LANG
    }

    /**
     * Rebuilds the letters for the stored language when leaving number mode.
     */
    private fun changeKeyboardToAlphabet() {
        val oldSize = listChar.size
        listChar.clear()
        keyboardAdapter.notifyItemRangeRemoved(0, oldSize)
        makeKeyboard(SELECTED_KEYBOARD_LANG)
        keyboardAdapter.notifyItemRangeInserted(0, listChar.size)
    }

    /**
     * Appends to listChar without clearing it; callers clear the list first and notify afterwards.
     * en adds the 26 code points from 65 to 90.
     */
    private fun makeKeyboard(language: String) {
        when (language) {
            "en" -> {
                for (i in 65..90) {
                    listChar.add(i.toChar())
                }
            }

            "ru" -> {
                // ru adds the 32 code points from 1040 to 1071, plus 1025 right after 1045, for 33
                // keys in all.
                for (i in 1040..1071) {
                    listChar.add(i.toChar())
                    if (i == 1045) {
                        listChar.add(1025.toChar())
                    }
                }
            }

            // Turkmen Latin alphabet: C becomes Ç, Q, V and X are left out,
            // and the extra letters follow their base letters
            "tm" -> {
                // Walks the same 26 values as en. Three are skipped, 67 is replaced by one key,
                // and seven values each add a second key after their own, giving 30 keys.
                for (i in 65..90) {
                    when (i) {
                        67 -> {
                            listChar.add(199.toChar())
                            continue
                        }

                        69 -> {
                            listChar.add(i.toChar())
                            listChar.add(196.toChar())
                            continue
                        }

                        74 -> {
                            listChar.add(i.toChar())
                            listChar.add(381.toChar())
                            continue
                        }

                        78 -> {
                            listChar.add(i.toChar())
                            listChar.add(327.toChar())
                            continue
                        }

                        79 -> {
                            listChar.add(i.toChar())
                            listChar.add(214.toChar())
                            continue
                        }

                        81, 86, 88 -> {
                            continue
                        }

                        83 -> {
                            listChar.add(i.toChar())
                            listChar.add(350.toChar())
                            continue
                        }

                        85 -> {
                            listChar.add(i.toChar())
                            listChar.add(220.toChar())
                            continue
                        }

                        89 -> {
                            listChar.add(i.toChar())
                            listChar.add(221.toChar())
                            continue
                        }
                        else -> listChar.add(i.toChar())
                    }
                }
            }

            "NUMBERS" -> for (i in 33..64) {
                listChar.add(i.toChar())
            }
        }
    }


    /**
     * Collects onSearchFocus on the fragment's own scope, and for each true value only logs after
     * 450 ms. loadData keeps the returned Job so it can cancel this collector.
     */
    private fun focusOnResults() = lifecycleScope.launch {
        viewModel.onSearchFocus.collect {
            if (it) {
                Handler(Looper.getMainLooper()).postDelayed({
                    Log.e(TAG, "focusOnResults: ", )
                }, 450)
            }
        }
    }


    /**
     * A loading state only logs, and an error shows a toast. A state with data stores the tags,
     * requests results and rebuilds the rows. A state with neither data nor an error does nothing.
     */
    private fun getTags() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterData.collect { state ->
                when {
                    state.isLoading -> {
                        Log.e(TAG, "getTags: true" )
                    }
                    state.error.isNotBlank() -> {
                        Log.e(TAG, "getTags: ${state.error}" )
                        Utils.makeToast(requireContext(), state.error)
                    }
                    else -> {
                        state.data?.let {
                            itemTags = it
                            loadData()
                            search()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after each tag update. The first coroutine replaces the rows. The second collects
     * uiState and shows each error message as a toast, and every call starts one more such
     * collector.
     */
    internal fun search(){
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch {
            // The tags row is added only when there are tags. So the paging row is at index 0 or
            // 1. Rows from an earlier call are cleared first.
            mResultsAdapter.clear()
            if (itemTags.isNotEmpty()) mResultsAdapter.add(addTags())
            mResultsAdapter.add(PagingListRow(0, resultItemsAdapter, viewModel.searchResult, null))
        }
        scope.launch {

            viewModel.uiState.collect {
                Log.e(TAG, "search: error ${it.errorMessage}" )
                it.errorMessage?.let { message ->
                    Utils.makeToast(requireContext(), message)
                }
            }
        }
    }

    /**
     * Builds the request from the query and the tags. For example, query "ab" plus a tag whose
     * query_name is "q1" and whose selected id is 7 gives text=ab, page=1, q1=7. Tags with no
     * selection add nothing.
     */
    internal fun loadData() {
        val params = hashMapOf<String, Any>()
        params["text"] = query
        params["page"] = 1
        if (itemTags.isNotEmpty()) itemTags.forEach {
            if (it.selectedItem != null) {
                // The !! throws if a selected item has no id.
                params[it.query_name.toString()] = it.selectedItem!!.id!!
                Log.e("FILTER TEST", it.query_name +"=" + it.selectedItem!!.id)
            }
        }

        // Only a reload started by a tag choice starts the focus collector. The flag is reset so
        // that later typing does not start it.
        if (isLastRequestFromTAGS){
            // One collector at a time: the one an earlier choice started is cancelled.
            focusJob?.cancel()
            focusJob = focusOnResults()
            isLastRequestFromTAGS = false
        }
        viewModel.search(params)
        // Redraws the first row: the tag row when tags exist, so new selections show; otherwise
        // the paging row.
        mResultsAdapter.notifyItemRangeChanged(0, 1)
    }

    /**
     * One row with header id 0, holding the tags in itemTags order, drawn by TagPresenter.
     */
    private fun addTags(): ListRow {
        val gridHeader = HeaderItem(0, getString(R.string.filter))
        val gridRowAdapter = ArrayObjectAdapter(TagPresenter())
        itemTags.forEach { gridRowAdapter.add(it) }
        return ListRow(gridHeader, gridRowAdapter)
    }

    /**
     * Rows are matched by their class: ListRow gets ListRowPresenter, and PagingListRow gets
     * PagingListRowPresenter.
     */
    private fun createPresenterSelector(): ClassPresenterSelector {
        val presenterSelector = ClassPresenterSelector()
        presenterSelector.addClassPresenter(
            ListRow::class.java,
            ListRowPresenter()
        )
        presenterSelector.addClassPresenter(
            PagingListRow::class.java,
            PagingListRowPresenter()
        )
        return presenterSelector
    }

    /**
     * Adds the filter step to the activity's fragment manager. Its callback ignores its arguments:
     * it marks the reload as tag-driven and calls loadData, which reads each tag's selectedItem at
     * that moment.
     */
    private fun createFilterFragment(filterData: Data) {
        val stepFragment = FilterStepFragment(filterData, object : FilterDataSelectedListener {
            override fun onSelected(filterData: Data, index: Int) {
                isLastRequestFromTAGS = true
                loadData()
            }
        })
        GuidedStepSupportFragment.add(requireActivity().supportFragmentManager, stepFragment)
    }

    /**
     * A tag click opens the filter step, and a film click opens its details. A film with a null id
     * is ignored.
     */
    private inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?, item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?, row: Row?
        ) {
            if (item is Data) {
                createFilterFragment(item)
            }
            if (item is Film) {
                item.id?.let { Helper.toDetail(requireContext(), it) }
            }
        }
    }

    /**
     * Records the position of the selected item for handleClicked; other item types leave the old
     * value in place.
     */
    private inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?, item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?, row: Row?
        ) {
            if (item is Data) itemSelectedPos = item.position
            if ( item is Film) itemSelectedPos = item.position
        }
    }
}
