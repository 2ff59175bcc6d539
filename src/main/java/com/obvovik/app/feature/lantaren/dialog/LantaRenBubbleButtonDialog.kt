/*
 * Shows a transparent, undimmed bottom sheet that loads notice bubbles from the network and lays
 * them out in a three-column grid. onAfterViewCreated starts the request, and the event handler
 * fills noticeList from the reply on the main thread. The adapter observes noticeList, so the grid
 * updates when the list changes. A tap stores the notice in pendingNotice and posts an enable
 * event. Either dismiss path then calls postDismissEvent, which posts one follow-up event for that
 * notice.
 */
package com.obvovik.app.feature.lantaren.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentManager
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.audio.AnalyticsTracker
import app.config2.ApiUrls
import app.net.request.ApiRequest
import binding.ItemLantaRenBubbleMenuBinding
import app.ui.binding.LantaRenBubbleBinding
import app.util2.hide
import app.util2.replaceAll
import app.util2.setOnClick
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingBottomSheetDialogFragment
import com.obvovik.app.base.recyclerview.BaseDataObserverAdapter
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.feature.lantaren.entity.notice.EnableLantaRenNoticeEvent
import com.obvovik.app.feature.lantaren.entity.notice.LantaRenNotice
import com.obvovik.app.feature.lantaren.entity.notice.LantaRenNoticeListJsonEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LantaRenBubbleButtonDialog : BaseViewBindingBottomSheetDialogFragment<LantaRenBubbleBinding>() {

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            LantaRenBubbleButtonDialog().show(fragmentManager, "LantaRenBubbleButtonDialog")
        }
    }

    /**
     * A fresh object used only as the tag handed to ApiRequest, so it is unique to each dialog
     * instance.
     */
    val requestTag = Any()

    /**
     * Shared with NoticeAdapter, which observes it, so replacing its contents redraws the grid.
     */
    val noticeList = ObservableArrayList<LantaRenNotice>()

    /**
     * Set by a tap in the adapter and read by postDismissEvent; it stays null if nothing was
     * tapped, and then no follow-up event is posted.
     */
    var pendingNotice: LantaRenNotice? = null

    /**
     * Needed because dismiss() and onDismiss both call postDismissEvent, so a single close can
     * reach it twice.
     */
    var eventPosted = false

    override fun setupRecyclerViews() {
        binding?.recyclerView?.apply {
            adapter = NoticeAdapter(noticeList, viewLifecycleOwner)
            layoutManager = GridLayoutManager(requireContext(), 3)
        }
    }

    override fun createEventHandler() = object : SimpleEventHandler() {
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onLantaRenNoticeListJsonEvent(event: LantaRenNoticeListJsonEvent) {
            // Failure replies arrive here as well, because setPostEventWhenFail(true) is set; the
            // sheet closes instead of keeping its progress bar.
            if (event.isFailed) {
                dismiss()
                return
            }
            binding?.progressBar?.hide()
            noticeList.replaceAll(event.noticeList)
        }
    }

    override fun onAfterViewCreated() {
        ApiRequest(requestTag, LantaRenNoticeListJsonEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.roomNoticeResourceListUrl)
            // Without this flag the isFailed branch in the handler would have nothing to react to.
            request.setPostEventWhenFail(true)
            enqueue()
        }
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
        setTransparentBackground()
        AnalyticsTracker.createEvent("all_popup_show").apply {
            AnalyticsTracker.addParam(this, "from_scenes", "text-bubble")
            AnalyticsTracker.addParam(this, "from", "tools_pannel")
            AnalyticsTracker.addParam(this, "func_type", "voice_room_notice")
            AnalyticsTracker.addParam(this, "room_id", "")
        }.track()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        postDismissEvent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Setting the dim amount to zero leaves the screen behind the sheet undarkened, which
            // matches the transparent background set in runUiSetup.
            window?.setDimAmount(0f)
        }
    }

    override fun dismiss() {
        super.dismiss()
        postDismissEvent()
    }

    // Re-enables the chosen notice only once, whichever dismiss path runs first.
    fun postDismissEvent() {
        if (eventPosted) return
        eventPosted = true
        if (pendingNotice != null) {
            // This uses the same event type as a tap, plus an extra true argument, and the notice
            // is the last one tapped.
            EnableLantaRenNoticeEvent(pendingNotice!!, true).post()
        }
    }

    inner class NoticeAdapter(
        data: ObservableList<LantaRenNotice>,
        lifecycle: LifecycleOwner
    ) : BaseDataObserverAdapter<ItemLantaRenBubbleMenuBinding, LantaRenNotice>(data, lifecycle) {
        override fun convert(holder: ViewBindingHolder<ItemLantaRenBubbleMenuBinding>, item: LantaRenNotice) {
            val notice = item
            val binding = holder.viewBinding
            // When the fragment has no context, the row is left without an image and without a
            // click listener.
            this@LantaRenBubbleButtonDialog.context?.let { ctx ->
                val loader = Glide.with(ctx).run {
                    asDrawable().load(notice.resourceUrl)
                }
                loader.into(PopupImageTarget(binding))
                binding.root.setOnClick {
                    // The notice is stored before the event is posted, so a later dismiss can post
                    // its follow-up even if the sheet closes right after the tap.
                    pendingNotice = notice
                    EnableLantaRenNoticeEvent(notice).post()
                    AnalyticsTracker.createEvent("all_popup_btn_click").apply {
                        AnalyticsTracker.addParam(this, "from_scenes", "text-bubble")
                        AnalyticsTracker.addParam(this, "btn_type", notice.resourceId)
                        AnalyticsTracker.addParam(this, "func_type", "voice_room_notice")
                        AnalyticsTracker.addParam(this, "bubble_text", notice.defaultText)
                    }.track()
                }
            }
        }
    }
}
