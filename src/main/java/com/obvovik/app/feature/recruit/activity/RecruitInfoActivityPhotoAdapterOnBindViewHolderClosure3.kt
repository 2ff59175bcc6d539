/*
 * Delete-photo click handler: it blanks the bound slot, removes the path, and posts the remaining
 * paths to the set-photos endpoint.
 */
package com.obvovik.app.feature.recruit.activity

import android.text.TextUtils
import android.view.View
import app.config2.ApiUrls
import app.net.request.ApiRequest
import com.obvovik.app.event.user.UserSetPhotoEvent
import com.obvovik.app.feature.user.data.UserInfoDataSetPhotosClosure

internal class RecruitInfoActivityPhotoAdapterOnBindViewHolderClosure3(
    private val holder: RecruitInfoActivity.PhotoAdapter,
    private val position: Int,
    private val activity: RecruitInfoActivity,
    private val item: String
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Blanking instead of removing keeps the adapter list's size, so other positions keep
        // their indices.
        holder.photos[position] = ""
        // Only the first matching path is removed if duplicates exist.
        activity.photoPaths.remove(item)
        // Send the remaining photo list to the server
        val requestTag = activity.requestTag
        val photos = activity.photoPaths
        val request = ApiRequest.create(UserSetPhotoEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.setPhotosUrl)
        // For example, paths a.jpg and b.jpg are sent as "a.jpg,b.jpg", and an empty list is sent
        // as an empty string.
        request.requestData.addQueryData("photos", TextUtils.join(",", photos))
        request.request.setRequestHandler(UserInfoDataSetPhotosClosure(requestTag, photos))
        request.request.setPostEventWhenFail(true)
        request.enqueue()
        // The refresh runs right after enqueue and does not wait for the server response.
        activity.refreshAll()
        holder.notifyDataSetChanged()
    }
}
