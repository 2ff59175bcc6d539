package com.obvovik.app.base.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvovik.app.base.mvvm.sample.MVVMSampleEmptyEvent
import com.obvovik.app.view.dialog.LoadingDialog
import eventbus.EventBusManager
import org.greenrobot.eventbus.Subscribe

abstract class BaseViewModel: ViewModel() {
    /**
     * Every view model joins the event bus on construction; onCleared undoes it, so both must stay
     * paired or cleared models keep receiving events.
     */
    init {
        EventBusManager.getInstance().register(this)
    }
    public final override fun onCleared() {
        EventBusManager.getInstance().unregister(this)
    }
    val loadingDialogLiveData by lazy {
        MutableLiveData<LoadingDialog.TYPE>()
    }

    val requestTag: Any by lazy {
        Any()
    }
    /**
     * The cancelable flag is ignored here; SHOW is always posted, and SHOW_NOT_CANCEL is never
     * sent from this method.
     */
    fun showLoading(cancelable: Boolean = true){
        loadingDialogLiveData.postValue(LoadingDialog.TYPE.SHOW)
    }

    @Subscribe
    fun onEvent(event: MVVMSampleEmptyEvent) {
        //Just for EventBus, DO NOT DELETE!!!
    }

    fun dismissLoading(){
        loadingDialogLiveData.postValue(LoadingDialog.TYPE.DISMISS)
    }
}
