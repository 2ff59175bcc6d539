/*
 * Backpack tab of the gift panel. It inflates its own binding and requests the backpack gifts once
 * the app has finished initializing. It also registers BackpackGiftEventHandler for this fragment
 * on the app event bus. Each page is a BackpackGiftListFragment that carries its slice of
 * NormalGift items and its page number. The empty layout's button opens the backpack through the
 * router.
 */
package com.obvovik.app.feature.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import basefragment.BaseGiftFragment
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.model.User
import binding.FragmentGiftBackPacketBinding as FragmentBackpackGiftBinding
import app.gift.task2.BackpackGiftEventHandler
import net.lucode.hackware.magicindicator.MagicIndicator
import app.gift.request.GiftRequests as GiftRepository
import app.click.setClickAction

class BackpackGiftFragment : AbstractGiftFragment<NormalGift>() {

    /**
     * Inflated lazily on first access, so onCreateView and the viewPager and magicIndicator
     * getters all share the same binding.
     */
    internal val binding by lazy {
        FragmentBackpackGiftBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Object passed as the first argument of requestBackpackGifts.
     */
    internal val lock = Any()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        GiftRepository
            .requestBackpackGifts(lock, "all")
        AppEventBus.bindContainerAndHandler(
            this,
            BackpackGiftEventHandler(this)
        )
        binding.emptyLayout.goGetText.setClickAction {
            activity?.let {
                Router.instance.openBackpack(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override val viewPager: ViewPager
        get() = binding.viewPager

    override val magicIndicator: MagicIndicator
        get() = binding.magicIndicator

    override fun createPageFragment(index: Int, giftList: List<NormalGift>): BaseGiftFragment {
        val pageArgs = Bundle()
        // Copied into an ArrayList so a Serializable list goes into the bundle, detached from the
        // subList view that paginateGifts produced.
        pageArgs.putSerializable("key_gift_list", ArrayList(giftList))
        // The index is 1-based, because paginateGifts numbers pages from 1.
        pageArgs.putInt("index", index)
        return BackpackGiftListFragment().apply {
            arguments = pageArgs
        }
    }

    companion object {
        /** The backpack tab for [user]: the arguments the base reads. */
        fun getInstance(user: User, from: String): BackpackGiftFragment =
            BackpackGiftFragment().apply {
                // The keys "user" and "from" match the ones the base class reads lazily into user
                // and fromSource.
                arguments = Bundle().apply {
                    putSerializable("user", user)
                    putString("from", from)
                }
            }
    }
}
