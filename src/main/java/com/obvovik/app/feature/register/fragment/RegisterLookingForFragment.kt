/*
 * Shows a single-choice list of personality labels during registration and records the chosen one.
 * When the view is ready, it sends a label request and binds a handler to the app event bus with
 * this fragment. Tapping a row clears every other row's flag, redraws the list and reports the
 * label through the listener, which enables Continue and replaces the stored selection in
 * RegisterInfo. Back, Skip and Continue each post a JumpLoginInfoPageEvent, with true only for
 * Back.
 */
package com.obvovik.app.feature.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RequestHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

import app.audio.AnalyticsTracker
import app.fragment.base.BaseFragment
import app.config2.ApiUrls
import app.ui.binding.RegisterLookingForBinding
import app.register.RegisterInfo
import app.click.setClickAction

class RegisterLookingForFragment : BaseFragment() {

    // Serves both as tag and receiver of the label request.
    val lock = Any()
    /**
     * The listener reads binding, so it must only fire once the view exists; clearing before
     * adding keeps at most one label in RegisterInfo.selectedLabels.
     */
    val adapter = LookingForAdapter(object : LookingForAdapter.OnCheckLabelListener {
        override fun onLabelSelected(textLabel: LabelsEvent.TextLabel) {
            binding.tvContinue.isEnabled = true
            RegisterInfo.selectedLabels.clear()
            RegisterInfo.selectedLabels.add(textLabel)
        }

    })

    /**
     * The first read of binding, in onCreateView, inflates the layout, and every later read
     * returns that same instance.
     */
    private val viewBinding = lazy {
        RegisterLookingForBinding.inflate(layoutInflater, container, false)
    }
    val binding by viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        val request: JsonEventRequest<LabelsEvent> = RequestHelper.checkedRequest(lock, "requestTag", lock, LabelsEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.allPersonalityLabelUrl)
        request.enqueue()

        binding.rvList.adapter = adapter

        binding.back.setClickAction {
            JumpLoginInfoPageEvent(true).post()
        }
        binding.tvSkip.setClickAction {
            JumpLoginInfoPageEvent(false).post()
        }
        binding.tvContinue.setClickAction {
            // Continue posts the same event as Skip; the only difference is that this code enables
            // it once a label is picked.
            JumpLoginInfoPageEvent(false).post()
        }

        AppEventBus.bindContainerAndHandler(this, LookingForLabelHandler(this))
    }

    override fun onPageStart() {
        AnalyticsTracker.track("register_purpose").send()

        // With the robot flag set, Skip is clicked programmatically, so registration moves on
        // without this page storing a label.
        if (RegisterInfo.robot) {
            binding.tvSkip.performClick()
        }
    }

    companion object


    class LookingForAdapter(val listener: OnCheckLabelListener) : BaseQuickAdapter<LabelsEvent.TextLabel, BaseViewHolder>(
        R.layout.item_register_looking_for, null
    ) {

        override fun convert(holder: BaseViewHolder, item: LabelsEvent.TextLabel) {
            val cbTitle = holder.getView<TextView>(R.id.cbTitle)
            val ivCheck = holder.getView<ImageView>(R.id.iv_check)
            val ivAvatar = holder.getView<SimpleDraweeView>(R.id.iv_avatar)

            val isSelect = item.isSelect
            ivCheck.isSelected = isSelect
            cbTitle.text = item.labelName
            cbTitle.isSelected = isSelect

            // Single choice: only the clicked label stays selected.
            cbTitle.setClickAction {
                // layoutPosition is read at click time, so it gives the row's current place; for
                // example, with three labels, a tap on the second clears all three flags and then
                // sets index 1.
                holder.layoutPosition.let { position ->
                    data.forEach {
                        it.isSelect = false
                    }
                    data[position].isSelect = true
                    // Every row is rebound so that the previously checked row loses its check.
                    notifyDataSetChanged()
                    listener.onLabelSelected(item)
                }
            }
        }

        interface OnCheckLabelListener {
            fun onLabelSelected(textLabel: LabelsEvent.TextLabel)
        }
    }
}
