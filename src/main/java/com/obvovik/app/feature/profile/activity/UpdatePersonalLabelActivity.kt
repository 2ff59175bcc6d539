/*
 * Lets the user pick labels of one kind, personal style or interests, up to a fixed limit. The
 * labels passed in the intent fill the selected list. The full list of available labels is
 * requested with a JSON request. Tapping a label in the full list marks it and raises the shared
 * counter. Tapping a label in the selected list removes it and lowers the counter. The counter and
 * the limit sit in the companion object so both nested adapters read the same values, and setup
 * must set them before any tap. saveLabels then posts the marked labels and closes the screen.
 */
package com.obvovik.app.feature.profile.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.ui.binding.UpdatePersonalLabelBinding
import com.obvovik.base.net.request.JsonEventRequest
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.user.SaveLabelsEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.util.extension.dp
import com.obvovik.base.event.AppEventBus
import app.config2.ApiUrls
import app.click.setClickAction
import app.util2.setVisible
import extras.stringExtra
import app.engine.AppResources
import com.obvovik.heyo.R
import java.util.Locale

class UpdatePersonalLabelActivity : AppCompatToolbarActivity() {

    val lock = Any()

    /**
     * The cast is unchecked, so the extra must hold a serializable list of TextLabel. This same
     * list object is handed to selectTagAdapter below.
     */
    val labels by lazy { intent.getSerializableExtra("labels") as MutableList<LabelsEvent.TextLabel> }

    /**
     * Only the exact value "personal" picks the personal-style limit and save key; any other
     * value, including null, is handled as interests.
     */
    val type by lazy { intent.stringExtra("type") }

    val personalAdapter = PersonalAdapter()

    val selectTagAdapter = SelectTagAdapter()

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        setContentView(binding.root)
        val request = JsonEventRequest(lock, LabelsEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.allPersonalityLabelUrl)
        request.enqueue()
        with(binding) {
            rvAllTag.layoutManager = FlexboxLayoutManager(this@UpdatePersonalLabelActivity).apply {
                // A value of 1 means wrap, so tags flow onto new lines instead of one long row.
                flexWrap = 1
            }
            rvAllTag.adapter = personalAdapter
            personalAdapter.listener = PersonalLabelAddListener(this@UpdatePersonalLabelActivity)
            rvSelectTag.layoutManager = FlexboxLayoutManager(this@UpdatePersonalLabelActivity).apply {
                flexWrap = 1
            }
            selectTagAdapter.listener = PersonalLabelRemoveListener(this@UpdatePersonalLabelActivity, this)
            tvEmpty.setVisible(labels.isEmpty())
            // Seeding the counter with the preselected labels makes the limit count them; for
            // example, 3 passed-in labels with type personal leave 2 more picks.
            selectedCount = labels.size
            maxSelectCount = if (type == "personal") {
                5
            } else {
                6
            }
            SpanUtils.with(title).apply {
                append(AppResources.getStringRes(if (type == "personal") R.string.personal_style else R.string.interests))
                // Built once from the initial size, for example "(3/5)"; later taps do not rebuild
                // this title.
                append("(${labels.size}/$maxSelectCount)")
                setForegroundColor(AppResources.getColor(R.color.main_color))
                setFontSize(14.dp)
            }.create()
            if (type == "personal") {
                tvEmpty.text = getString(R.string.let_everyone_know_you_better)
            } else {
                tvEmpty.text = getString(R.string.let_everyone_know_you_interests)
            }
            selectTagAdapter.setNewInstance(labels)
            rvSelectTag.adapter = selectTagAdapter
            // Mirrors the selected tags for right-to-left locales, so they lay out from the right
            // edge.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                rvSelectTag.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            binding.toolbar.toolbarTitle.text = ""
            binding.toolbar.buttonBack.setClickAction(UpdatePersonalLabelActivityInitBindClosure(this@UpdatePersonalLabelActivity))

            binding.toolbar.toolbarSave.setClickAction(UpdatePersonalLabelActivityInitBindClosure2(this@UpdatePersonalLabelActivity))

            AppEventBus.bindContainerAndHandler(this@UpdatePersonalLabelActivity, PersonalLabelEventHandler(this@UpdatePersonalLabelActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    class PersonalAdapter :
        BaseQuickAdapter<LabelsEvent.TextLabel, BaseViewHolder>(R.layout.item_interests_tag, null) {

        var listener: OnLabelClickListener? = null

        override fun convert(helper: BaseViewHolder, item: LabelsEvent.TextLabel) {
            val textView = helper.getView<TextView>(R.id.tag)
            textView.isSelected = item.isSelect
            textView.text = item.labelName
            textView.setClickAction {
                // A tap only takes effect when the label is not yet selected and the limit is not
                // reached; at 5/5 every tap is ignored, and a selected label can only be cleared
                // from the other list.
                if (selectedCount != maxSelectCount && !item.isSelect) {
                    item.isSelect = true
                    selectedCount++
                    textView.isSelected = true
                    // Marks the item in the backing data as well, then rebinds every row so all
                    // tags show the new state.
                    data[helper.layoutPosition].isSelect = true
                    notifyDataSetChanged()
                    listener?.onLabelClick(item)
                }
            }
        }
    }

    class SelectTagAdapter :
        BaseQuickAdapter<LabelsEvent.TextLabel, BaseViewHolder>(R.layout.item_tag_remove, null) {

        var listener: OnLabelClickListener? = null

        override fun convert(helper: BaseViewHolder, item: LabelsEvent.TextLabel) {
            val textView = helper.getView<TextView>(R.id.tag)
            textView.text = item.labelName
            textView.setClickAction {
                // The counter drops on every tap. The item is then removed by equality lookup, and
                // an index of -1 leaves the list unchanged.
                selectedCount--
                data.indexOf(item).apply {
                    if (this != -1) {
                        data.removeAt(this)
                    }
                }
                notifyItemRemoved(helper.layoutPosition)
                listener?.onLabelClick(item)
            }
        }
    }

    interface OnLabelClickListener {

        fun onLabelClick(label: LabelsEvent.TextLabel)

    }

    companion object {

        // Number of labels currently selected and the limit for the current label type
        @JvmField
        var selectedCount = 0

        @JvmField
        var maxSelectCount = 5

        @JvmStatic
        internal fun saveLabels(activity: UpdatePersonalLabelActivity) {
            val list = ArrayList<LabelsEvent.TextLabel>()
            for (label in activity.personalAdapter.data) {
                if (label.isSelect) {
                    list.add(label)
                }
            }
            if (activity.type == "personal") {
                SaveLabelsEvent("personalStyle", list).post()
            } else {
                SaveLabelsEvent("interests", list).post()
            }
            activity.finish()
        }
    }

    val binding: UpdatePersonalLabelBinding by lazy { UpdatePersonalLabelBinding.inflate(layoutInflater) }

}
