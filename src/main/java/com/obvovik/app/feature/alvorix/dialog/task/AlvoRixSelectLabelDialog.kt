/*
 * A bottom sheet where the user picks personality labels: it loads the full label list from the
 * server and posts the chosen label ids as a profile update. When the view is created, it attaches
 * the adapter to a flexbox tag list, registers an event handler with the app event bus, and
 * enqueues the label request under requestTag. The adapter's change callback keeps the title count
 * and selectedLabels in step with the user's choices. Continue sends the joined ids and then
 * dismisses the sheet.
 */
package com.obvovik.app.feature.alvorix.dialog.task

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RequestHelper
import app.click.setClickAction
import app.config2.ApiUrls
import app.dialog2.BaseSheetFragment
import app.engine.AppEngine
import app.engine.AppResources
import com.obvovik.base.net.request.JsonEventRequest as PostEventRequest
import app.alvorix.SelectLabelEventHandler
import app.alvorix.SelectLabelShowListener
import app.ui.binding.AlvoRixTaskSelectLabelDialogBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.feature.register.InterestTagAdapter
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R

class AlvoRixSelectLabelDialog : BaseSheetFragment() {

    companion object {

        private val TAG = AlvoRixSelectLabelDialog::class.java.simpleName
        /**
         * Returns without doing anything when there is no current activity. launchWhenResumed
         * waits until the activity is resumed before showing, so the fragment transaction is not
         * committed while the activity is paused.
         */
        fun show() {
            val activity = AppEngine.getInstance().getActivity() ?: return
            activity.lifecycleScope.launchWhenResumed {
                val args = Bundle()
                val fragment = AlvoRixSelectLabelDialog()
                fragment.arguments = args
                fragment.show(activity.supportFragmentManager, TAG)
            }
        }
    }

    /**
     * One identity object tags both the label fetch and the profile update, so the two requests
     * share a tag.
     */
    val requestTag = Any()

    /**
     * Inflated lazily against mBindContainer without attaching to it; onCreateView returns this
     * binding's root.
     */
    val viewBinding by lazy {
        AlvoRixTaskSelectLabelDialogBinding.inflate(
            layoutInflater,
            mBindContainer,
            false
        )
    }

    val personalAdapter: InterestTagAdapter by lazy {
        InterestTagAdapter(object : InterestTagAdapter.TagChangeListener {

            // Rebuilds the selection from scratch on every change. For example, with 4 of 10 tags
            // selected, the title ends in "（4/6）" and selectedLabels holds those 4.
            override fun onTagsChanged(data: MutableList<LabelsEvent.TextLabel>) {
                val list = mutableListOf<LabelsEvent.TextLabel>()
                data.forEach {
                    if (it.isSelect) {
                        list.add(it)
                    }
                }
                viewBinding.tvTitle.text = AppResources.getStringRes(R.string.choose_your_style_tag) + "（${list.size}/6）"
                // Continue is only enabled once exactly six labels are selected
                viewBinding.tvContinue.isEnabled = list.size == 6
                selectedLabels = list
            }
        })
    }

    /**
     * Holds the last list reported by the adapter callback and stays empty until the first change.
     */
    private var selectedLabels: List<LabelsEvent.TextLabel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.InputYouBioBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(SelectLabelShowListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.rootView
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        // Back presses and outside touches no longer dismiss the sheet, so only the close icon or
        // Continue can close it.
        isCancelable = false

        viewBinding.let {
            val flexLayoutManager = FlexboxLayoutManager(activity)
            flexLayoutManager.flexWrap = 1
            it.rvAllTag.layoutManager = flexLayoutManager
            it.rvAllTag.adapter = personalAdapter
            it.tvTitle.text = AppResources.getStringRes(R.string.choose_your_style_tag) + "（0/6）"

            it.imgClose.setClickAction {
                dismiss()
            }

            // The request is enqueued before dismiss(), and it uses requestTag rather than the
            // view.
            it.tvContinue.setClickAction {
                enqueueChangeLabelRequest()
                dismiss()
            }
        }
        // The handler is registered before the label request is enqueued, so it is already bound
        // when the response event is posted.
        AppEventBus.bindContainerAndHandler(this, SelectLabelEventHandler(this))
        RequestHelper.checkedRequest(requestTag, "requestTag", requestTag, LabelsEvent::class.java).let {
            it.requestData.setRequestUrl(ApiUrls.allPersonalityLabelUrl)
            it.enqueue()
        }
    }

    /**
     * Joins the selected ids with commas; ids 3, 7 and 12 become "3,7,12".
     * setPostEventWhenFail(true) makes the event post even when the request fails.
     */
    private fun enqueueChangeLabelRequest() {
        val chooseLabelId = TextUtils.join(",", selectedLabels.map {
            it.id
        })
        val event = PostEventRequest(requestTag, UserSetProfileEvent::class.java)
        event.requestData.setRequestUrl(ApiUrls.setProfileUrl)
        event.setPostEventWhenFail(true)
        event.requestData.addPostData("chooseLabelIds", chooseLabelId)
        event.enqueue()
    }
}
