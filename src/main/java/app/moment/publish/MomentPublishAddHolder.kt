/*
 * Builds the add-media cell of the moment publish list. It inflates a fixed layout whose clicks go
 * to a shared post-media listener, and it binds no data, so every item passed to showData leaves
 * the cell unchanged.
 */
package app.moment.publish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.BaseItemHolder
import com.obvovik.app.feature.moment.viewholder.LikeItemClickListener
import com.obvovik.app.feature.report.datamodels.ReportMediaItemBase
import com.obvovik.heyo.R

class MomentPublishAddHolder constructor() : BaseItemHolder<ReportMediaItemBase>() {
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.moment_publish_add_item, parent, false).apply {
            setOnClickListener(LikeItemClickListener.postMediaAction)
        }
    }

    override fun showData(position: Int, itemData: ReportMediaItemBase) {
        // The add button shows no item data.
    }
}
