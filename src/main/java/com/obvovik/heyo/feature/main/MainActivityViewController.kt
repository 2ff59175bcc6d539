package com.obvovik.heyo.feature.main

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.config2.ApiUrls
import app.action.ImagePreloader
import app.message.query2.ConversationManager
import com.blankj.utilcode.util.NetworkUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.data.AppStateData
import com.obvovik.app.event.AppUpgradeJsonEvent
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.feature.completeprofile.dialog.BoostGuideDialog
import com.obvovik.app.feature.conversation.ConversationFragment
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.router.Router
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.app.feature.fate.TempFragment
import com.obvovik.app.feature.main.activity.BaseMainActivity
import com.obvovik.app.feature.main.event.ReadDotEvent
import com.obvovik.app.feature.main.handler.MainConversationUnreadHintViewHandler
import com.obvovik.app.feature.moment.fragment.LikesFragment
import com.obvovik.app.feature.myprivilege.WeekVipFloatViewManager
import com.obvovik.app.feature.serverpush.event.ShowBoostGuideDialogEvent
import com.obvovik.app.feature.view.ImageCheckableAnimButton
import com.obvovik.app.feature.view.MainBottomAnimButton
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.base.remoteconfig.RemoteConfigClient
import com.obvovik.heyo.R
import com.obvovik.heyo.feature.mine.MineFragment
import app.ui.binding.MainActivityBinding
import app.click.isDestroyedOrFinishing
import chat.push.MagnetViewHolder as FloatButtonViewManager
import com.blankj.utilcode.util.KeyboardUtils
import app.ui.list.TitledFragmentPagerAdapter
import com.obvovik.heyo.feature.main.MainActivityPageChangeListener as PageChangeListener
import push.FcmTokenHandler
import app.net.request.ApiRequest
import app.adapter.SvgaAnimCache
import app.fragment.base.BaseFragment as TabClickable
import app.threadmonitor.TaskExecutor
import app.util2.setVisible

/**
 * 控制MainActivityBinding里的视图
 */
class MainActivityViewController(
    val activity: FragmentActivity,
    savedInstanceState: Bundle?,
    val viewBinding: MainActivityBinding,
) : MainBottomAnimButton.OnMainBottomClickListener, MainBottomAnimButton.OnCheckedChangeListener {

    val lock = Any()

    var boostGuideEvent: ShowBoostGuideDialogEvent? = null

    val fragments: MutableList<Fragment> = ArrayList()

    var currentIndex = 0

    //是否是新用户注册
    val isNewRegister = lazy {
        activity.intent.getBooleanExtra("isNewRegister", false)
    }

    val unreadHintHandler by lazy {
        MainConversationUnreadHintViewHandler(activity, viewBinding.unreadBinding)
    }

    init {
        currentIndex = savedInstanceState?.getInt("index") ?: 0

        val isNet = NetworkUtils.isConnected()
        if (isNet) {
            val request = ApiRequest.create<JsonData>(JsonData::class.java)
                .setUrl(ApiUrls.getUserExtendUrl)
            request.request.setRequestHandler(MainActivityViewControllerJumpGroupPageClosure(this))
            request.enqueue()
        } else {
            setupViewPager(currentIndex)
            scheduleIndexAction(currentIndex)
        }
        //控制bottomTab
        with(viewBinding) {
            bottomButtonTemp.setOnCheckedChangeListener(this@MainActivityViewController)
            bottomButtonTemp.setOnMainBottomClickListener(this@MainActivityViewController)
            bottomButtonLike.setOnCheckedChangeListener(this@MainActivityViewController)
            bottomButtonLike.setOnMainBottomClickListener(this@MainActivityViewController)
            bottomButtonMessage.setOnCheckedChangeListener(this@MainActivityViewController)
            bottomButtonMessage.setOnMainBottomClickListener(this@MainActivityViewController)
            bottomButtonMine.setOnCheckedChangeListener(this@MainActivityViewController)
            bottomButtonMine.setOnMainBottomClickListener(this@MainActivityViewController)
        }

        //控制提示
        val kv = MMKV.defaultMMKV()
        val visible = kv.getBoolean("show_beauty_tip", true)
        viewBinding.beautyTips.setVisible(visible)
        //获取远程拉取的配置
        loadRemoteConfig()
        //拉取小红点
        JsonEventRequest(lock, ReadDotEvent::class.java).apply {
            setPostEventWhenFail(true)
            requestData.setRequestUrl(ApiUrls.smallRedDotAllUrl)
        }.enqueue()
        //获取Token
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenHandler.listener)
        } catch (e: Throwable) {
        }
        //检查更新
        ApiRequest<AppUpgradeJsonEvent>(Any(), AppUpgradeJsonEvent::class.java)
            .apply { request.setPostEventWhenFail(true) }
            .setUrl(ApiUrls.upgradeCheckUrl)
            .enqueue()
        //检查周卡
        checkWeekVip()

        //拉取用户的自定义数据
        JsonEventRequest(Any(), UserExtendEvent::class.java).apply {
            setPostEventWhenFail(true)
            requestData.setRequestUrl(ApiUrls.getUserExtendUrl)
        }.enqueue()
        AppEventBus.bindContainerAndHandler(activity, MainActivityViewControllerInitEventClosure(this))

        //上传用户的性别
        AppStateData.instance.reportGenderProperty()
        //重新加载会话列表
        ConversationListData.instance.reload()
        //初次拉取未读数量
        activity.lifecycle.run {
            addObserver(unreadHintHandler)
            unreadHintHandler.loadHintState()
        }
    }

    /** The user-extend request failed: the tabs are set up as when offline. */
    fun resourceRetried() {
        setupViewPager(currentIndex)
        scheduleIndexAction(currentIndex)
    }

    /** The user-extend answer came: the tabs are set up and the current one selected. */
    fun onJumpGroupPageResult(data: JsonData) {
        setupViewPager(currentIndex)
        scheduleIndexAction(currentIndex)
    }

    fun setupViewPager(currentTab: Int) {
        val titles: MutableList<CharSequence> = ArrayList()
        //TODO: 必须按照顺序: temp like message mine
        titles.add("fate")
        titles.add("likes")
        titles.add("message")
        titles.add("mine")
        val bundle = Bundle()
        bundle.putInt("index", currentTab)
        val f1: Fragment = SlideCardFragment()
        val f2: Fragment = LikesFragment()
        val f3: Fragment = ConversationFragment()
        val f4: Fragment = MineFragment()
        f1.arguments = bundle
        f2.arguments = bundle
        f3.arguments = bundle
        f4.arguments = bundle
        fragments.add(f1)
        fragments.add(f2)
        fragments.add(f3)
        fragments.add(f4)
        val pagerAdapter: TitledFragmentPagerAdapter = TitledFragmentPagerAdapter(activity.supportFragmentManager, fragments, titles)
        viewBinding.mainViewPager.setSmoothScroll(false)
        viewBinding.mainViewPager.offscreenPageLimit = fragments.size
        viewBinding.mainViewPager.adapter = pagerAdapter
        viewBinding.mainViewPager.addOnPageChangeListener(PageChangeListener(pagerAdapter))
    }

    //延迟选中当前index对应的tab
    fun scheduleIndexAction(index: Int) {
        if (index == 0) {
            TaskExecutor.postDelayed({ viewBinding.bottomButtonTemp.isSelected = true }, 10)
        } else if (index == 1) {
            TaskExecutor.postDelayed({ viewBinding.bottomButtonLike.isSelected = true }, 10)
        } else if (index == 2) {
            TaskExecutor.postDelayed({ viewBinding.bottomButtonMessage.isSelected = true }, 10)
        } else if (index == 3) {
            TaskExecutor.postDelayed({ viewBinding.bottomButtonMine.isSelected = true }, 10)
        }
    }

    fun loadRemoteConfig() {
        val client = RemoteConfigClient.instance

        val splash = client.getString("features.splash.image")
        if (!TextUtils.isEmpty(splash)) {
            TaskExecutor.execute { ImagePreloader.preload(splash) }
        }
        ConversationManager.getInstance().loadConversationList()
        //远程校验
        JsonData.create(client.getString("URL_PERMISSION_KEY")).asList { it.toString() }

        //动态gif图
        SvgaAnimCache.instance.let { cache ->
            val jsonData = JsonData.create(client.getString("GIFT_COIN_DYNAMIC"))
            TaskExecutor.execute { cache.loadConfig(jsonData) }
        }
    }

    fun showBoostGuideDialog() {
        if (boostGuideEvent == null) {
            return
        }
        activity.lifecycleScope.launchWhenResumed {
            if (activity.isDestroyedOrFinishing) {
                return@launchWhenResumed
            }
            Log.d("ShowBoostGuideDialogEvent", "mCurrentIndex: $currentIndex")
            //在第一个tab层才显示
            if (currentIndex != 0) {
                return@launchWhenResumed
            }
            BoostGuideDialog.show(activity)
            boostGuideEvent = null
        }
    }

    /**
     * Counts the unread messages of the conversation list (runs off the main thread) and shows
     * them on the message tab badge; 0 hides it, above 99 shows "99+".
     */
    fun getTabListFollowUnreadCount() {
        val items = ArrayList(ConversationListData.instance.conversationItems)
        var count = 0
        for (item in items) {
            if (item is MainConversationItem) {
                count += item.entity.unreadCount
            }
        }
        TaskExecutor.post {
            viewBinding.bottomChatNewMessageCount.setVisible(count > 0)
            viewBinding.bottomChatNewMessageCount.text = if (count > 99) "99+" else count.toString()
        }
    }

    /**
     * The server locks chat with the listed users until the user pays: the lock-pay page of the
     * first one opens, with the page address the server gave (as a "lockPay" server push does).
     */
    fun onChatForbidsUpdated(chatForbids: List<Long>, event: UserExtendEvent) {
        if (activity.isDestroyedOrFinishing) {
            return
        }
        val uid = chatForbids.firstOrNull() ?: return
        val user = UserInfoDataProvider.ensureAndGetUser(uid.toString())
        Router.getInstance().openUserLockPay(activity, user, event.userExtendEntity.forbidUrl)
    }

    fun checkWeekVip() {
        val showWeekVipFloatView = MMKV.defaultMMKV().getBoolean("key_need_check_week_vip", false)
        if (showWeekVipFloatView) {
            val kv = MMKV.defaultMMKV()
            kv.putBoolean("key_need_check_week_vip", false)
            TaskExecutor.postDelayed({ WeekVipFloatViewManager.check(activity) }, 1000)
        }
    }

    override fun onCheckedChanged(
        buttonView: MainBottomAnimButton,
        isChecked: Boolean,
    ) {
        if (!isChecked) {
            return
        }
        if (activity is BaseMainActivity && !activity.isLastFragmentLoaded()) {
            return
        }
        when (buttonView.id) {
            R.id.bottom_button_temp -> {
                TempFragment.viewCreatedTime = System.currentTimeMillis()
                SlideCardFragment.startTimeStamp = System.currentTimeMillis()
                KeyboardUtils.hideSoftInput(activity)
                viewBinding.mainViewPager.currentItem = 0
                currentIndex = 0
            }
            R.id.bottom_button_like -> {
                KeyboardUtils.hideSoftInput(activity)
                viewBinding.mainViewPager.currentItem = 1
                currentIndex = 1
            }
            R.id.bottom_button_message -> {
                KeyboardUtils.hideSoftInput(activity)
                viewBinding.mainViewPager.currentItem = 2
                //手动设置选中后的图标
                viewBinding.bottomButtonMessage.bottomImage?.let {
                    viewBinding.bottomButtonMessage.findViewById<ImageCheckableAnimButton>(R.id.item_main_bottom_image).setImageDrawable(it)
                }
                ConversationListData.instance.reload()
                unreadHintHandler.recordShownToday()
                currentIndex = 2
            }
            R.id.bottom_button_mine -> {
                KeyboardUtils.hideSoftInput(activity)
                viewBinding.mainViewPager.currentItem = 3
                currentIndex = 3

                viewBinding.beautyTips.visibility = View.GONE

                //刷新用户的自定义数据
                JsonEventRequest(Any(), UserExtendEvent::class.java).apply {
                    setPostEventWhenFail(true)
                    requestData.setRequestUrl(ApiUrls.getUserExtendUrl)
                }.enqueue()
            }
        }
        with(viewBinding) {
            bottomButtonTemp.isSelected = buttonView.id == bottomButtonTemp.id
            bottomButtonLike.isSelected = buttonView.id == bottomButtonLike.id
            bottomButtonMessage.isSelected = buttonView.id == bottomButtonMessage.id
            bottomButtonMine.isSelected = buttonView.id == bottomButtonMine.id
        }
        //显示Boost引导弹窗
        showBoostGuideDialog()
        //显示或隐藏周卡悬浮窗
        when (currentIndex) {
            0, 1 -> {
                //显示周卡悬浮窗
                WeekVipFloatViewManager.showFloatView()
            }
            else -> {
                //如果是活动悬浮窗显示时select 隐藏悬浮窗
                if (WeekVipFloatViewManager.isCountingDown) {
                    FloatButtonViewManager.get("week_vip_float_view").hide()
                }
            }
        }
    }


    override fun onMainBottomClick(
        buttonView: MainBottomAnimButton,
        isChecked: Boolean,
    ) {
        if (fragments.size == 0) {
            return
        }
        if (activity is BaseMainActivity && !activity.isLastFragmentLoaded()) {
            return
        }
        when (buttonView.id) {
            R.id.bottom_button_like -> {
                val fragment = fragments.getOrNull(1) as TabClickable?
                fragment?.refresh()
            }
            R.id.bottom_button_message -> {
                if (!isChecked) {
                    return
                }
                val fragment = fragments.getOrNull(2) as TabClickable?
                fragment?.refresh()
            }
            R.id.bottom_button_mine -> {
                val fragment = fragments.getOrNull(3) as TabClickable?
                fragment?.refresh()
            }
        }
    }
}
