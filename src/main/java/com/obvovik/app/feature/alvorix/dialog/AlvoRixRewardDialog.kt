/*
 * Shows a full-screen, non-cancelable reward dialog for a recruit entry and keeps copies from
 * stacking. The companion show() waits until the current activity is resumed, passes the
 * RecruitInfoEntity through the fragment arguments, and sets the shared isShowing flag, which
 * onDismiss clears. Once the view is ready, it fills the title and description from those
 * arguments, posts a guide-mission start request and logs analytics events. Continue dismisses and
 * opens the receptionist task list; close only dismisses.
 */
package com.obvovik.app.feature.alvorix.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.audio.AnalyticsTracker
import app.audio.LinkSpanUtils
import app.click.setClickAction
import app.config2.ApiUrls
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.ui.binding.AlvoRixRewardDialogBinding
import com.obvovik.app.event.alvorix.AlvoRixGuideMissionEvent
import com.obvovik.app.feature.alvorix.dialog.receptionist.ReceptionistTaskListDialog
import com.obvovik.app.feature.alvorix.entity.RecruitInfoEntity
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

class AlvoRixRewardDialog : AppDialogFragment() {

    companion object {
        // Prevents the dialog from being shown more than once at a time
        @JvmField
        var isShowing = false

        fun show(recruitInfo: RecruitInfoEntity) {
            // A call made while a copy is up does nothing, because the flag is cleared only in
            // onDismiss.
            if (isShowing) return

            // With no current activity, nothing is shown.
            val activity = AppEngine.getInstance().activity ?: return

            // The block runs only once the activity reaches the resumed state, so the flag is set
            // after the show call.
            activity.lifecycleScope.launchWhenResumed {
                val bundle = Bundle().apply {
                    putSerializable("recruitInfo", recruitInfo)
                }

                AlvoRixRewardDialog().apply {
                    arguments = bundle
                }.show(
                    activity.supportFragmentManager, AlvoRixRewardDialog.javaClass.simpleName
                )

                isShowing = true
            }
        }
    }


    /**
     * Plain identity object, used as the tag of the request posted below.
     */
    val requestTag = Object()
    private val binding by lazy { AlvoRixRewardDialogBinding.inflate(layoutInflater, mBindContainer, false) }
    /**
     * Null when the arguments are missing or hold another type; the title and description then
     * keep their layout values.
     */
    val recruitInfo by lazy { arguments?.getSerializable("recruitInfo") as? RecruitInfoEntity }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // The back key and outside taps do not close it, so only the two buttons dismiss it.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        AnalyticsTracker.track("enter_recruitment_page").send()

        recruitInfo?.let {
            binding.titleText.text = it.title
            // extraDesc holds HTML, which is turned into styled text here.
            binding.desc2Text.text = LinkSpanUtils.htmlToSpanned(it.rewardInfo.extraDesc)
        }

        // Posts flow "newTask" with flowKey "start" to the guide endpoint, and the response is
        // read as AlvoRixGuideMissionEvent.
        JsonEventRequest(requestTag, AlvoRixGuideMissionEvent::class.java).apply {
            requestData.requestUrl = ApiUrls.guideUserPopUrl
            requestData.addPostData("flow", "newTask")
            requestData.addPostData("flowKey", "start")
        }.enqueue()

        AnalyticsTracker.track("appear_recruitment_task_bar").send()

        binding.closeImage.setClickAction {
            dismiss()
        }
        binding.continueText.setClickAction {
            // Closes this dialog before the task list is opened, so the two dialogs are not
            // stacked.
            dismiss()
            ReceptionistTaskListDialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
