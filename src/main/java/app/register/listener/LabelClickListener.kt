/*
 * Handles a click on one style label by toggling its selection. It mirrors the new state onto the
 * title view and onto the adapter item at the holder's current position, then notifies the
 * adapter's tag listener. The click is tracked in every case.
 */
package app.register.listener

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.feature.register.fragment.RegisterPersonalStyleLabelFragment

class LabelClickListener(
    val labelAdapter: RegisterPersonalStyleLabelFragment.LabelTextAdapter,
    val label: LabelsEvent.TextLabel,
    val titleView: TextView,
    val holder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Deselecting is always allowed, but a new selection is refused once maxNumber is below 1.
        // A refused click is still tracked before the early return.
        if (labelAdapter.maxNumber.get() < 1 && !label.isSelect) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        label.isSelect = !label.isSelect
        titleView.isSelected = label.isSelect
        (labelAdapter.getItem(holder.layoutPosition) as LabelsEvent.TextLabel).isSelect = label.isSelect
        labelAdapter.tagChangeListener.onTagChanged(label)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
