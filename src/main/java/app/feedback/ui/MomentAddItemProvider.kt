/*
 * Supplies the add-media tile for a feedback media list, inflating its layout without attaching it
 * to the parent and sending each tap to the shared add-media listener.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.BaseItemHolder
import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaItemBase
import com.obvovik.heyo.R

class MomentAddItemProvider: BaseItemHolder<Any>() {

    override fun createView(inflater: LayoutInflater, group: ViewGroup): View {
        val v = inflater.inflate(R.layout.moment_publish_add_item, group, false)
        v.setOnClickListener(MediaMenuClickListener.ADD_MEDIA)
        return v
    }

    override fun showData(pos: Int, data: Any) {
        // Binds nothing; the cast only throws when the item is not a media item.
        data as FeedbackMediaItemBase
    }
}
