/*
 * A bottom sheet that fetches a list of recruitment tasks from the server and lets the user start
 * any task not yet finished. The companion's show() uses the shared isShowing flag to avoid
 * opening a second copy, and both dismiss() and onDestroyView() clear that flag. Once the view is
 * ready, the adapter is attached, the close button and an event handler are bound, and
 * loadMissionList() enqueues the request whose reply arrives as an AlvoRixMissionListEvent.
 * Tapping a task in MissionAdapter posts DismissMissionListEvent, then opens a screen or dialog
 * chosen by the task's targetKey.
 */
package com.obvovik.app.feature.alvorix.dialog.receptionist

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RequestHelper
import app.ui.binding.ReceptionistTaskListDialogBinding
import app.click.setClickAction
import app.config2.ApiUrls
import app.dialog2.BaseSheetFragment
import app.engine.AppEngine
import app.dialog.sheet.SheetShowListener
import app.audio.AnalyticsTracker as EventTracker
import app.audio.addParam
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.event.alvorix.DismissMissionListEvent
import com.obvovik.app.event.alvorix.AlvoRixMissionListEvent
import com.obvovik.app.feature.fate.dialog.InputYouBioBottomSheetDialog
import com.obvovik.app.feature.alvorix.dialog.task.AlvoRixSelectLabelDialog
import com.obvovik.app.feature.alvorix.dialog.task.AlvoRixUploadPhotoDialog
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R

class ReceptionistTaskListDialog : BaseSheetFragment() {

    /**
     * One instance per dialog, passed to checkedRequest both as the first argument and as the
     * "requestTag" value.
     */
    val lock = Any()

    val adapter by lazy { MissionAdapter() }

    val viewBinding by lazy {
        ReceptionistTaskListDialogBinding.inflate(
            layoutInflater,
            mBindContainer,
            false
        )
    }

    /**
     * Read once from the arguments. show() always sets it to "dialog", and when it is null
     * loadMissionList() skips the tracking call.
     */
    val from: String? by lazy {
        arguments?.getString("from")
    }

    override fun dismiss() {
        super.dismiss()
        // Cleared after super.dismiss() so a later show() call is not blocked by the early return.
        isShowing = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the sheet's container transparent, so only the inflated layout's own background
        // shows.
        val parent = view?.parent
        (parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setOnShowListener(SheetShowListener(this, 0))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated lazily against mBindContainer without attaching, so every call returns the same
        // root view.
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also cleared here, so the flag resets even when the view is destroyed without going
        // through dismiss().
        isShowing = false
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        // The adapter is attached before loadMissionList() runs, so the list has a target before
        // any request is sent.
        viewBinding.rvMissionList.adapter = adapter
        viewBinding.imgClose.setClickAction(ReceptionistTaskListDialogInitBindClosure1x1(this))
        AppEventBus.bindContainerAndHandler(this, ReceptionistTaskListEventHandler(this))
        loadMissionList()
    }

    fun loadMissionList() {
        from?.let {
            RequestHelper.trackEvent(it, "from", "enter_recruitment_task_panel", "from", it)
        }
        // The result is delivered as a AlvoRixMissionListEvent tagged with the lock object
        val request = RequestHelper.checkedRequest(
            lock, "requestTag", lock,
            AlvoRixMissionListEvent::class.java
        )
        // The URL must be set on requestData before enqueue(), or the request goes out without it.
        request.requestData.requestUrl = ApiUrls.guideMissionListUrl
        request.enqueue()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {

        private val TAG = ReceptionistTaskListDialog::class.java.simpleName

        var isShowing = false

        fun show() {
            if (isShowing) {
                return
            }
            // If no activity is current, nothing is shown and isShowing stays false.
            val activity = AppEngine.instance.activity ?: return
            // The block waits until the activity is resumed. isShowing only becomes true inside
            // it, after show() has been called on the fragment manager.
            activity.lifecycleScope.launchWhenResumed {
                val bundle = Bundle().apply {
                    putString("from", "dialog")
                }
                ReceptionistTaskListDialog().apply {
                    arguments = bundle
                }.show(activity.supportFragmentManager, TAG)
                isShowing = true
            }
        }

    }

    class MissionAdapter :
        BaseQuickAdapter<AlvoRixMissionListEvent.AlvoRixMission, BaseViewHolder>(R.layout.item_new_girl_task) {

        override fun convert(holder: BaseViewHolder, item: AlvoRixMissionListEvent.AlvoRixMission) {
            val mission = item
            holder.setText(R.id.tvDesc, mission.title)
                .setText(R.id.tvGet, mission.awardDesc)
            val tvGet = holder.getView<TextView>(R.id.tvGet)
            // A status of "FINISH" disables the button and dims the row to 0.3 alpha, and any
            // other status resets alpha to 1. Both branches set it because view holders are reused
            // for other rows.
            tvGet.isEnabled = mission.status != "FINISH"
            tvGet.text = mission.awardDesc
            if (mission.status == "FINISH") {
                holder.itemView.alpha = 0.3f
            } else {
                holder.itemView.alpha = 1f
            }
            tvGet.setClickAction {
                // The same check again, so a finished task never triggers navigation even though
                // the listener is attached to every row.
                if (mission.status == "FINISH") {
                    return@setClickAction
                }
                // Posted before routing, whatever the targetKey is. A key not listed below posts
                // only this event.
                DismissMissionListEvent().post()
                // TIMES_DEPTH, TIMES_VIDEO, TIMES_VOICE and ACCOST_REPLY all open the same main
                // screen. The three dialog targets also track "click_recruitment_task", each with
                // its own type value.
                when (mission.targetKey) {
                    "TIMES_DEPTH" -> {
                        Router.instance.openMainLantaRen(context)
                    }

                    "TIMES_VIDEO" -> {
                        Router.instance.openMainLantaRen(context)
                    }

                    "TIMES_VOICE" -> {
                        Router.instance.openMainLantaRen(context)
                    }

                    "FINISH_ADD_LABEL" -> {
                        AlvoRixSelectLabelDialog.show()
                        EventTracker.createEvent("click_recruitment_task")
                            .addParam("type", "choose_tag")
                            .track()
                    }

                    "ACCOST_REPLY" -> {
                        Router.instance.openMainLantaRen(context)
                    }

                    "FEMALE_SYS_FILL_DECLARATION_INFO" -> {
                        InputYouBioBottomSheetDialog.show()
                        EventTracker.createEvent("click_recruitment_task")
                            .addParam("type", "update_bio")
                            .track()
                    }

                    "FILL_PHOTOS" -> {
                        AlvoRixUploadPhotoDialog.show()
                        EventTracker.createEvent("click_recruitment_task")
                            .addParam("type", "upload_photos")
                            .track()
                    }

                }
            }
        }

    }

}
