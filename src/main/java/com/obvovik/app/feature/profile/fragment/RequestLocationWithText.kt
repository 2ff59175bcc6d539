/*
 * Sends a live-location search from the search box text alone, with lon and lat sent as empty
 * strings.
 */
package com.obvovik.app.feature.profile.fragment

import com.obvovik.app.event.user.LivingInListEvent
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls

class RequestLocationWithText(private val dialog: SelectLivingInListDialog) : (String) -> Unit {
    /**
     * The String parameter is never read; the address always comes from the dialog's search field.
     */
    override fun invoke(it: String) {
        val request = dialog.requestTag
        val address = dialog.viewBinding.searchEdit.text.toString()

        JsonEventRequest(
            request, LivingInListEvent::class.java
        ).apply {
            requestData.apply {
                addQueryData("location", address)
                addQueryData("lon", "")
                addQueryData("lat", "")
                setRequestUrl(ApiUrls.getLiveLocationUrl)
            }
            enqueue()
        }
    }
}
