/*
 * Maps one coin log JSON object to a list row and exposes its fields through DiamondCoinItem.
 */
package app.coin.model

import com.srain.cube.request.JsonData
import app.diff.ListItem
import app.lantaren.adapter2.DiamondCoinItem
import app.audio.NumberFormatUtils

class CoinLog(jsonData: JsonData) : ListItem, DiamondCoinItem {
    private val id: String
    val memo: String
    val occurAmount: Int
    val afterCoin: String
    val logTime: String
    val day: String

    init {
        id = jsonData.optString("id")
        occurAmount = jsonData.optInt("occurAmount")
        logTime = jsonData.optString("logTime")
        memo = jsonData.optString("memo")
        afterCoin = jsonData.optString("afterCoin")
        day = jsonData.optString("day")
    }

    override fun getViewType() = 0

    /**
     * Puts day first, then a single space, then logTime.
     */
    override val time get() = "$day $logTime"

    override val itemName get() = memo

    /**
     * Passes the raw amount through formatFloor2 without adding any sign, unlike CoinRecord.
     */
    override val change get() = NumberFormatUtils.formatFloor2(occurAmount.toString())
    override val balance get() = afterCoin
}
