/*
 * Shows the party lobby: a two-page ViewPager2 (follow and popular lists) kept in step with a tab
 * indicator, plus toolbar actions and a create-party button. onCreateView only returns the binding
 * root, and all wiring runs in onViewCreatedSafelyAfterAppFinishInit. The pager adapter builds
 * fragments on demand and writes each one back into pages, so pages holds the instance last
 * created for each position. Each page start is reported to analytics.
 */
package com.obvovik.app.feature.lantaren.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.click.setClickAction
import com.netease.nimlib.AnalyticsEvents
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import app.ui.binding.PartyLobbyBinding
import app.deeplink.DeepLinkRouter
import indicator.ViewPager2Helper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.lantaren.adapter.PartyPageChangeCallback
import app.lantaren.adapter.PartyTabAdapter
import app.lantaren.adapter.UserConfigEventHandler
import app.support.UserSession
import app.fragment.base.BaseFragment
import app.util2.hide

class PartyLobbyFragment : BaseViewBindingFragment<PartyLobbyBinding>() {
    companion object {
        /**
         * Serves both as the default page index and as the only position that createFragment maps
         * to the follow list.
         */
        const val FIRST_TAB = 0

        /**
         * Lets outside helpers reach a lobby's page list through a given instance.
         */
        fun pagesOf(start: PartyLobbyFragment) = start.pages
    }

    /**
     * Tab titles must stay in the same order as pages: index 0 is the follow list, index 1 the
     * popular list.
     */
    val titles =
        arrayListOf("Following", "Popular")

    /**
     * Read once from the arguments, and falls back to FIRST_TAB when there are no arguments or the
     * key is absent.
     */
    private val pageIndex by lazy {
        arguments?.getInt("key_page_index", FIRST_TAB) ?: FIRST_TAB
    }

    /**
     * Its size fixes the adapter's item count at 2, and createFragment replaces its entries in
     * place.
     */
    val pages by lazy {
        mutableListOf<BaseFragment>().apply {
            add(PartySubListFragment.newInstance("type_follow"))
            add(PartySubListFragment.newInstance("type_popular"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding!! below throws if the super call leaves binding null.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding!!.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            toolbar.toolbarBack.hide()
            toolbar.toolbarMore.setClickAction {
                DeepLinkRouter.instance.route(requireActivity(),
                    UserExtra.instance.roomWithdrawUrl)
            }
        }
        // The adapter keeps this same list, so getItemCount follows pages.size.
        binding?.vpPartyList?.adapter = PagerAdapter(pages)
        binding?.partyMagicIndicator?.navigator = CommonNavigator(context).apply {
            adapter = PartyTabAdapter(this@PartyLobbyFragment)
        }
        binding?.vpPartyList?.registerOnPageChangeCallback(PartyPageChangeCallback(this))

        ViewPager2Helper.bind(binding?.partyMagicIndicator, binding?.vpPartyList)
        // The jump to pageIndex runs after the adapter and indicator are attached, so the pager
        // already has its items.
        binding?.vpPartyList?.setCurrentItem(pageIndex)
        binding?.ivCreateParty?.setClickAction {
            // Female users may open creation only when verify equals "success". Otherwise the
            // button is disabled, is not re-enabled here, and a human-verification prompt is
            // opened. Everyone else goes straight to creation.
            if (UserSession.instance.user.isFemale()) {
                if (UserExtra.instance.verify == "success") {
                    Router.instance.openCreateParty(requireActivity())
                } else {
                    binding?.ivCreateParty?.isEnabled = false
                    Router.instance.warnVerifyHuman(requireActivity(), "verifyBtn")
                }
            } else {
                Router.instance.openCreateParty(requireActivity())
            }
        }
        // Registers the user-config handler on the event bus, tied to this fragment.
        AppEventBus.bindContainerAndHandler(this, UserConfigEventHandler(this))
    }

    inner class PagerAdapter(val fragments: List<Fragment>) :
        FragmentStateAdapter(this@PartyLobbyFragment) {
        /**
         * Returns a new instance on each call and keeps pages pointing at it.
         */
        override fun createFragment(position: Int): Fragment {
            // Position 0 maps to the follow list and any other position to the popular list.
            // Because pages[position] is set, a position must be below pages.size (2), or the set
            // throws.
            val fragment = PartySubListFragment.newInstance(
                if (position == FIRST_TAB) "type_follow" else "type_popular")
            pages[position] = fragment
            return fragment
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    override fun onPageStart() {
        super.onPageStart()
        // Sent on every page start, with "from" fixed to "tab_party_btn".
        AnalyticsEvents.track(
            "party_hall_enter", "from", "tab_party_btn")
    }

    fun onInvisible() {
        isAdded
    }
}
