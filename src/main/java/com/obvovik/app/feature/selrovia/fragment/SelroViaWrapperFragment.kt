/*
 * Shows one profile scope's album as a two-page pager, photos then videos, with a tab indicator,
 * and reports the visible page's media kind to the host activity's shared view model. Setup runs
 * once the view exists: adapter, navigator, page-change handler and indicator binding, then the
 * first page is selected. Both onPageStart and updateCurrentTab read the pager's current index to
 * find the media kind.
 */
package com.obvovik.app.feature.selrovia.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chat.MediaKind
import app.chat.ProfileScope
import indicator.ViewPager2Helper as ViewPager2IndicatorBinder
import app.selrovia.handler.WrapperPageChangeCallback as SelroViaPageChangeHandler
import app.ui.binding.SelroViaWrapperBinding
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.event.selrovia.SelroViaAlbumEvent
import com.obvovik.app.feature.selrovia.activity.SelroViaActivity
import com.obvovik.app.feature.selrovia.viewmodel.SelroViaViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SelroViaWrapperFragment(
    val wrapperType: ProfileScope,
    private val event: SelroViaAlbumEvent,
) : BaseViewBindingFragment<SelroViaWrapperBinding>() {

    /**
     * Fragments need a no-argument constructor, which here falls back to the personal scope and an
     * empty album event.
     */
    constructor() : this(ProfileScope.Personal, SelroViaAlbumEvent.empty())

    companion object

    val tabTitles = listOf("Photos", "Videos")
    /**
     * The pager never shows these instances, because createFragment builds fresh pages; they only
     * supply each position's media kind.
     */
    val fragments = listOf(
        SelroViaFragment.newInstance(wrapperType, MediaKind.Photos, event),
        SelroViaFragment.newInstance(wrapperType, MediaKind.Videos, event),
    )

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        binding?.pager?.adapter = SelroViaPagerAdapter(fragments)

        val commonNavigator = CommonNavigator(requireActivity())
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = SelroViaWrapperFragmentInitViewPagerClosure(this)

        binding?.indicator?.navigator = commonNavigator
        binding?.pager?.registerOnPageChangeCallback(SelroViaPageChangeHandler(this))

        // With two pages, a limit of one keeps both pages created.
        binding?.pager?.offscreenPageLimit = 1
        // Swiping is disabled, so the page changes only through the indicator or setCurrentItem.
        binding?.pager?.isUserInputEnabled = false

        // Keep the tab indicator in sync with the pager
        ViewPager2IndicatorBinder.bind(binding?.indicator, binding?.pager)

        // Index 0 is the photos page, matching the first tab title.
        binding?.pager?.setCurrentItem(0)
    }

    inner class SelroViaPagerAdapter(
        val fragments: List<Fragment>,
    ) : FragmentStateAdapter(this@SelroViaWrapperFragment) {

        /**
         * Builds a new instance for each page, using the media kind of the fragment at the same
         * position in the wrapper's list.
         */
        override fun createFragment(position: Int): Fragment = SelroViaFragment.newInstance(
            wrapperType,
            this@SelroViaWrapperFragment.fragments[position].type,
            event,
        )

        /**
         * Two entries give two pages.
         */
        override fun getItemCount(): Int = fragments.size
    }

    override fun onPageStart() {
        super.onPageStart()

        // Re-reporting on each page start keeps the view model in step even when the tab itself
        // has not changed.
        updateCurrentTab()
    }

    fun updateCurrentTab() {
        // Returns without effect once the view binding is gone.
        val currentTabIndex = binding?.pager?.currentItem ?: return
        // Only a SelroViaActivity host supplies the shared view model, so the tab change is
        // dropped in any other host.
        val viewModel = (activity as? SelroViaActivity)
            ?.let { ViewModelProvider(it).get(SelroViaViewModel::class.java) } ?: return
        val mediaKind = fragments.get(currentTabIndex).type
        viewModel.activateMediaWrapperType(wrapperType, mediaKind)
    }
}
