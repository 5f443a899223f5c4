/*
 * Shows one filter's options as a single-choice leanback guided step: an unselect action comes
 * first, then one checkable action per entry in filter_data, then a cancel action. A click on an
 * option or on unselect changes the shared filterData and reports it to the listener with the
 * action id. Every click then closes the step through back navigation. The step is drawn with the
 * GuidedStep_transparent theme.
 */
package tm.belet.filmstv.ui.search

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction
import tm.belet.filmstv.R
import tm.belet.filmstv.domain.model.Data
import tm.belet.filmstv.ui.interfaces.FilterDataSelectedListener

class FilterStepFragment(
    private val filterData: Data,
    private val filterDataSelectedListener: FilterDataSelectedListener
) : GuidedStepSupportFragment() {
    /**
     * All option actions share this non-zero check set id, so leanback treats them as a radio
     * group and checking one unchecks the others.
     */
    private val OPTION_CHECK_SET_ID = 10

    /**
     * Negative ids cannot clash with option ids, which are list indices counting up from 0.
     */
    private val BACK: Long = -1
    private val UNSELECT: Long = -2

    private fun addCheckedAction(
        actions: MutableList<GuidedAction>,
        context: Context,
        title: String,
        id: Long,
        isActionChecked: Boolean
    ) {
        val action = GuidedAction.Builder(context)
            .title(title)
            .checkSetId(OPTION_CHECK_SET_ID)
            .build()
        action.id = id
        action.isChecked = isActionChecked
        actions.add(action)
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {
        // All-null guidance, so the step shows no title, description, breadcrumb or icon.
        return GuidanceStylist.Guidance(null, null, null, null)
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {

        val unselectAction = GuidedAction.Builder(context)
            .id(UNSELECT)
            .title("ОТМЕНИТЬ ВЫБОР")
            .build()
        actions.add(unselectAction)

        // Each filter option uses its list position as the action id
        filterData.filter_data?.forEachIndexed { i, data ->
            addCheckedAction(
                actions,
                requireContext(),
                data.name!!,
                i.toLong(),
                data.selected
            )
        }

        val backAction = GuidedAction.Builder(context)
            .id(BACK)
            .title(requireContext().getString(R.string.cancel))
            .build()
        actions.add(backAction)
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        // An option's id is its index in filter_data, so the third option gives id 2 and
        // setSelectedData(2).
        if (action.id != BACK && action.id != UNSELECT) {
            filterData.clearSelectedItems()
            filterData.setSelectedData(action.id.toInt())
            Log.e("TAG", "onGuidedActionClicked: " + action.id)
            filterDataSelectedListener.onSelected(filterData, action.id.toInt())
        } else if (action.id == UNSELECT) {
            // Unselect notifies the listener, with id -2, only when an item was selected.
            if (filterData.selectedItem != null) {
                filterData.clearSelectedItems()
                filterDataSelectedListener.onSelected(filterData, action.id.toInt())
            }
        }
        // Runs after every click, including BACK, so the step always closes.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onProvideTheme(): Int {
        return R.style.GuidedStep_transparent
    }
}
