/*
 * Handles taps on list items through two shared listener instances told apart by actionId. The
 * like action reads the UserCardData attached to the tapped view and needs a current activity from
 * AppEngine. It then opens the user's detail page, or for a hidden card passes the tap to
 * WhoLikesMeHandler with a closure over the activity and data, and finally logs a
 * click_like_action event. Any other actionId posts a ReportPublishAddMediaEvent.
 */
package com.obvovik.app.feature.moment.viewholder

import android.view.View
import app.click.getItemData
import app.audio.AnalyticsTracker
import app.engine.AppEngine
import app.usercard.UserCardData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.report.ReportPublishAddMediaEvent
import com.obvovik.app.feature.likes.WhoLikesMeHandler
import com.obvovik.app.router.Router

class LikeItemClickListener(val actionId: Int) : View.OnClickListener {

    companion object {
        private const val ACTION_LIKE = 0
        private const val ACTION_POST_MEDIA = 1

        val likeAction = LikeItemClickListener(ACTION_LIKE)
        val postMediaAction = LikeItemClickListener(ACTION_POST_MEDIA)
    }

    override fun onClick(v: View) {
        when (actionId) {
            ACTION_LIKE -> {
                // A null item passes the nullable cast and ends the tap below; item data of
                // another type would throw ClassCastException here.
                val data = v.getItemData() as UserCardData?
                if (data == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val activity = AppEngine.getInstance().getActivity()
                // Without a current activity neither navigation path can start, so the tap only
                // gets the auto-track report.
                if (activity == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (!data.hideView) {
                    Router.getInstance().openUserDetail(activity, data.user, "whoLikesMe")
                } else {
                    // Hidden likers have to be unlocked first
                    WhoLikesMeHandler.handleItemClick2(
                        activity, data.user.uid, "likes",
                        LikeViewHolderOnItemClickListenerClosure1x1(activity, data)
                    )
                }
                val trackEvent = AnalyticsTracker.newEvent("click_like_action")
                trackEvent.putString("from", "likes")
                trackEvent.putString("toUid", data.user.uid)
                // unlock is the inverse of hideView: a visible card logs true.
                trackEvent.putBoolean("unlock", !data.hideView)
                trackEvent.track()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                ReportPublishAddMediaEvent().post()
            }
        }
    }
}
