/*
 * Sends the same coordinate-free live-location search as the text variant, but as a no-argument
 * function. The dialog's search text is the location query.
 */
package com.obvovik.app.feature.profile.fragment

import com.obvovik.app.event.user.LivingInListEvent
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls

class RequestLocationWithoutCoordinates(private val dialog: SelectLivingInListDialog) : () -> Unit {
    override fun invoke() {
        val requestTag = dialog.requestTag
        val address = dialog.viewBinding.searchEdit.text.toString()

        JsonEventRequest(
            requestTag, LivingInListEvent::class.java
        ).apply {
            requestData.apply {
                addQueryData("location", address)
                // The lon and lat keys are still sent, with empty values, rather than being left
                // out.
                addQueryData("lon", "")
                addQueryData("lat", "")
                setRequestUrl(ApiUrls.getLiveLocationUrl)
            }
            enqueue()
        }
    }
}
