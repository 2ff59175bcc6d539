/*
 * Fills the label-selection dialog from two event-bus results, both handled on the main thread.
 * The first handler loads the available personality labels into the dialog's adapter. It then
 * enqueues a request for the labels the user has already chosen. The second handler marks those
 * labels as selected and updates the title count, so it depends on the first having filled the
 * adapter. Both handlers ignore events whose request tag differs from the dialog's.
 */
package app.alvorix

import androidx.recyclerview.widget.RequestHelper as RequestFactory
import app.config2.ApiUrls
import app.engine.AppResources
import app.support.UserSession
import com.obvovik.app.event.alvorix.GetUserLabelsEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.feature.alvorix.dialog.task.AlvoRixSelectLabelDialog
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectLabelEventHandler(val dialog: AlvoRixSelectLabelDialog) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LabelsEvent) {
        if (event.isNotFromThisRequestTag(dialog.requestTag)) return

        // If no label group has type "personality_label", first throws NoSuchElementException.
        val label = event.labels.first { it.type == "personality_label" }
        dialog.personalAdapter.submitList(label.personalityLabels)
        dialog.personalAdapter.notifyDataSetChanged()

        // Load the labels the user has already chosen
        val requestTag = dialog.requestTag
        // The dialog's own tag is reused, so the GetUserLabelsEvent reply passes the tag check in
        // the handler below.
        val request = RequestFactory.checkedRequest(requestTag, "requestTag", requestTag, GetUserLabelsEvent::class.java)
        val requestData = request.requestData
        requestData.setRequestUrl(ApiUrls.getUserTabsUrl)
        requestData.addQueryData("uid", UserSession.instance.uid)
        request.enqueue()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GetUserLabelsEvent) {
        if (event.isNotFromThisRequestTag(dialog.requestTag)) return

        // Marks every adapter item whose id matches any returned label. Items are never unmarked
        // here, so earlier selections stay set.
        dialog.personalAdapter.items.forEach {
            event.labels.forEach { selectedLabel ->
                if (it.id == selectedLabel.id) {
                    it.isSelect = true
                }
            }
        }
        dialog.personalAdapter.notifyDataSetChanged()

        // For example, if the adapter holds ids 1, 2 and 3 and the reply has 2 and 3, the count is
        // 2 and the title ends in "（2/6）".
        val selectedCount = dialog.personalAdapter.items.filter { it.isSelect }.size

        dialog.viewBinding.tvTitle.text =
            AppResources.getStringRes(R.string.choose_your_style_tag) + "（$selectedCount/6）"
    }
}
