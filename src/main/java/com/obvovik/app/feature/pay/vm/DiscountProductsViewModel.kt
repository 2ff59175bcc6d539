/*
 * Fetches discount product data with a base-response API request run through launchIOFinally, then
 * hands the result to observers through LiveData, with loading shown during the request and
 * dismissed in the finally block.
 */
package com.obvovik.app.feature.pay.vm

import androidx.lifecycle.MutableLiveData
import app.config2.ApiUrls
import com.obvovik.app.base.mvvm.BaseViewModel
import com.obvovik.app.event.myprivilege.DiscountProductJsonEvent
import com.obvovik.app.util.extension.launchIOFinally

class DiscountProductsViewModel : BaseViewModel() {

    /**
     * Created lazily on first access, whether by an observer or by the request writing its result;
     * it holds only the latest result.
     */
    val productsLiveData by lazy { MutableLiveData<DiscountProductJsonEvent>() }

    /**
     * Loads the discount products into [productsLiveData], showing the loading state while the request runs.
     */
    fun requestDiscountProducts() = launchIOFinally(
        tryBlock = {
            showLoading()
            val result = apiRequestWithBaseResponse(
                DiscountProductJsonEvent::class.java,
                ApiUrls.firstChargeInfoUrl
            )
            productsLiveData.value = result
        },
        finallyBlock = {
            dismissLoading()
        }
    )
}
