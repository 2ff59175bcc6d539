/*
 * Reacts to the server's answer on whether a private photo or video in ProfileSelroViaFragment may
 * be viewed. Only the answer to the fragment's current check is handled. If viewing is allowed,
 * the media opens, the matching adapter item is marked viewed, the view is logged and a delayed
 * task may be posted. Otherwise one purchase or upgrade screen is chosen from the reason flags,
 * the failure is logged with that reason, and a toast is shown.
 */
package app.selrovia.handler

import android.os.Bundle
import app.dispatch.TaskRunnable
import app.engine.ToastHelper
import org.greenrobot.eventbus.Subscribe
import app.prefs.Prefs
import app.support.UserSession
import app.threadmonitor.BaseChatTask
import app.util.AnalyticsManager
import com.obvovik.app.chat.privacy.BuySelroViaDialog
import com.obvovik.app.events.chat.privacy.CheckSelroViaEvent
import com.obvovik.app.events.chat.privacy.CheckViewByContentIdPermissionResultJsonEvent
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.feature.selrovia.dialog.BuyPpvCountDialog
import com.obvovik.app.feature.selrovia.fragment.ProfileSelroViaFragment
import com.obvovik.app.router.Router
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode

class ProfileSelroViaEventHandler(
    val fragment: ProfileSelroViaFragment
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CheckViewByContentIdPermissionResultJsonEvent) {
        val requestTag = event.mRequestTag
        // Results whose tag is not a CheckSelroViaEvent belong to other callers and are
        // ignored.
        if (requestTag !is CheckSelroViaEvent) {
            return
        }
        // The fragment keeps only its latest check, so results for older checks, compared with
        // equals, are dropped here.
        if (requestTag != fragment.selroViaCheckEvent) {
            return
        }

        // A failed request exits with no toast, dialog or analytics.
        if (event.isFailed) {
            return
        }
        // The is-check above guarantees this cast succeeds.
        val tag = event.mRequestTag as CheckSelroViaEvent
        val isFirstTime = event.first

        // Viewing one's own private media is not reported
        val isSelf = tag.toUid == UserSession.instance.uid
        // This branch returns at its end, so a successful view never reaches the toast below.
        if (event.show) {
            if (tag.isVideo) {
                Router.getInstance().openVideoPlay(
                    fragment.requireActivity(),
                    tag.url,
                    "privacy_media"
                )
            } else {
                Router.getInstance().openSinglePhoto(fragment.requireActivity(), tag.url)
            }
            val list = fragment.adapter.data
            // The index stays -1 when no adapter item has the tag's id, and getOrNull(-1) then
            // yields null, so no item is marked viewed.
            var index = -1
            for ((i, item) in list.withIndex()) {
                if (item.id == tag.id) {
                    index = i
                    break
                }
            }
            list.getOrNull(index)?.isViewed = true
            fragment.adapter.notifyItemChanged(index)

            if (!isSelf) {
                val dataMap: Bundle = Bundle().apply {
                    putString("result", "success")
                    putString("from_scene", "information")
                    putBoolean("is_first_time", isFirstTime)
                }
                AnalyticsManager.getInstance().logEvent("im_private_photo_view", dataMap)
            }
            // The delayed task is posted only while the fragment still has an activity, and it
            // runs 500 ms later on the main thread.
            if (event.getActivityRewardsPop()) {
                fragment.activity?.let {
                    BaseChatTask.postToMainDelayed(TaskRunnable(it, 10), 500L)
                }
            }
            return
        }

        // The buy dialog wins over every other reason flag. Inside the else branch the flags are
        // tried in order (expired, depth, gold, PP, PV), and only the first match acts.
        if (event.showBuyDialog()) {
            if (tag.isVideo) {
                BuySelroViaDialog.showPrivateVideo(
                    fragment.requireActivity(),
                    tag.toUid,
                    null,
                    "information"
                )
            } else {
                BuySelroViaDialog.showPrivatePicture(
                    fragment.requireActivity(),
                    tag.toUid,
                    null,
                    "information"
                )
            }
            // Every failure log carries the same result, scene and first-time fields; only the
            // reason differs by branch.
            val dataMap: Bundle = Bundle().apply {
                putString("result", "fail")
                putString("from_scene", "information")
                putString("reason", "intimacy_points_insufficient")
                putBoolean("is_first_time", isFirstTime)
            }
            AnalyticsManager.getInstance().logEvent("im_private_photo_view", dataMap)
        } else {
            // An expired item opens no screen; it is only logged and then gets the toast.
            if (event.isExpired()) {
                val dataMap: Bundle = Bundle().apply {
                    putString("result", "fail")
                    putString("from_scene", "information")
                    putString("reason", "photo_destroyed")
                    putBoolean("is_first_time", isFirstTime)
                }
                AnalyticsManager.getInstance().logEvent("im_private_photo_view", dataMap)
            } else if (event.notEnoughDepth()) {
                Router.getInstance().openBdrPay(
                    fragment.requireActivity(),
                    tag.toUid,
                    null,
                    1,
                    "private_content"
                )
                val dataMap: Bundle = Bundle().apply {
                    putString("result", "fail")
                    putString("from_scene", "information")
                    putString("reason", "crush_friendship_not_established")
                    putBoolean("is_first_time", isFirstTime)
                }
                AnalyticsManager.getInstance().logEvent("im_private_photo_view", dataMap)
            } else if (event.noGold()) {
                AmoPrivilegeOpenVipDialog.show(
                    Prefs.HeyoKeys.heyoGold,
                    "private_content",
                    tag.toUid
                )
                val dataMap: Bundle = Bundle().apply {
                    putString("result", "fail")
                    putString("from_scene", "information")
                    putString("reason", "not_opened_membership")
                    putBoolean("is_first_time", isFirstTime)
                }
                AnalyticsManager.getInstance().logEvent("im_private_photo_view", dataMap)
            } else if (event.needBuyPP()) {
                BuyPpvCountDialog.show(
                    fragment.requireActivity(),
                    "heyo_pp_point",
                    tag.toUid,
                    null
                )
            } else if (event.needBuyPV()) {
                BuyPpvCountDialog.show(
                    fragment.requireActivity(),
                    "heyo_pv_point",
                    tag.toUid,
                    null
                )
            }
            // This runs after whichever sub-branch matched, or when none matched, so every
            // non-buy-dialog refusal shows the server's toast text.
            ToastHelper.getInstance().show(event.toast, true)
        }
    }
}
