/*
 * Handles a gift-shards push by first posting UserGiftShardsChangedEvent, then showing a
 * GiftShardsDialog built from "info" once the top activity is resumed. When no activity exists,
 * the early return also skips setComplete.
 */
package com.obvovik.app.feature.serverpush.event

import app.engine.AppEngine
import androidx.lifecycle.lifecycleScope
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.gift.dialog.GiftShardsDialog
import app.push.PushAction
import com.lxj.xpopup.core.PopupInfo

class ShowGiftShardsDialogPush(private val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        UserGiftShardsChangedEvent().post()
        val topActivity = AppEngine.getInstance().getActivity() ?: return
        // Runs the dialog block on the activity's lifecycle scope
        topActivity.lifecycleScope.launchWhenResumed {
            val giftShards = jsonData.optJson("info")
            val xPopup = GiftShardsDialog.Companion.xPopup(topActivity, giftShards!!)
            xPopup.popupInfo = PopupInfo()
            xPopup.show()
        }
        setComplete()
    }

}
