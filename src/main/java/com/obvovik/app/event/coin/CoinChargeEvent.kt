package com.obvovik.app.event.coin

import app.util5.ChatTypeChecker

import com.srain.cube.request.JsonData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.base.event.BaseJsonEvent

/**
 * Balances stay strings as sent, with no numeric parsing here.
 */
class CoinChargeEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val coinBalance: String = jsonData.optString("coinBalance")
    val gameCoinBalance: String = jsonData.optString("gameCoinBalance")
    val exchangeRateNotice: String = jsonData.optString("exchangeRateNotice")
    /**
     * Each entry of "productList" becomes one ProductBean.
     */
    val productList = ChatTypeChecker.mapToList(jsonData.optJson("productList").toList()) { itemData: JsonData ->
        ProductBean(itemData)
    }
    val showFirstChargeDialog = jsonData.optBoolean("showFirstChargeDialog")
    val agreeUrl: String = jsonData.optString("agreeUrl")
}
