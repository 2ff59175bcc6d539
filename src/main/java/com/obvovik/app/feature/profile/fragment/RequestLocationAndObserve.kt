/*
 * Sends one live-location search as soon as the dialog's view model publishes a location. The
 * observer reads the search text, adds the location's longitude and latitude, and then detaches
 * itself.
 */
package com.obvovik.app.feature.profile.fragment

import com.obvovik.app.event.user.LivingInListEvent
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls

class RequestLocationAndObserve(private val dialog: SelectLivingInListDialog) : () -> Unit {
    override fun invoke() {
        // The dialog is the lifecycle owner, so emissions arrive only while it is active.
        // locationViewModel is lateinit, so this throws if it runs before the view model is
        // assigned.
        dialog.locationViewModel.locationLiveData.observe(
            dialog
        ) {
            val requestTag = dialog.requestTag
            val address = dialog.viewBinding.searchEdit.text.toString()

            // The reply comes back as a LivingInListEvent carrying requestTag. The other two
            // request classes use this same tag.
            JsonEventRequest(
                requestTag, LivingInListEvent::class.java
            ).apply {
                requestData.apply {
                    addQueryData("location", address)
                    addQueryData("lon", it.longitude.toString())
                    addQueryData("lat", it.latitude.toString())
                    setRequestUrl(ApiUrls.getLiveLocationUrl)
                }
                enqueue()
            }
            // Stop observing once the first location has been sent
            dialog.locationViewModel.locationLiveData.removeObservers(dialog)
        }
    }
}
