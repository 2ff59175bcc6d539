/*
 * Gift list for GiftListType.NormalListType. Only GiftListEvents tagged
 * "key_normal_gift_fragment2" update that type's selection store, with the flag true, and rebind
 * the list. The store is released after the base class is destroyed.
 */
package app.gift.task2

import android.os.Bundle
import android.view.View
import com.obvovik.app.event.gift.GiftListEvent
import com.obvovik.app.feature.gift.fragment.AbsGiftFragment
import com.obvovik.app.feature.gift.model.Gift
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import app.gift.request.GiftListType
import app.gift.request.GiftSelectionHelper
import org.greenrobot.eventbus.ThreadMode

class NormalGiftListFragment : AbsGiftFragment<Gift>() {

    @JvmField
    val repository: GiftListType.NormalListType = GiftListType.NormalListType

    override fun onDestroy() {
        super.onDestroy()
        GiftSelectionHelper.getStore(repository).release()
    }

    override val giftItemType: GiftListType
        get() = repository

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        // The handler is bound with this fragment as its container, and events are delivered on
        // the main thread.
        AppEventBus.bindContainerAndHandler(this, object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: GiftListEvent) {
                // Events from other request tags are dropped before the store is touched.
                if (!event.isFromThisRequestTag("key_normal_gift_fragment2")) return
                // The store is updated first so the following bindGiftData sees the new gifts.
                GiftSelectionHelper.updateGifts(repository, event.normalNormalGifts, true)
                bindGiftData(null)
            }
        })
    }

    companion object
}
