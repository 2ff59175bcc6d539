/*
 * Handles clicks according to the type code, and target is cast to a different owner in each case,
 * so type and target must match or the cast throws. Type 0 handles a tab tap on TabAdapter. Type 1
 * opens a route input dialog from DevelopActivity. Type 2 toggles the looking-for list in
 * HomeCardFilterSheet and logs an event. Any other value calls onSayHiClick on SlideCardAdapter.
 * Cases 0 and 2 also report the click to the Sensors auto-tracking helper.
 */
package app.beauty3

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.app.feature.main.dialog.HomeCardFilterSheet
import com.obvovik.heyo.feature.main.slide.adapter.SlideCardAdapter
import app.click.getTag
import app.click.setTag
import app.util2.ViewUtils
import app.developer.listeners.RouterUrlClickListener
import app.audio.newEvent
import app.audio.putString

class TabClickListener(val target: Any?, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val adapter = target as TabAdapter
                // The clicked view's tag must hold its Int index. A negative tag skips selection
                // but still reports the click.
                val position = v.tag as Int

                if (position >= 0) {
                    // A tab with a next level always refreshes and fires onItemClicked, even when
                    // it is already selected. A leaf tab acts only when it differs from
                    // nowSelectPosition, and then invokes the attached, ready and detached
                    // callbacks in that order.
                    if (adapter.tabData.level1List()[position].hasNextLevel()) {
                        adapter.refreshItem(position)
                        adapter.onItemClicked?.invoke(position)
                    } else {
                        if (position != adapter.tabData.nowSelectPosition) {
                            adapter.refreshItem(position)
                            adapter.onAttachedCallback?.invoke(position)
                            adapter.onItemReady?.invoke(position)
                            adapter.onDetachedCallback?.invoke(position)
                        }
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }

            1 -> {
                //路由功能
                val activity = target as DevelopActivity
                // 1. 获取上次保存的路由 URL
                val lastRouterUrl = DevelopHelper.getString2("KEY_LAST_ROUTER_URL")

                // 2. 创建输入框
                val input = EditText(activity)
                input.setText(lastRouterUrl)

                // 3. 创建弹窗
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("请输入路由地址或 URL 链接")
                    .setView(input)
                    .setPositiveButton("确定", RouterUrlClickListener(input, activity))

                // 4. 显示弹窗
                builder.show()
                return
            }

            2 -> {
                val sheet = target as HomeCardFilterSheet

                // 展开/收起 looking for 列表
                if ((getTag(sheet.mBinding.lookingForTitleLayout) as Boolean?) == true) {
                    sheet.mBinding.lookingForArrow.rotation = 0f
                    setTag(sheet.mBinding.lookingForTitleLayout, false)
                    ViewUtils.hide(sheet.mBinding.lookingForRecycleView)
                } else {
                    sheet.mBinding.lookingForArrow.rotation = 90f
                    setTag(sheet.mBinding.lookingForTitleLayout, true)
                    ViewUtils.show(sheet.mBinding.lookingForRecycleView)
                }

                // The event is tracked on both expand and collapse.
                newEvent("all_popup_btn_click").apply {
                    putString("btn_type", "looking_for")
                    putString("from_scenes", "filter_popup")
                }.track()

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }

            else -> {
                val adapter = target as SlideCardAdapter
                adapter.onSayHiClick()
                return
            }
        }
    }
}
