/*
 * Builds the backpack screen once the app has finished initialising. It binds a gift-selection
 * handler to the event bus, hides the progress bar, and pages between two list fragments, one per
 * gift type, with a tab indicator bound to the same pager. The view binding is inflated lazily and
 * shared by onCreateView and this setup.
 */
package com.obvovik.app.feature.gift.fragment.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.fragment.base.BaseFragment
import com.obvovik.base.event.AppEventBus
import app.ui.binding.MyBackpackGiftBinding
import gift.mall.event.GiftSelectEventHandler
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.ui.list.TitledFragmentPagerAdapter
import tabs.ScaleTabAdapter as TabNavigatorAdapter
import app.util2.hide

class MyBackpackGiftFragment : BaseFragment() {

    private val viewBindingLazy = lazy {
        MyBackpackGiftBinding.inflate(layoutInflater,container,false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = binding.root
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        AppEventBus.bindContainerAndHandler(this, GiftSelectEventHandler())
        val progressBar = binding.progressBar
        progressBar.hide()

        // These titles are in the same order as the fragments below. The tab adapter gets them,
        // while the pager adapter gets an empty title list.
        val tabTitles = arrayListOf("Intimate Gift", "Other")

        val fragments = ArrayList<Fragment>().apply {
            // Each child reads its "type" argument to choose which backpack gifts to request.
            add(MyBackpackGiftListFragment().apply {
                arguments = Bundle().apply { putString("type", "intimate") }
            })
            add(MyBackpackGiftListFragment().apply {
                arguments = Bundle().apply { putString("type", "other") }
            })
        }

        val adapter = TitledFragmentPagerAdapter(childFragmentManager, fragments, ArrayList())
        binding.viewPager.adapter = adapter
        // A limit of 3 is more than the two pages, so both list fragments stay alive and keep
        // their loaded data while swiping.
        binding.viewPager.offscreenPageLimit = 3

        binding.tabIndicator?.apply {
            val commonNavigator = CommonNavigator(context)
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = TabNavigatorAdapter(tabTitles, binding.viewPager)
            navigator = commonNavigator
            ViewPagerHelper.bind(this, binding.viewPager)
        }
    }

    val binding get() = viewBindingLazy.value

    companion object {
        fun newInstance(args: Bundle): MyBackpackGiftFragment = MyBackpackGiftFragment().apply { arguments = args }
    }

}
