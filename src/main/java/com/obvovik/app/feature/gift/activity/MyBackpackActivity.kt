/*
 * Shows a two-page pager with a discount mall page and a backpack page, bound to a tab strip, with
 * two overlaid animation players for gift previews. Preview requests arrive as PreviewGiftEvent on
 * the event bus. The previewing flag blocks a second preview until the play callback reports false
 * or hidePreview clears it. Tapping either player calls hidePreview.
 */
package com.obvovik.app.feature.gift.activity

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.click.setClickAction
import app.engine.AppResources
import app.ui.binding.ActivityMyBackpackBinding
import app.ui.list.TitledFragmentPagerAdapter
import app.gift.BackpackActivityCallback
import app.gift.GuidePageChangeListener
import app.gift.VapAnimationCallback
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.event.gift.JumpMallEvent
import com.obvovik.app.event.gift.PreviewGiftEvent
import com.obvovik.app.feature.gift.fragment.backpack.MallGiftFragment
import com.obvovik.app.feature.gift.fragment.backpack.MyBackpackGiftFragment
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tabs.TitleNavigatorAdapter
import app.audio.AnalyticsTracker

class MyBackpackActivity : AppCompatToolbarActivity() {

    /**
     * Inflation is deferred to the first access, which happens in onCreate when the title text is
     * set, so the views exist before onCreateSafelyAfterAppFinishInit attaches the root.
     */
    private val bindingLazy = lazy {
        ActivityMyBackpackBinding.inflate(layoutInflater)
    }
    internal val viewBinding: ActivityMyBackpackBinding by bindingLazy

    /**
     * Set when a preview starts; cleared by hidePreview or by a false result from the play
     * callback.
     */
    internal var previewing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(R.drawable.icon_toolbar_action_back_dark)
        viewBinding.commonTitle.text = getString(R.string.my_backpack)
        setTranslucent()
        setDarkStatusBar()

        AnalyticsTracker.create("depth_enter_mall").send()
        val titles = arrayListOf("Discount Mall", "Backpack")
        val fragments = ArrayList<Fragment>()
        fragments.add(MallGiftFragment.newInstance(Bundle()))
        fragments.add(MyBackpackGiftFragment.newInstance(Bundle()))
        // Fragment order must match the titles list: page 0 is the mall under "Discount Mall",
        // page 1 is the backpack under "Backpack".
        viewBinding.viewPager.adapter = TitledFragmentPagerAdapter(supportFragmentManager, fragments, ArrayList())
        viewBinding.viewPager.addOnPageChangeListener(GuidePageChangeListener())

        // Tab titles in white, unselected ones at seventy percent opacity
        val indicator: MagicIndicator? = viewBinding.tabLayout
        val pager = viewBinding.viewPager
        val indicatorColor = AppResources.getColor(R.color.colorWhite)
        val normalColor = AppResources.getColor(R.color.colorWhiteSeventyOpacity)
        val selectedColor = AppResources.getColor(R.color.colorWhite)
        // If the indicator is null, the pager still works but has no tab strip.
        if (indicator != null) {
            val navigator = CommonNavigator(indicator.context)
            // With adjust mode off, tabs keep their own widths instead of sharing the strip width
            // evenly.
            navigator.isAdjustMode = false
            navigator.adapter = TitleNavigatorAdapter(titles, normalColor, selectedColor, pager, indicatorColor)
            indicator.navigator = navigator
            // Keeps the indicator's selection and scroll position in step with the pager.
            ViewPagerHelper.bind(indicator, pager)
        }

        viewBinding.svgaAnimationView.setClickAction { hidePreview(this) }
        viewBinding.vapAnimationView.setClickAction { hidePreview(this) }
        viewBinding.svgaAnimationView.setCallback(BackpackActivityCallback(this))
        viewBinding.vapAnimationView.setAnimListener(VapAnimationCallback(this))

        // Subscribers run on the main thread, so view changes and the previewing flag are only
        // touched there.
        AppEventBus.bindContainerAndHandler(this, object : SimpleEventHandler() {

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: JumpMallEvent) {
                // DEFAULT_TAB is 0, so this jumps to the mall page.
                viewBinding.viewPager.currentItem = DEFAULT_TAB
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: PreviewGiftEvent) {
                // A preview event that arrives while another preview is active is dropped.
                if (previewing) {
                    return
                }
                previewing = true
                AnimRemoteData.play(
                    viewBinding.vapAnimationView,
                    viewBinding.svgaAnimationView,
                    event.normalGift,
                    lifecycle
                ) {
                    // Only a false result clears the flag. A true result leaves it set until
                    // hidePreview runs.
                    if (!it) {
                        previewing = false
                    }
                }
            }

        })
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        // The inflated root becomes the content view here, not in onCreate.
        setContentView(viewBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val DEFAULT_TAB = 0

        // Stops and hides both preview players
        fun hidePreview(activity: MyBackpackActivity) {
            with(activity.viewBinding) {
                svgaAnimationView.isVisible = false
                svgaAnimationView.stopAnimation()
                vapAnimationView.isVisible = false
                vapAnimationView.stopPlay()
            }
            // Clearing the flag lets the next PreviewGiftEvent start a preview.
            activity.previewing = false
        }
    }
}
