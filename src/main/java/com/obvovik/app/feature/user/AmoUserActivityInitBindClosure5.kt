/*
 * Click handler that sends a "like" relation change for the viewed user, as a JsonEventRequest
 * tied to the activity's lock that answers with a UserRelationModifyEvent.
 */
package com.obvovik.app.feature.user

import android.view.View
import app.config2.ApiUrls
import com.obvovik.app.event.temp.UserRelationModifyEvent
import com.obvovik.base.net.request.JsonEventRequest

internal class AmoUserActivityInitBindClosure5(
    private val activity: AmoUserActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The request is fully configured inside apply and is enqueued only after the URL and post
        // data are set.
        JsonEventRequest(activity.lock, UserRelationModifyEvent::class.java).apply {
            val time = 0L
            setPostEventWhenFail(true)
            requestData.apply {
                requestUrl = ApiUrls.userRelationModifyUrl
                addPostData("uid", activity.user.uid)
                addPostData("relation", "like")
                // changeTabTimeStamp is always sent as 0, the value held in time.
                addPostData("changeTabTimeStamp", time)
            }
        }.enqueue()
    }
}
