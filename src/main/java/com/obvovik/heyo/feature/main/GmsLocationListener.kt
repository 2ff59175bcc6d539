/*
 * Function-value location callback that forwards each non-null location, tagged with the
 * fragment's request tag, to requestAddress.
 */
package com.obvovik.heyo.feature.main

import android.location.Location
import app.location.address.requestAddress

internal class GmsLocationListener(private val fragment: SlideCardFragment) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        if (location != null) {
            // Argument order is longitude, then latitude.
            requestAddress(
                fragment.requestTag,
                location.longitude,
                location.latitude
            )
        }
    }

}
