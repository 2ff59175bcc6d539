/*
 * Click handler for one tag cell that toggles the label's selection, mirrors it on the title view
 * and adapter data, then calls the adapter's onClickedItem callback.
 */
package app.completeprofile.tags

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.feature.completeprofile.fragment.UserTagsFragment

class TagItemClickListener(
    private val owner: UserTagsFragment.LabelAdapter,
    private val item: LabelsEvent.TextLabel,
    private val titleView: TextView,
    private val holder: BaseViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // No further selection once the limit is reached; deselecting is still allowed
        if (owner.data.filterIsInstance<LabelsEvent.TextLabel>().count { it.isSelect } >= owner.spanCount && !item.isSelect) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        item.isSelect = !item.isSelect
        titleView.isSelected = item.isSelect
        (owner.data[holder.layoutPosition] as LabelsEvent.TextLabel).isSelect = item.isSelect
        owner.onClickedItem.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
