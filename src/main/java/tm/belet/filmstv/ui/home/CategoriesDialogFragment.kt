/*
 * Shows a fixed list of content categories inside a dialog. Once the view is inflated,
 * onViewCreated hides the soft keyboard and createCategories fills an ArrayObjectAdapter, wraps it
 * in an ItemBridgeAdapter with one CategoryPresenter, and attaches it to the list. Item clicks
 * reach the listener given to the constructor through that presenter. The dialog's theme comes
 * from styleRes.
 */
package tm.belet.filmstv.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.SinglePresenterSelector
import tm.belet.filmstv.R
import tm.belet.filmstv.databinding.CategoriesDialogBinding
import tm.belet.filmstv.domain.model.CategoryModel
import tm.belet.filmstv.ui.custom.SpaceItemDecoration
import tm.belet.filmstv.ui.interfaces.OnItemClickListener
import tm.belet.filmstv.ui.presenter.CategoryPresenter
import tm.belet.filmstv.ui.widgets.dpToPx

class CategoriesDialogFragment : DialogFragment {

    private lateinit var binding: CategoriesDialogBinding
    /**
     * Read through getTheme when the dialog is built, so a change only takes effect if made before
     * show.
     */
    var styleRes = R.style.CategoryDialogAnim
    private val categoryAdapter = ArrayObjectAdapter()
    val itemBridgeAdapter = ItemBridgeAdapter()

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Built this way, onItemClickListener stays null and CategoryPresenter receives null.
     */
    constructor() : super() {
    }

    constructor(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CategoriesDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the fragment to be shown as a dialog; without one, the !! throws here.
        val dialog = dialog!!
        val window = dialog.window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        createCategories()
    }

    private fun createCategories() {
        // Clearing first keeps a recreated view from listing every category twice.
        categoryAdapter.clear()
        categoryAdapter.add(CategoryModel(0, getString(R.string.all)))
        categoryAdapter.add(CategoryModel(1, getString(R.string.film)))
        categoryAdapter.add(CategoryModel(2, getString(R.string.serial)))
        categoryAdapter.add(CategoryModel(3, getString(R.string.anime)))
        categoryAdapter.add(CategoryModel(4, getString(R.string.tv_show)))
        categoryAdapter.add(CategoryModel(5, getString(R.string.cartoon)))
        categoryAdapter.add(CategoryModel(35, getString(R.string.music)))
        categoryAdapter.add(CategoryModel(36, getString(R.string.documentary)))
        categoryAdapter.add(CategoryModel(39, getString(R.string.sport)))
        itemBridgeAdapter.setAdapter(categoryAdapter)
        val presenter = CategoryPresenter(onItemClickListener)
        itemBridgeAdapter.setPresenter(SinglePresenterSelector(presenter))
        binding.firstList.adapter = itemBridgeAdapter
        // The spacing falls back to 0 when there is no context.
        binding.firstList.addItemDecoration(SpaceItemDecoration(context?.dpToPx(resources.getDimension(R.dimen.dp_34)) ?: 0, 0))
    }

    fun show(manager: FragmentManager) {
        // Passes a null tag, so the fragment cannot be found later by tag.
        super.show(manager, null)
    }

    override fun getTheme() = styleRes
}
