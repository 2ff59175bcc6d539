/*
 * Shows two pages in a ViewPager2 and keeps a two-tab header in step with whichever page is
 * current. Tab clicks and page swipes both go through switchTab, which moves the pager and
 * recolours, shows or hides the header views. The page-change callback is registered when the view
 * is set up and unregistered in onDestroyView. refresh passes down to the pages held in
 * childFragmentManager, and an event handler is bound to this fragment once setup finishes.
 */
package com.obvovik.app.feature.moment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.fragment.base.BaseFragment
import app.click.setClickAction
import app.moment.handler.LikesEventHandler
import app.ui.binding.LikesFragmentBinding
import app.ui.binding2.UserProfileLayoutBinding
import app.util2.hide
import app.util2.show
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import com.obvovik.heyo.feature.likes.LikeHeyoFragment

class LikesFragment : BaseFragment() {
    lateinit var viewBinding: UserProfileLayoutBinding

    /**
     * Built lazily on first access, which happens when the adapter is created during view setup.
     */
    private val mFragments by lazy {
        val list = mutableListOf<BaseFragment>()
        list.add(LikeHeyoFragment())
        list.add(LikedFragment())
        return@lazy list
    }

    /**
     * A tab click can run switchTab twice, once directly and once from this callback after
     * currentItem changes; both passes apply the same state.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                switchTab(position)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the context's own inflater, not the supplied one, and never attaches to
        // container; the !! throws if the wrapper exposes no rootLayout.
        viewBinding = UserProfileLayoutBinding(LikesFragmentBinding.inflate(LayoutInflater.from(requireContext())))
        return viewBinding.rootLayout!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback so the old pager stops calling switchTab, which calls
        // requireContext, once this view is torn down.
        viewBinding.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        viewBinding.saveLayout?.setClickAction {
            switchTab(0)
        }

        viewBinding.contentLayout?.setClickAction {
            switchTab(1)
        }

        viewBinding.viewPager?.let {
            // With only two pages, a limit of one keeps both pages created, so refresh reaches
            // each of them whichever tab is showing.
            it.offscreenPageLimit = 1
            // The adapter takes its page count from mFragments and builds its own pages, which
            // refresh reaches through childFragmentManager.
            it.adapter = LikesPagerAdapter(mFragments)
            it.registerOnPageChangeCallback(pageChangeCallback)
        }

        AppEventBus.bindContainerAndHandler(this, LikesEventHandler(this))
    }

    override fun refresh() {
        // childFragmentManager throws while the fragment is not attached, so refresh stops here in
        // that case.
        if (!isAdded) return

        // Forwards refresh to every child page the pager currently holds.
        childFragmentManager.fragments.filterIsInstance<BaseFragment>().forEach {
            it.refresh()
        }
    }

    /**
     * Position 0 makes titleText dark and countText grey, shows dividerTop and nameStrokeText, and
     * moves to page 0; position 1 mirrors every step, for example a swipe to page 1 shows
     * dividerBottom and idStrokeText. Any other position changes nothing.
     */
    private fun switchTab(position: Int) {
        when (position) {
            0 -> {
                viewBinding.titleText?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_333333)
                )
                viewBinding.countText?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_999999)
                )
                viewBinding.dividerTop?.show()
                viewBinding.dividerBottom?.hide()
                viewBinding.viewPager?.currentItem = 0
                viewBinding.nameStrokeText?.show()
                viewBinding.idStrokeText?.hide()

                viewBinding.titleText?.hide()
                viewBinding.countText?.show()
            }

            1 -> {
                viewBinding.titleText?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_999999)
                )
                viewBinding.countText?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_333333)
                )
                viewBinding.dividerTop?.hide()
                viewBinding.dividerBottom?.show()
                viewBinding.viewPager?.currentItem = 1
                viewBinding.nameStrokeText?.hide()
                viewBinding.idStrokeText?.show()

                viewBinding.titleText?.show()
                viewBinding.countText?.hide()
            }
        }
    }

    /**
     * Passing this fragment makes the pages its child fragments, bound to its lifecycle.
     */
    inner class LikesPagerAdapter(val fragments: List<Fragment>) :
        FragmentStateAdapter(this@LikesFragment) {

        override fun getItemCount(): Int = fragments.size

        /**
         * Returns a new instance each time, matching the type held at the same index in fragments.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Every position other than 0 yields a LikedFragment.
                0 -> LikeHeyoFragment()
                else -> LikedFragment()
            }
        }
    }
}
