/*
 * Activity base that, during setup, fetches its VM view model through ViewModelProvider using the
 * class's second type argument. It relays the view model's loading commands to the activity's own
 * loading methods. It then calls setupLiveData and launchRequestWhenCreate, in that order.
 */
package com.obvovik.app.base.mvvm

import androidx.lifecycle.ViewModelProvider
import app.mvvm.helper.superTypeArgument
import com.obvovik.app.view.dialog.LoadingDialog
import androidx.viewbinding.ViewBinding

abstract class BaseViewModelActivity<VB: ViewBinding, VM: BaseViewModel>: BaseViewBindingActivity<VB>(){
    private var _viewModel: VM? = null
    /**
     * Null before setup runs and after onDestroy.
     */
    val viewModel
        get() = _viewModel
    override fun requestInterceptLaunchRequestOnCreate(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        _viewModel = null
    }

    override fun setup() {
        super.setup()
        // Index 1 picks VM from <VB, VM>; ViewModelProvider(this) returns the same instance for
        // this activity while it is retained.
        _viewModel = ViewModelProvider(this).get(superTypeArgument(javaClass, 1)) as VM
        setupLoadingDialogObserver()
        setupLiveData()
        launchRequestWhenCreate()
    }

    private fun setupLoadingDialogObserver() {
        _viewModel?.apply {
            // SHOW maps to a cancelable loading dialog and SHOW_NOT_CANCEL to a non-cancelable
            // one.
            loadingDialogLiveData?.observe(this@BaseViewModelActivity){
                when(it){
                    LoadingDialog.TYPE.SHOW -> this@BaseViewModelActivity.showLoading(true)
                    LoadingDialog.TYPE.SHOW_NOT_CANCEL -> this@BaseViewModelActivity.showLoading(false)
                    LoadingDialog.TYPE.DISMISS -> this@BaseViewModelActivity.dismissLoading()
                    LoadingDialog.TYPE.FORCE_DISMISS -> this@BaseViewModelActivity.forceDismissLoading()
                }
            }
        }
    }

    //实现需要在子类中
    open fun setupLiveData(){

    }

    companion object {
        /** Hands a LiveData value to the observer function it was registered with. */
        @JvmStatic
        fun dispatchLoadingEvent(function: (Any?) -> Unit, event: Any?) {
            function.invoke(event)
        }
    }
}
