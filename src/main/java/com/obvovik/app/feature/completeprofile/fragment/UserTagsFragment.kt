/*
 * Shows a wrapping list of selectable text labels for one profile step, picked by the type
 * argument. It logs analytics for that step. When continue is tapped, it merges the selected label
 * ids into a list on the activity-scoped view model and posts the whole list to the set-profile
 * endpoint. A handler is registered with AppEventBus for this fragment, and the adapter's callback
 * keeps the continue button enabled only while some label is selected.
 */
package com.obvovik.app.feature.completeprofile.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.click.setClickAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.feature.completeprofile.activity.CompleteProfileActivity
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import app.completeprofile.tags.TagItemClickListener
import app.completeprofile.tags.TagsEventHandler
import app.config2.ApiUrls
import binding.FragmentUserTagsBinding
import app.net.request.ApiRequest
import app.audio.createEvent
import app.audio.putString
import viewmodel.CompleteProfileViewModel as TagsViewModel

class UserTagsFragment(type: String = "") : BaseViewBindingFragment<FragmentUserTagsBinding>() {

    /**
     * The type is read from the arguments on every access, and it falls back to "" when the
     * arguments are missing.
     */
    val type: String
        get() = arguments?.getString(ARG_TYPE) ?: ""

    init {
        // Writes the constructor value into the existing arguments bundle, or into a new one, so
        // the type getter can read it from there.
        arguments = (arguments ?: Bundle()).apply { putString(ARG_TYPE, type) }
    }

    var labels: List<LabelsEvent.TextLabel>? = null
    /**
     * The column count is fixed on first use: 5 for "current_situation", 6 for any
     * other type.
     */
    val adapter by lazy {
        // The callback refreshes the continue button's enabled state whenever the adapter invokes
        // it.
        LabelAdapter(if (this.type =="current_situation") 5 else 6 ) {
            updateContinueButton()
        }
    }
    private val pageName : String
        get() = if (type =="current_situation") "personal_style_page" else if (type =="personality_label") "interests_page" else ""

    companion object {
        private const val ARG_TYPE = "type"
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // A page-enter event is logged only for these two types; any other type logs nothing.
        if (type== "current_situation") {
            createEvent("all_page_enter").apply {
                putString("from_scenes", pageName)
                track()
            }
        } else if (type=="personality_label") {
            createEvent("all_page_enter").apply {
                putString("from_scenes", pageName)
                track()
            }
        }
        binding?.let { bind ->
            if (type== "current_situation") {
                bind.stvTitle.setText(R.string.personal_style_no_emoji)
            } else {
                bind.stvTitle.setText(R.string.interests_no_emoji)
            }

            bind.tvContinue.setClickAction {
                createEvent("all_page_btn_click").apply {
                    putString("from_scenes", pageName)
                    putString("btn_type", "continue_btn")
                    track()
                }

                // Items that are not TextLabel are skipped. For example, if labels 3 and 7 are
                // selected, this gives [3, 7].
                val selectedIds = adapter.data
                    .filterIsInstance<LabelsEvent.TextLabel>()
                    .filter { it.isSelect }
                    .map { it.id }

                getViewModel()?.let {
                    // Merge with the labels chosen on earlier pages, dropping duplicates
                    val selectedList = (it.selectedLabelIds + selectedIds).distinct().toMutableList()

                    // Clearing and refilling replaces the contents of the same list instance, so
                    // later pages merge onto the updated ids.
                    it.selectedLabelIds.clear()
                    it.selectedLabelIds.addAll(selectedList)
                    // If earlier pages chose [3, 5] and this page chose [5, 8], the merge gives
                    // [3, 5, 8] and the request sends "3,5,8".
                    val labelIds = selectedList.joinToString(",")

                    ApiRequest(CompleteProfileActivity.requestTag, UserSetProfileEvent::class.java)
                        .setUrl(ApiUrls.setProfileUrl)
                        .apply {
                            request.setPostEventWhenFail(true)
                            requestData.addPostData("chooseLabelIds", labelIds)
                        }
                        .enqueue()

                }
                // This runs as soon as the request is enqueued, not when its response arrives. If
                // the host is not a CompleteProfileActivity, nothing is sent and nothing is set.
                getViewModel()?.liveData?.value = 0

            }
        }

        binding?.let { bind ->
            val flexboxLayoutManager = FlexboxLayoutManager(activity)
            // A value of 1 is the Flexbox wrap mode, so tags flow onto new lines instead of one
            // row.
            flexboxLayoutManager.flexWrap = 1

            bind.rvLabels.layoutManager = flexboxLayoutManager
            bind.rvLabels.adapter = adapter
        }
        AppEventBus.bindContainerAndHandler(this, TagsEventHandler(this))
    }

    /**
     * The view model is scoped to the activity, so every fragment in it shares the same selected
     * ids; the result is null for any other host.
     */
    private fun getViewModel() = (activity as? CompleteProfileActivity)?.let {
        ViewModelProvider(it).get(TagsViewModel::class.java)
    }

    fun updateContinueButton() {
        val isEnable = adapter.data.filterIsInstance<LabelsEvent.TextLabel>().count { it.isSelect } > 0
        binding?.tvContinue?.isEnabled = isEnable
    }

    class LabelAdapter(val spanCount: Int, val onClickedItem: () -> Unit) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_interests_tag) {
        override fun convert(holder: BaseViewHolder, item: Any) {
            // A data item that is not a TextLabel makes this cast throw.
            item as LabelsEvent.TextLabel
            holder.getView<TextView>(R.id.tag).apply {
                // The view's selected state mirrors the model flag on every bind, so recycled
                // views show the correct state.
                isSelected = item.isSelect
                text = item.labelName
                setOnClickListener(
                    TagItemClickListener(this@LabelAdapter, item, this, holder)
                )
            }
        }
    }
}
