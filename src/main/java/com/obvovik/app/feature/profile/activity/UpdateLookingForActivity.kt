/*
 * Lets the user pick one "looking for" label from a server-provided list and posts that choice as
 * a save event. After app initialisation it shows the layout, sends a JSON request for all
 * personality labels and registers LoveNeedsLabelHandler with the event bus for this activity. The
 * adapter keeps a single selection in its items' isSelect flags. The toolbar save button, or the
 * save choice in the back dialog, reads those flags, posts SaveLabelsEvent and closes the screen.
 */
package com.obvovik.app.feature.profile.activity

import android.os.Bundle
import android.widget.TextView
import com.obvovik.base.net.request.JsonEventRequest
import app.click.setClickAction
import app.config2.ApiUrls
import app.ui.binding.UpdateLookingForBinding
import extras.getExtraString as getStringExtraNonNull
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.user.SaveLabelsEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.feature.view.weight.dialog.AmoNormalDialog
import com.obvovik.app.feature.view.weight.dialog.AmoNormalDialogBuilder
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R

class UpdateLookingForActivity : AppCompatToolbarActivity() {

    /**
     * Identity object passed as the tag of the labels request below.
     */
    val tag = Any()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    val labelName: String by lazy {
        intent.getStringExtraNonNull("labelName")
    }

    /**
     * Public so the companion save function can read the selection from its data.
     */
    val adapter = LookingForAdapter()

    private val binding: UpdateLookingForBinding by lazy {
        UpdateLookingForBinding.inflate(layoutInflater)
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        setContentView(binding.root)

        // The response arrives asynchronously as a LabelsEvent, so the list starts empty until it
        // comes back.
        JsonEventRequest(tag, LabelsEvent::class.java).apply {
            requestData.requestUrl = ApiUrls.allPersonalityLabelUrl
            enqueue()
        }

        binding.rvList.adapter = adapter
        binding.toolbar.toolbarTitle.text = ""
        // The right button saves and then finishes. The left button finishes without saving.
        binding.toolbar.buttonBack.setClickAction {
            // Ask whether to save the selection before leaving
            val dialog = AmoNormalDialogBuilder()
            dialog.content = (getString(R.string.save_changes))
            dialog.positiveText = (getString(R.string.cancel))
            dialog.negativeText = (getString(R.string.action_save))
            dialog.cancelable = (true)
            dialog.gravity = (1)
            dialog.checkedChangeListener = object : AmoNormalDialog.ClickListenerAdapter() {
                override fun onRightClick() {
                    saveSelectedLabels(this@UpdateLookingForActivity)
                }

                override fun onLeftClick() {
                    finish()
                }
            }
            dialog.show(supportFragmentManager)
        }
        binding.toolbar.toolbarSave.setClickAction {
            saveSelectedLabels(this)
        }
        // Ties the handler's lifetime to this activity as its container.
        AppEventBus.bindContainerAndHandler(this, LoveNeedsLabelHandler(this))
    }

    class LookingForAdapter : BaseQuickAdapter<LabelsEvent.TextLabel, BaseViewHolder>(
        R.layout.item_looking_for,
        null
    ) {
        /**
         * Each bind sets the selected state again from item.isSelect, so recycled rows show the
         * current selection.
         */
        override fun convert(holder: BaseViewHolder, item: LabelsEvent.TextLabel) {
            val cbTitle = holder.getView<TextView>(R.id.cbTitle)
            cbTitle.isSelected = item.isSelect
            cbTitle.text = item.labelName
            cbTitle.setClickAction {
                // For example, tapping row 2 of 4 clears all four flags, then sets only index 2.
                // notifyDataSetChanged redraws every row, so the previous choice loses its
                // highlight.
                cbTitle.isSelected = true
                val clickPosition = holder.layoutPosition
                data.forEach {
                    it.isSelect = false
                }
                data[clickPosition].isSelect = true
                notifyDataSetChanged()
            }
        }
    }

    companion object {

        /**
         * Sends every item whose isSelect flag is set, or an empty list if none is. It finishes
         * the activity in both cases.
         */
        private fun saveSelectedLabels(activity: UpdateLookingForActivity) {
            val labels = ArrayList<LabelsEvent.TextLabel>()
            activity.adapter.data.forEach {
                if (it.isSelect) {
                    labels.add(it)
                }
            }
            SaveLabelsEvent(
                "lookingFor",
                labels
            ).post()
            activity.finish()
        }

    }

}
