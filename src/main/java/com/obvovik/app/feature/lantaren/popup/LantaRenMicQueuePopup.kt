/*
 * A bottom-sheet popup with two swipeable pages, a mic application queue and an audience invite
 * list, both built on the same RoomViewModel. onCreate binds the inflated layout, logs a popup
 * exposure event, puts the two fragments into a ViewPager2 adapter and builds a tab strip from
 * titles. Tab clicks go to MicQueueTabClickListener with the tab position. ViewPager2Helper then
 * links the strip to the pager, and the pager opens on the requested index. create is the entry
 * point: it sets the popup options and shows the popup.
 */
package com.obvovik.app.feature.lantaren.popup

import app.lantaren.admin.MicQueueTabClickListener
import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.audio.FragmentListAdapter
import app.audio.of
import app.audio.putString
import app.ui.binding.LantaRenMicQueuePopupBinding
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.feature.lantaren.fragment.LantaRenInviteAudienceFragment
import com.obvovik.app.feature.lantaren.fragment.LantaRenMicQueueFragment
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.app.widget.tablayout.ScaleTabLayoutTitleView
import com.obvovik.heyo.R
import com.lxj.xpopup.core.PopupInfo
import app.engine.AppResources
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import app.util.ScreenAdapter
import indicator.ViewPager2Helper

class LantaRenMicQueuePopup(
    context: Context,
    val roomViewModel: RoomViewModel,
    val index: Int,
    val sence: String
) : BottomPopupView(context) {

    /**
     * Assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding:LantaRenMicQueuePopupBinding

    /**
     * Page order must match titles: position 0 is the queue page and position 1 is the invite
     * page.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Lazy, so the strings are read from resources on first use rather than during construction.
     */
    private val titles: ArrayList<String> by lazy {
        arrayListOf(
            context.getString(R.string.voice_room_application),
            context.getString(R.string.voice_room_invite_audience_title)
        )
    }

    override fun onCreate() {
        mBinding = LantaRenMicQueuePopupBinding.bind(popupImplView)
        // report the popup exposure
        of("all_popup_show").apply {
            putString("from_scenes","invite_audience")
            putString("from","lantaren")
            putString("func_type"," invite_user_become_mic")
            putString("room_id","")
        }.track()
        fragments.add(LantaRenMicQueueFragment(roomViewModel))
        fragments.add(LantaRenInviteAudienceFragment(roomViewModel, sence))
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        mBinding.vpList.adapter = FragmentListAdapter(context as FragmentActivity, fragments)
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, each tab keeps its own width instead of splitting the strip
        // evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Here index is the tab position, which hides the constructor's index inside this
            // method.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTabLayoutTitleView(context)
                // The badge wrapper is returned so a badge can sit on the title, and auto-cancel
                // clears that badge once its tab is selected.
                var badgeView = BadgePagerTitleView(context)
                badgeView.innerPagerTitleView = titleView

                // Unselected titles shrink to 80 percent of the selected size.
                titleView.minScale = 0.8f
                titleView.setText(titles[index])
                titleView.setPadding(
                    ScreenAdapter.scaleFloat(8f).toInt(), 0,
                    ScreenAdapter.scaleFloat(8f).toInt(), 0
                )
                titleView.textSize = 16f
                titleView.normalColor =
                    AppResources.getColor(R.color.colorOnBackgroundDark)
                titleView.selectedColor =
                    AppResources.getColor(R.color.colorOnBackground)
                titleView.setOnClickListener(
                    MicQueueTabClickListener(
                        this@LantaRenMicQueuePopup,
                        index
                    )
                )
                badgeView.setAutoCancelBadge(true)
                return badgeView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth instead of the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Scaled sizes are cut to whole pixels before use, so a scaled 5.6 becomes 5.0.
                indicator.lineHeight = ScreenAdapter.scaleFloat(4f).toInt().toFloat()
                indicator.lineWidth = ScreenAdapter.scaleFloat(16f).toInt().toFloat()
                indicator.roundRadius = ScreenAdapter.scaleFloat(2f).toInt().toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#8753F6"))
                return indicator
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        // The indicator is linked before the initial page is set, so it follows that jump.
        ViewPager2Helper.bind(mBinding.magicIndicator, mBinding.vpList)
        // Expected to be 0 or 1, since the pager holds only two pages.
        mBinding.vpList.currentItem = index
    }

    override fun getImplLayoutId(): Int = R.layout.voice_room_mic_queue_popup

    companion object{
        fun create(context: Context,roomViewModel: RoomViewModel,index: Int,sence: String):LantaRenMicQueuePopup{
            val config = PopupInfo()
            config.dismissOnTouchOutside = true
            config.hasShadowBg = false
            // The popup view is kept after dismissal rather than destroyed.
            config.isDestroyOnDismiss = false
            val lantaRenMicQueuePopup = LantaRenMicQueuePopup(context,roomViewModel,index,sence)
            lantaRenMicQueuePopup.popupInfo = config
            // Shown before it is returned, so the caller receives a popup that is already
            // displayed.
            lantaRenMicQueuePopup.show()
            return lantaRenMicQueuePopup
        }
    }
}
