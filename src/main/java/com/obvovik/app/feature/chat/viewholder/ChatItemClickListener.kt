/*
 * Handles clicks on several kinds of chat item, with the integer action choosing the behaviour:
 * action 0 asks for microphone and camera permission, action 1 opens a chat or a user profile from
 * a like card and logs it, action 2 posts a picture-deletion event, and any other action falls to
 * a final branch. Each branch reads the clicked view's tag and returns early when that tag, or the
 * engine's current activity, is null. The companion holds one shared instance per action, so views
 * can reuse a listener instead of allocating one per item. Every exit of actions 0, 1 and the
 * final branch calls trackViewOnClick. Action 2 never does.
 */
package com.obvovik.app.feature.chat.viewholder

import android.view.View
import app.click.getTag
import app.engine.AppEngine
import app.chat.message6.FallbackMessage
import app.util.misc.ViewFinder
import message.AppMessage
import app.audio.of
import app.usercard.UserCardItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.report.ReportDeletePictureEvent
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt
import com.obvovik.app.feature.report.datamodels.ReportMediaImageItem
import com.obvovik.app.router.Router
import com.obvovik.app.widget.momentgrid.MomentGridLayoutView

// One click listener shared by several chat items; [action] selects what a click does.
class ChatItemClickListener(val action: Int) : View.OnClickListener {

    /**
     * The codes 0 to 3 match the branches of onClick, and any code other than 0, 1 or 2 behaves
     * like GRID_MORE.
     */
    companion object {
        val CALL_PERMISSION = ChatItemClickListener(0)
        val LIKE = ChatItemClickListener(1)
        val DELETE_PICTURE = ChatItemClickListener(2)
        @JvmField val GRID_MORE = ChatItemClickListener(3)
    }

    override fun onClick(v: View) {
        when (this.action) {
            0 -> {
                // The cast is to a nullable type, so a missing tag is handled below, but a tag of
                // another type would throw ClassCastException.
                val item = getTag(v) as FallbackMessage?
                if (item == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // The permission request needs a host activity; with none in the foreground the
                // click is only tracked.
                val engine = AppEngine.getInstance()
                val activity = engine.activity
                if (activity == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val task = PermissionKt.Task(activity, Permission.defaultCameraRecord)
                val strings = arrayOf(
                    "android.permission.RECORD_AUDIO",
                    "android.permission.CAMERA"
                )
                task.addPermissions(*strings)
                // The granted, denied and do-not-ask-again handlers must all be set before
                // request() so that whichever result arrives finds its handler.
                val action = ChatItemCallReminderGranted
                task.onGranted(action)
                val action1 = ChatItemDeniedAction(activity)
                task.onDenied(action1)
                val action2 = ChatItemHoldAction(activity)
                task.holdDoNotAskAgainPermission = action2
                task.request()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            1 -> {
                val card = getTag(v) as UserCardItem?
                if (card == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val app = AppEngine.getInstance()
                val activity = app.activity
                if (activity == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // uid is later forced non-null with !!, so a card without a uid throws when its
                // analytics events are built.
                val uid = card.user.uid
                val eachLike = "each_like"
                val relationType = card.relationType
                // A mutual like ("each_like") opens the chat directly with source "match". Any
                // other relation opens the profile and also logs click_like_action.
                if (relationType == eachLike) {
                    var router = Router.getInstance()
                    router.openChat(uid, "", "match", null)
                } else {
                    var router = Router.getInstance()
                    val imTop = "im_top"
                    router.openUserDetail(activity, card.user, imTop)
                    val liked = of("click_like_action")
                    val imTop1 = "im_top"
                    liked.putString("from", imTop1)
                    liked.putString("toUid", uid!!)
                    liked.track()
                }
                // likes_user_click is logged on both paths, after navigation.
                val likes = of("likes_user_click")
                val meLiked = "me_liked"
                likes.putString("from", meLiked)
                likes.putString("toUid", uid!!)
                likes.track()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            2 -> {
                val item1 = getTag(v) as ReportMediaImageItem?
                if (item1 != null) {
                    val position = item1.position
                    val path = item1.path
                    // The event carries the position and path so that its subscriber can tell
                    // which picture to remove.
                    val event = ReportDeletePictureEvent(position, path)
                    event.post()
                }
                return
            }
            else -> {
                val singleImageSize = MomentGridLayoutView.SINGLE_IMAGE_SIZE
                val name = AppMessage::class.java
                val holder = ViewFinder.find(v, name) as AppMessage?
                val engine1 = AppEngine.getInstance()
                engine1.activity
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
        }
    }
}
