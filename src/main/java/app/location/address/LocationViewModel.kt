/*
 * Keeps one LocationLiveData in a ViewModel, so it outlives configuration changes of its owner.
 */
package app.location.address

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.obvovik.app.feature.location.LocationLiveData

class LocationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Exposed as a plain field for Java callers.
     */
    @JvmField
    val locationLiveData = LocationLiveData(application)
}
