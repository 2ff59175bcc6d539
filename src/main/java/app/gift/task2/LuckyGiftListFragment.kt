/*
 * Gift list for GiftListType.PackageListType. When a GiftListEvent carrying its own request tag
 * arrives on the main thread, it writes the gifts into that type's selection store and rebinds.
 * The store is released on destroy, and the page indicator is turned off.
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

class LuckyGiftListFragment : AbsGiftFragment<Gift>() {

    @JvmField
    val repository: GiftListType.PackageListType = GiftListType.PackageListType

    override fun onDestroy() {
        super.onDestroy()
        // Releases the store looked up by repository, after the base class has finished its own
        // teardown.
        GiftSelectionHelper.getStore(repository).release()
    }

    override val giftItemType: GiftListType
        get() = repository

    override val isIndicatorEnabled: Boolean
        get() = false

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        // The handler is bound with this fragment as its container, and it runs on the main
        // thread.
        AppEventBus.bindContainerAndHandler(this, object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: GiftListEvent) {
                // Events from any other request tag are ignored.
                if (!event.isFromThisRequestTag("key_lucky_gift_fragment2")) return
                // The store is updated before bindGiftData, so the rebind reads the new gifts; the
                // flag here is false.
                GiftSelectionHelper.updateGifts(repository, event.normalNormalGifts, false)
                bindGiftData(null)
            }
        })
    }

    companion object
}
