/*
 * Routes a view click to one of five behaviours chosen by kind, casting target to the type that
 * branch expects, so a mismatched target and kind pair throws ClassCastException when the view is
 * clicked. Kinds 0 to 3 each handle one screen: the beauty panel, the intimacy dialog, the crash
 * screen and the developer screen. Any other value treats target as a PhotoPagerAdapter. Every
 * branch except kind 3 ends by reporting the click to SensorsDataAutoTrackHelper.
 */
package com.galravan.ui.ext.extension.ui

import android.content.Intent
import android.view.View
import app.audio.createEvent
import app.audio.putIntValue
import app.click.getTagByKey
import app.avatar.drawee.ImageLoadParam
import app.ui.dialog2.PhotoPagerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.pelmerex.base.R
import com.obvovik.app.feature.chat.dialog.GetMoreIntimateDialog
import com.obvovik.app.feature.developer.CrashHappenedActivity
import com.obvovik.app.feature.developer.CrashLogActivity
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.app.router.Router

/**
 * Click listener shared by several screens; [kind] picks the handler and [target] is the putIntValue it works on.
 */
class MultiClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val panel = target as NewBeautyPanelFragment
                with(panel) {
                    // A selected close label means beauty is already off, so clicking it again
                    // deselects it, re-applies defaults by clicking the default option and
                    // restores the close caption.
                    if (binding!!.beautyCloseText.isSelected) {
                        binding!!.beautyCloseText.isSelected = false
                        binding!!.beautyDefaultText.performClick()
                        binding!!.beautyCloseText.text = getString(R.string.beauty_option_close)
                    } else {
                        val dialog = CloseBeautyDialogFragment()
                        // The confirm callback is built from the panel and the dialog, so on this
                        // path nothing changes until the user confirms.
                        dialog.onConfirm = NewBeautyPanelFragmentInitViewTopClosure2x1x1(panel, dialog)
                        dialog.show(parentFragmentManager, "CloseBeautyDialogFragment")
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                val dialog = target as GetMoreIntimateDialog
                dialog.run{
                    // level is fixed at 1 and goes to both the tracking event and the pay route.
                    var level = 1
                    // A depth status of 1 or 3 skips both the event and the pay screen, but the
                    // dialog is still dismissed below.
                    if (depthStatus != 1
                        && depthStatus != 3
                    ) {
                        val builder = createEvent("bind_rights_popup_but")
                        builder.putIntValue("level", level)
                        builder.track()
                    }
                    // The pay screen opens only when the dialog still has an activity and toUid is
                    // set; if either is null, it is skipped without notice.
                    activity?.let { fragmentActivity ->
                        toUid?.let{ toUid ->
                            if (depthStatus != 1
                                && depthStatus != 3
                            ) {
                                Router.instance.openBdrPay(fragmentActivity, toUid, groupId, level, mFrom)
                            }
                        }
                    }
                    dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            2 -> {
                (target as CrashHappenedActivity).run {
                    startActivity(Intent(this, CrashLogActivity::class.java))
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            3 -> {
                // Restarts the app from the developer screen; this is the only branch that does
                // not report the click to tracking.
                DevelopHelper.restartApp(target as DevelopActivity)
            }
            else -> {
                with(target as PhotoPagerAdapter){
                    // The view carries its image id under tag key 1 and its load params under key
                    // 2; if either is missing, the click is only tracked and nothing loads.
                    val id = view!!.getTagByKey<String?>(1)
                    if (id == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return@with
                    }

                    val imageParam = view.getTagByKey<ImageLoadParam>(2)
                    if (imageParam == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return@with
                    }
                    // Loads the image with the third argument set to true, then hides the clicked
                    // view.
                    loadImage(id, imageParam, true)
                    view.visibility = View.GONE

                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
    }

}
