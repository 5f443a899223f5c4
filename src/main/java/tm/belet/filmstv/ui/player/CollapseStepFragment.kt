/*
 * Builds a Leanback guided-step settings panel for playback. onCreateActions adds one top-level
 * action per setting group that has enough options, each with an empty sub-action list and a
 * description naming the current choice. onResume clears and refills those lists with checkable
 * choices. A clicked choice goes to the listener, which can read the group from the action id and
 * the value from its edit description.
 */
package tm.belet.filmstv.ui.player

import android.os.Bundle
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidedAction
import tm.belet.filmstv.R
import tm.belet.filmstv.domain.model.Source
import tm.belet.filmstv.domain.model.Track
import tm.belet.filmstv.ui.interfaces.VideoSettingClickListener

/**
 * Settings panel. Top-level ids: 1 subtitle, 2 audio, 3 video, 4 speed. Sub-action ids tell the
 * listener which group a choice belongs to: 4 subtitle, 5 audio, 6 video, 7 speed. The defaults give
 * the no-argument constructor that the framework restores the panel with.
 */
class CollapseStepFragment(
    private val videoSources: List<Source> = emptyList(),
    private val subtitles: List<Track> = emptyList(),
    private val audios: List<Track> = emptyList(),
    private var speeds: FloatArray = FloatArray(5),
    private val curAudio: String = "",
    private val curSubtitle: String = "",
    private val curSpeed: Float = 1f,
    private val clickListener: VideoSettingClickListener? = null
) : GuidedStepSupportFragment() {

    override fun onCreateActions(
        actions: MutableList<GuidedAction>,
        savedInstanceState: Bundle?
    ) {
        super.onCreateActions(actions, savedInstanceState)
        if(videoSources.isNotEmpty()) {
            addAction(
                actions,
                3,
                getString(R.string.video),
                selectedVideoName()
            )
        }
        // Audio is offered only when there is more than one track.
        if(audios.size > 1){
            addAction(
                actions,2, getString(R.string.audio),
                selectedTrackName(audios, curAudio)
            )
        }
        // Subtitles need at least three tracks before the group appears.
        if(subtitles.size > 2){
            addAction(
                actions,1, getString(R.string.subtitle),
                selectedTrackName(subtitles, curSubtitle)
            )
        }
        if(speeds.isNotEmpty()) {
            addAction(
                actions,4, getString(R.string.speed),
                selectedSpeed(speeds, curSpeed)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if(videoSources.isNotEmpty()) {
            // findActionById returns null when the group was not added in onCreateActions;
            // subActions then stays null and addSubActions adds nothing.
            val subActions = findActionById(3)?.subActions
            // Clearing first keeps repeated resumes from appending duplicate choices.
            subActions?.clear()
            // The edit description carries the list index rather than the quality, so the listener
            // gets a position in videoSources. The check mark comes from source.selected.
            videoSources.forEachIndexed { i, source ->
                addSubActions(subActions, 6, "${source.quality}", "$i", source.selected)
            }
        }
        if(audios.size > 1){
            // If the action is missing, the fallback list is filled but attached to no action.
            val subActions = findActionById(2)?.subActions ?: ArrayList()
            subActions.clear()
            audios.forEachIndexed { i, track ->
                // With no audio chosen yet, the first track counts as selected
                val selected = if (i == 0 && curAudio.isEmpty()) true else track.id == curAudio
                addSubActions(subActions, 5, "${track.name}", "${track.id}", selected)
            }
        }
        if(subtitles.size > 2){
            val subActions = findActionById(1)?.subActions
            subActions?.clear()
            // Unlike audio, no first-track default applies here: a subtitle is checked only when
            // its id equals curSubtitle.
            subtitles.forEach { track ->
                addSubActions(subActions, 4, "${track.name}", "${track.id}", curSubtitle == track.id)
            }
        }

        if(speeds.isNotEmpty()) {
            val subActions = findActionById(4)?.subActions
            subActions?.clear()
            // Checking uses exact float equality. For example, 1.5 gives the title "1.5x" and the
            // edit description "1.5".
            speeds.forEach { speed ->
                addSubActions(subActions, 7, "${speed}x", "$speed", speed == curSpeed)
            }
        }
    }

    /**
     * Returning true tells Leanback to collapse the sub-action list after the click.
     */
    override fun onSubGuidedActionClicked(action: GuidedAction): Boolean {
        clickListener?.actionClicked(action)
        return true
    }

    /**
     * Every choice shares DEFAULT_CHECK_SET_ID, so checking one unchecks the others in the set.
     * The id is the group code and is not unique per item.
     */
    private fun addSubActions(subActions: MutableList<GuidedAction>?, id: Int, title: String, editDesc: String, isChecked: Boolean){
        subActions?.add(
            GuidedAction.Builder(requireContext())
                .id(id.toLong())
                .title(title)
                .editDescription(editDesc)
                .checkSetId(GuidedAction.DEFAULT_CHECK_SET_ID)
                .checked(isChecked)
                .build()
        )
    }

    /**
     * The empty list attached here is the same one onResume later reaches through findActionById
     * and fills.
     */
    private fun addAction(actions: MutableList<GuidedAction>, id: Int, title: String, desc: String){
        val subActions = mutableListOf<GuidedAction>()
        actions.add(
            GuidedAction.Builder(requireContext())
                .id(id.toLong())
                .title(title)
                .description(desc)
                .subActions(subActions)
                .build()
        )
    }

    override fun onProvideTheme(): Int {
        return R.style.GuidedStep_transparent
    }

    /**
     * Matches by id. When curId is empty, the first element counts as current, as in the audio
     * list. Returns an empty string when nothing matches.
     */
    private fun selectedTrackName(arr: List<Track>, curId: String): String{
        return arr.firstOrNull { it.id == curId || (curId.isEmpty() && arr.indexOf(it) == 0) }?.name ?: ""
    }

    /**
     * With speeds [0.5, 1.0, 1.5] and curSpeed 1.5 this gives "1.5x". A speed absent from the
     * array falls back to "1x".
     */
    private fun selectedSpeed(arr: FloatArray, curSpeed: Float): String{
        return arr.find { it == curSpeed }?.let { "${it}x" } ?: "1x"
    }

    /**
     * Shows the quality of the first source flagged selected.
     */
    private fun selectedVideoName(): String{
        return "${videoSources.find { it.selected }?.quality}"
    }
}
