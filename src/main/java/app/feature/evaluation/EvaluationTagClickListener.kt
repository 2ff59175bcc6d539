/*
 * Toggles one evaluation tag in the label dialog when its view is clicked. It keeps three things
 * in step: the tag object, its title view's selected state and the adapter entry at the holder's
 * position. It then hands the whole tag list to the adapter's tag-change listener and reports the
 * click to analytics.
 */
package app.feature.evaluation

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.videocall.EvaluationGiftEvent
import com.obvovik.app.feature.videocall.evaluation.EvaluationLabelDialog

class EvaluationTagClickListener(
    private val labelDialogTagAdapter: EvaluationLabelDialog.TagAdapter,
    private val evaluationTag: EvaluationGiftEvent.EvaluationTag,
    private val titleView: TextView,
    private val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val selectTagList = labelDialogTagAdapter.data.filter { it.isSelect == true }
        val size = selectTagList.size

        // The flag is flipped first, so the next two lines read the new state.
        evaluationTag.isSelect = !evaluationTag.isSelect
        titleView.isSelected = evaluationTag?.isSelect ?: false
        // layoutPosition is read at click time, so the write lands on the holder's current place
        // in the list.
        labelDialogTagAdapter.data[holder.layoutPosition].isSelect = evaluationTag?.isSelect ?: false

        // The listener receives every tag, not only the selected ones.
        labelDialogTagAdapter.tagChangeListener.onTagsChanged(labelDialogTagAdapter.data)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
