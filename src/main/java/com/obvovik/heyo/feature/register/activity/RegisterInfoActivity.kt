/*
 * Hosts a seven-page registration flow in a ViewPager that the user moves through step by step. On
 * creation it inflates the layout, watches the decor view's layout changes with a keyboard
 * listener, builds the pager from the fragment list and attaches a page-change listener and an
 * event-bus handler, each given this activity. It then logs an analytics event tagged with the
 * login type passed in the intent. Back presses step the pager back one page and close the
 * activity only from the first page.
 */
package com.obvovik.heyo.feature.register.activity

import app.ui.list.TitledFragmentPagerAdapter
import app.util.AnalyticsManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.binding.RegisterBinding
import com.android.billingclient.api.RequestBundleHelper as RequestBuilder
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.feature.register.fragment.RegisterInputBirthdayFragment
import com.obvovik.app.feature.register.fragment.RegisterInputYouNameFragment
import com.obvovik.app.feature.register.fragment.RegisterLookingForFragment
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.feature.register.fragment.RegisterPersonalStyleLabelFragment
import com.obvovik.heyo.feature.register.fragment.RegisterSelectSexFragment
import com.obvovik.heyo.feature.register.fragment.RegisterUploadPhotoFragment
import app.chat.handlers.KeyboardLayoutListener
import app.ui.layout.RegisterInfoLayoutListener
import listener.RegisterInfoEventHandler
import listener.RegisterInfoPageChangeListener

/**
 * 注册流程的Activity
 * 第一页，选择性别
 * 第二页，输入姓名
 * 第三页，选择生日
 * 第四页，选择寻找的人
 * 第五页，个人风格标签
 * 第六页，兴趣标签
 * 第七页，上传照片
 *
 */
class RegisterInfoActivity : AppCompatToolbarActivity() {
    /**
     * START_PAGE is the pager index that back handling treats as the first page; callParams is
     * shared by every instance because it lives in the companion.
     */
    companion object {
        // 启动页面
        const val START_PAGE = 0

        /** Last soft keyboard height measured by KeyboardLayoutListener (kind 1). */
        var callParams: Int = 0
    }

    // View Binding
    val viewBinding: RegisterBinding by lazy { RegisterBinding.inflate(layoutInflater) }

    // 默认是第一页
    var pageIndex: Int = START_PAGE

    // ViewPager 需要的适配器
    var pagerAdapter: TitledFragmentPagerAdapter? = null

    //待显示的Fragment集合
    var fragments: ArrayList<Fragment> = arrayListOf(
        RegisterSelectSexFragment(),                     //0: Fragment1
        RegisterInputYouNameFragment(),                  //1: Fragment2
        RegisterInputBirthdayFragment(),                 //2: Fragment3
        RegisterLookingForFragment(),                    //3: Fragment4
        RegisterPersonalStyleLabelFragment.newInstance("personal"),  //4: Fragment5
        RegisterPersonalStyleLabelFragment.newInstance("interests"),  //5: Fragment6
        RegisterUploadPhotoFragment(),                   //6: Fragment7
    )

    // 全局布局监听器
    val keyboardLayoutListener = KeyboardLayoutListener(this, 1)

    /** Visible window height at the first layout pass; KeyboardLayoutListener measures the keyboard against it. */
    var windowHeight = 0

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        // The status bar style is set before setContentView, so it is in place before the layout
        // first draws.
        setLightStatusBar()

        //设置根视图
        setContentView(viewBinding.rootLayout)

        //监听全局布局变化
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)

        //设置ViewPager的适配器
        pagerAdapter = TitledFragmentPagerAdapter(supportFragmentManager, fragments, arrayListOf<CharSequence>("one", "two", "three", "four"))

        //配置ViewPager
        viewBinding.viewPager.adapter = pagerAdapter
        // With the limit equal to the page count (7), the pager keeps every page in memory, so
        // entered data survives moving back and forth.
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        viewBinding.viewPager.addOnPageChangeListener(RegisterInfoPageChangeListener(this))

        //注册事件处理器
        AppEventBus.bindContainerAndHandler(this, RegisterInfoEventHandler(this))

        //上报进入注册页事件
        val bundle = RequestBuilder.stringBundle("login_type", intent.getStringExtra("key_login_type"))
        // The event name is fixed, and only the login type from the intent extra varies between
        // reports.
        AnalyticsManager.getInstance().logEvent("enter_register_page", bundle)
    }

    override fun onBackPressed() {
        // Back press stays inside the flow: from index 3 it moves to index 2, and only at index 0
        // does it finish the activity; the default back behaviour from super is never invoked.
        if (viewBinding.viewPager.currentItem == START_PAGE) {
            finish()
        } else {
            //返回到上一页
            viewBinding.viewPager.currentItem = viewBinding.viewPager.currentItem - 1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
         //移除监听者
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(RegisterInfoLayoutListener(this, 1))
    }
}
