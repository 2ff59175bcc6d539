/*
 * Push action for a guild join reward that reads the amount and text fields from the payload and
 * shows them in GuildRewardDialog.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.alvorix.dialog.GuildRewardDialog
import app.push.PushAction

/**
 * 入公会奖励
 *
 */
class GuildRewardAction(private val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        val amount = jsonData.optString("amount")
        val subTitle = jsonData.optString("text")
        // The argument order is the text first and the amount second.
        GuildRewardDialog.show(subTitle,amount)
        setComplete()
    }
}
