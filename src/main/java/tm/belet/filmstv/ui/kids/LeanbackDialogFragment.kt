/*
 * Shows a dialog with a title, a description and a vertical stack of buttons. Each DialogButton
 * sits in its own Leanback ListRow, drawn by DialogButtonPresenter with start-aligned text. The
 * constructor arguments are kept as fields and applied only in onViewCreated, after onCreateView
 * has inflated the binding. The dialog theme comes from styleRes through getTheme.
 */
package tm.belet.filmstv.ui.kids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.SinglePresenterSelector
import tm.belet.filmstv.R
import tm.belet.filmstv.databinding.FragmentLeanbackDialogBinding
import tm.belet.filmstv.ui.custom.DialogButton
import tm.belet.filmstv.ui.presenter.DialogButtonPresenter

class LeanbackDialogFragment(
    private val title: String,
    private val desc: String,
    private val buttonList: ArrayList<DialogButton>
) : DialogFragment() {
    private lateinit var binding: FragmentLeanbackDialogBinding
    /**
     * Read by getTheme, so assign a different style before the dialog is shown.
     */
    var styleRes = R.style.TransparentDialogAnim

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeanbackDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the fragment to be shown as a dialog, because the !! throws when the dialog or
        // its window is null. The call keeps the soft keyboard hidden when the dialog opens.
        dialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        binding.title.text = title
        binding.desc.text = desc

        // One row per button so each button gets its own focusable line
        val bridgeAdapter = ItemBridgeAdapter()
        val rowsAdapter = ArrayObjectAdapter()
        buttonList.forEach { button ->
            val objectAdapter = ArrayObjectAdapter(DialogButtonPresenter(View.TEXT_ALIGNMENT_TEXT_START))
            objectAdapter.add(button)
            rowsAdapter.add(ListRow(objectAdapter))
        }

        bridgeAdapter.setAdapter(rowsAdapter)
        // All rows share one ListRowPresenter, which zooms slightly on focus.
        bridgeAdapter.setPresenter(SinglePresenterSelector(ListRowPresenter(FocusHighlight.ZOOM_FACTOR_XSMALL)))
        binding.buttonsList.adapter = bridgeAdapter
    }

    /**
     * Shows the dialog without a tag, so it cannot later be found by tag in the manager.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }
    override fun getTheme(): Int {
        return styleRes
    }
}
