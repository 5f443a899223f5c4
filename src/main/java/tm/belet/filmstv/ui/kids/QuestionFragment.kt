/*
 * Builds a full-screen question dialog. onCreateView inflates the binding, then onViewCreated
 * fills in the title, description and icon from the constructor fields. Each DialogButton is
 * placed in its own ListRow with centred text, and an ItemBridgeAdapter attached to buttonsList
 * renders the rows through a single shared ListRowPresenter. The theme comes from styleRes through
 * getTheme, and the soft input mode is left untouched.
 */
package tm.belet.filmstv.ui.kids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.SinglePresenterSelector
import tm.belet.filmstv.R
import tm.belet.filmstv.databinding.FragmentQuestionBinding
import tm.belet.filmstv.ui.custom.DialogButton
import tm.belet.filmstv.ui.presenter.DialogButtonPresenter

/**
 * A full-screen dialog with an icon, title and description, plus one row per button in buttonList.
 * The defaults give the no-argument constructor that the framework restores the dialog with.
 */
class QuestionFragment(
    private val title: String = "",
    private val desc: String = "",
    private val drawable: Int = 0,
    private val buttonList: ArrayList<DialogButton> = arrayListOf()
) : DialogFragment() {
    private lateinit var binding: FragmentQuestionBinding
    /**
     * Read by getTheme, so assign it before the dialog is created to change the style.
     */
    var styleRes = R.style.FullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = title
        binding.desc.text = desc
        // drawable is a resource id, and with the default of 0 it names no real resource.
        binding.icon.setImageResource(drawable)

        // One row per button so each button gets its own focusable line
        val bridgeAdapter = ItemBridgeAdapter()
        val rowsAdapter = ArrayObjectAdapter()
        buttonList.forEach { button ->
            val objectAdapter = ArrayObjectAdapter(DialogButtonPresenter(View.TEXT_ALIGNMENT_CENTER))
            objectAdapter.add(button)
            rowsAdapter.add(ListRow(objectAdapter))
        }

        bridgeAdapter.setAdapter(rowsAdapter)
        // The slight focus zoom gives the focused button visible feedback on a remote-driven
        // screen.
        bridgeAdapter.setPresenter(SinglePresenterSelector(ListRowPresenter(FocusHighlight.ZOOM_FACTOR_XSMALL)))
        binding.buttonsList.adapter = bridgeAdapter
    }

    override fun getTheme(): Int {
        return styleRes
    }
}
