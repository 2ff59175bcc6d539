/*
 * Reacts to the dialog's pager changing page by passing every selected position to the dialog's
 * adapter. When the backpack page (position 1) is chosen, it clears the stored backpack red-dot
 * flag and rewrites this user's gift-shards red-dot record with status 2.
 */
package com.obvovik.app.feature.gift

import androidx.viewpager.widget.ViewPager
import app.prefs.Prefs
import app.gift.reddot.GiftShardsRedDotStatusModel
import app.support.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV

class ChatGiftWithBackpackDialogPageChangeListener(private val dialog: ChatGiftWithBackpackDialog) :
    ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        dialog.fragmentAdapter.selectPage(position)
        if (position == 1) {
            MMKV.defaultMMKV().putBoolean(Prefs.PrefKeys.backpackRedDotKey, false)
            // The key joins the uid with a fixed suffix, so each user's record is kept apart.
            val key = UserSession.instance.uid + "_KEY_GIFT_SHARDS_RED_DOT_STATUS"
            val str = MMKV.defaultMMKV().getString(key, "")
            if (!str.isNullOrBlank()) {
                // A stored value that fails to parse is left as it is, because runCatching drops
                // the error and nothing is written.
                runCatching {
                    GsonUtils.getGson()
                        .fromJson<GiftShardsRedDotStatusModel>(
                            str,
                            GiftShardsRedDotStatusModel::class.java
                        )
                }.onSuccess { model ->
                    MMKV.defaultMMKV()
                        .putString(
                            key,
                            GsonUtils.toJson(
                                model.copy(
                                    status = 2
                                )
                            )
                        )
                }
            }
        }
    }
}
