package app.beauty3

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Click on a row of the makeup (level-2) list; kind 0 is MakeupAdapter, the only kind created. The
 * row position is the view's tag (set in onBindViewHolder). A new row becomes the selection, then
 * the adapter's callbacks run in the list's order: choose, seek bar, prepare, render.
 */
class ItemClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            val adapter = target as MakeupAdapter
            val position = v.tag as Int
            if (position >= 0 && position != adapter.level1Data.nowSelect) {
                adapter.level1Data.nowSelect = position
                adapter.notifyDataSetChanged()
                adapter.onPositionChanged?.invoke(position)
                adapter.onAttached?.invoke(position)
                adapter.onSelectionChanged?.invoke(position)
                adapter.onDetached?.invoke(position)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
