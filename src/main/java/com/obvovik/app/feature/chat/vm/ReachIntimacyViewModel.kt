/*
 * Queries intimacy info for a user inside launchIO and publishes it through lazily created
 * LiveData, switching to the main dispatcher before setting the value.
 */
package com.obvovik.app.feature.chat.vm

import androidx.lifecycle.MutableLiveData
import com.obvovik.app.base.mvvm.BaseViewModel
import com.obvovik.app.event.chat.IntimacyInfoJsonEvent
import com.obvovik.app.service.ChatService
import com.obvovik.app.util.extension.launchIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReachIntimacyViewModel : BaseViewModel() {

    val intimacyInfo: Lazy<MutableLiveData<IntimacyInfoJsonEvent>> = lazy { MutableLiveData() }


    fun getIntimacyInfo(toUid: String) {
        launchIO {
            val ret = ChatService.queryIntimacyInfoSuspend(toUid)
            // Setting MutableLiveData.value is only allowed on the main thread.
            withContext(Dispatchers.Main) {
                intimacyInfo.value.value = ret
            }
        }
    }

}
