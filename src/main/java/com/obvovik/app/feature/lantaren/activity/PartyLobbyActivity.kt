/*
 * Shows a two-page party lobby in which a ViewPager2 holds a follow list and a popular list, with
 * a tab indicator tied to the pager. On creation it wires the toolbar, the create-party button, a
 * page-change listener and an event handler. It then opens the page index passed in the launching
 * intent and sends an entry tracking event. Each resume schedules a state sync and asks for a
 * recommendation card in the activity's lifecycle scope.
 */
package com.obvovik.app.feature.lantaren.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.audio.of
import app.ui.binding.PartyLobbyBinding
import app.lantaren.callback.LobbyPageListener
import app.lantaren.callback.PartyTitleAdapter
import app.lantaren.callback.RoomRecommendCardHandler
import app.click.setClickAction
import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import com.obvovik.app.data.AppStateData
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.app.feature.lantaren.fragment.PartySubListFragment
import com.obvovik.app.feature.lantaren.utils.LantaRenRecommendCardHelper
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import app.deeplink.DeepLinkRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import indicator.ViewPager2Helper

class PartyLobbyActivity : BaseViewBindingActivity<PartyLobbyBinding>() {

    companion object {
        const val defaultPageIndex = 0
    }

    /**
     * Returns fragments straight from the given list, so the page count and order follow it:
     * position 0 is the follow list and position 1 is the popular list.
     */
    inner class PartyPagerAdapter(val fragments: List<Fragment>) :
        FragmentStateAdapter(this@PartyLobbyActivity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    /**
     * Listed in the same order as mFragments.
     */
    val tabTitles = arrayListOf(
        "Following",
        "Popular"
    )

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Read once on first access; falls back to page 0 when the intent is null or lacks
     * "key_page_index".
     */
    private val index by lazy { intent?.getIntExtra("key_page_index", defaultPageIndex) ?: defaultPageIndex }

    val mFragments by lazy {
        arrayListOf(
            PartySubListFragment.newInstance("type_follow"),
            PartySubListFragment.newInstance("type_popular")
        )
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setTranslucent()

        viewBinding?.toolbar?.toolbarBack?.apply {
            setClickAction {
                finish()
            }
        }
        viewBinding?.toolbar?.toolbarMore?.apply {
            // Hidden while the withdraw URL is empty, so the click below only routes a non-empty
            // link.
            visibility = if (UserExtra.instance.roomWithdrawUrl.isNotEmpty()) View.VISIBLE else View.GONE
            setClickAction {
                DeepLinkRouter.instance.route(this@PartyLobbyActivity, UserExtra.instance.roomWithdrawUrl)
            }
        }

        viewBinding?.vpPartyList?.adapter = PartyPagerAdapter(mFragments)

        val navigator = CommonNavigator(this).apply {
            adapter = PartyTitleAdapter(this@PartyLobbyActivity)
        }
        viewBinding?.partyMagicIndicator?.navigator = navigator
        viewBinding?.vpPartyList?.registerOnPageChangeCallback(LobbyPageListener(this))
        // Link the tab indicator to the pager
        ViewPager2Helper.bind(viewBinding?.partyMagicIndicator, viewBinding?.vpPartyList)
        // Set after registering the page-change listener, so that listener is already attached
        // when the pager moves to the requested page.
        viewBinding?.vpPartyList?.currentItem = index

        viewBinding?.ivCreateParty?.setClickAction {
            Router.instance.openCreateParty(this)
        }

        AppEventBus.bindContainerAndHandler(this, RoomRecommendCardHandler())

        "party_hall_enter"
            .of()
            .apply { putString("from", "party_float_icon") }
            .track()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only on first creation.
        AppStateData.instance.scheduleSync()
        LantaRenRecommendCardHelper.obtainRecommendCard(lifecycleScope)
    }
}
