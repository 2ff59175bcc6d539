/*
 * Maps one coin record JSON object to a list row whose change text carries an explicit sign and
 * whose balance is formatted.
 */
package app.coin.model

import com.srain.cube.request.JsonData
import app.diff.ListItem
import app.lantaren.adapter2.DiamondCoinItem
import app.audio.NumberFormatUtils
import kotlin.math.abs

class CoinRecord(jsonData: JsonData) : ListItem, DiamondCoinItem {
    val modifyCoin: Int
    val lastCoin: Int
    val createTime: String
    val desc: String

    init {
        val id = jsonData.optInt("id")
        lastCoin = jsonData.optInt("lastCoin")
        modifyCoin = jsonData.optInt("modifyCoin")
        desc = jsonData.optString("desc")
        createTime = jsonData.optString("createTime")
    }

    override fun getViewType() = 0

    override val itemName get() = desc
    override val time: String get() {
        return createTime
    }

    /**
     * A positive amount gets "+"; any other amount is made absolute, formatted and prefixed with
     * "-", so -5 becomes "-" followed by formatFloor2("5").
     */
    override val change get() =
        if (modifyCoin > 0) "+" + NumberFormatUtils.formatFloor2(modifyCoin.toString()) else "-" + NumberFormatUtils.formatFloor2(
            abs(modifyCoin).toString()
        )

    /**
     * Formats lastCoin with the same helper that change uses.
     */
    override val balance: String get() {
        return NumberFormatUtils.formatFloor2(lastCoin.toString())
    }
}
