/*
 * Drives a scripted chat screen: it fits a toolbar and message list below the notch, seeds the
 * list with one hint row and shows the next scripted line on the auto-send view. New rows go
 * through appendMessage, which appends to messageList (the list assigned as the adapter's items),
 * refreshes, and scrolls to the last row 100 ms later. A FakeSendGiftEvent from the event bus
 * starts a coroutine that adds a divider, then a tips label, then plays a gift animation in the
 * VAP and SVGA views. onDestroy stops that animation.
 */
package com.obvovik.app.feature.recruit.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import app.audio.AnalyticsTracker
import app.chat.item2.AdminChatMessageHolder
import app.chat.item2.DeepRelationshipCardHolder
import app.chat.item2.SendTextMessageHolder as DividerMessageHolder
import app.chat.item2.ReceiveGiftMessageHolder
import app.chat.item2.ReceiveTextMessageHolder
import app.chat.item2.SendGiftMessageHolder
import app.click.setClickAction
import app.diff.MultiTypeAdapter
import app.engine.AppResources
import app.feedback.item2.DividerItem
import app.feedback.item2.FeedbackListItem
import app.feedback.item2.HintItem
import app.feedback.item2.LabelItem
import app.notch.setupForNotch
import app.threadmonitor.BaseChatTask
import app.ui.binding.FakeChatBinding
import app.util.StatusBarUtils
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.event.recruit.FakeSendGiftEvent
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.util.extension.launch as launchDefault
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.view.list.SafeLinearLayoutManager
import com.obvovik.heyo.R
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 模拟聊天页面
 */
class FakeChatActivity : AppCompatToolbarActivity() {

    /**
     * Inflated lazily on first access, which setContentView triggers; the companion helpers reach
     * the views through it.
     */
    val binding: FakeChatBinding by lazy { FakeChatBinding.inflate(layoutInflater) }
    /**
     * Resolved through AppResources when the activity instance is built. Index 0 becomes the
     * seeded hint row, and index 1 is shown on tvAutoSend.
     */
    val chatTexts = arrayOf(
        AppResources.getStringRes(R.string.fake_chat_text_1),
        AppResources.getStringRes(R.string.fake_chat_text_2),
        AppResources.getStringRes(R.string.fake_chat_text_3),
        AppResources.getStringRes(R.string.fake_chat_text_4),
        AppResources.getStringRes(R.string.fake_chat_text_5)
    )
    /**
     * Rows shown by the list; only appendMessage and onCreate add to it.
     */
    private var messageList: ArrayList<FeedbackListItem> = ArrayList()
    private var adapter: MultiTypeAdapter<FeedbackListItem> = MultiTypeAdapter()

    companion object {
        // Expects onCreate to have already set the adapter's items and layout manager. The 100 ms
        // post gives the refresh time to lay out before the scroll.
        fun appendMessage(activity: FakeChatActivity, item: FeedbackListItem) {
            activity.messageList.add(item)
            activity.adapter.refresh()
            BaseChatTask.postToMainDelayed({
                activity.scrollToPosition()
            }, 100L)
        }

        // Passes the last index; the scroll lands on the final row.
        private fun FakeChatActivity.scrollToPosition() {
            // For example, after the seed row and one divider, itemCount is 2, so the scroll goes
            // to index 1.
            this.binding.messageRecyclerview.scrollToPosition(
                this.adapter.itemCount - 1
            )
        }

        // Hands both animation views and the activity lifecycle to AnimRemoteData, along with
        // FakeChatActivityPlayGiftAnimationClosure as its callback.
        fun playGiftAnimation(activity: FakeChatActivity, gift: NormalGift) {
            AnimRemoteData.play(
                activity.binding.vapAnimationView,
                activity.binding.svgaAnimationView, gift, activity.lifecycle,
                FakeChatActivityPlayGiftAnimationClosure
            )
        }
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setTranslucent()
        setLightStatusBar()
        setContentView(binding.root)
        // 屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setLightStatusBar()
        // 刘海屏适配
        setupForNotch(this)
        // Reads the stored notch height and falls back to the status bar height when the key is
        // absent.
        val mmkv = MMKV.defaultMMKV()
        val notchHeight =
            mmkv.getInt("key_notch_height", StatusBarUtils.getStatusBarHeight())

        // 调整布局顶部间距 避免被刘海遮挡导致显示不全
        binding.chatLayout.setPaddingRelative(
            0,
            binding.chatLayout.paddingTop + notchHeight, 0, 0
        )
        // 绑定容器与事件处理器
        AppEventBus.bindContainerAndHandler(this, object : SimpleEventHandler() {

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: FakeSendGiftEvent) {
                // Each step waits 500 ms, so the divider appears after 0.5 s and the label after 1
                // s. The animation starts right after the label.
                launchDefault {
                    // 延迟并添加分隔线
                    delay(500)
                    // Goes through appendMessage so the row is refreshed and scrolled into view.
                    appendMessage(this@FakeChatActivity, DividerItem())

                    // 延迟并展示提示信息
                    delay(500)
                    val tipsText = getString(R.string.gift_return_tips)
                    appendMessage(
                        this@FakeChatActivity, LabelItem(tipsText)
                    )
                    // 播放动画
                    playGiftAnimation(
                        this@FakeChatActivity,
                        NormalGift.fromGiftKey("WOMAN_QKL_GIFT")
                    )
                }
            }
        })
        // 埋点
        AnalyticsTracker.event("enter_guidechat_page").send()

        // 标题栏标题
        val titleTv = binding.toolbar.toolbarTitle
        val title = "Example Crew"
        if (!TextUtils.isEmpty(title)) {
            titleTv?.visibility = View.VISIBLE
            titleTv?.text = title
        } else {
            titleTv?.visibility = View.GONE
        }

        // 返回按钮点击事件
        val btnBack = binding.toolbar.toolbarBack
        // Closes the screen; any pending delayed posts are left as they are.
        btnBack.setClickAction { finish() }

        // 第一行文本
        messageList.add(HintItem(chatTexts[0]))
        // 绑定
        with(binding) {
            // Each binder is keyed by an item type number from 0 to 5. The mapping depends on
            // these keys, not on the order of the calls.
            adapter.registerItemBinder(
                0,
                AdminChatMessageHolder::class.java, 9
            )
            adapter.registerItemBinder(
                1, DividerMessageHolder::class.java,
                9
            )
            adapter.registerItemBinder(
                3,
                SendGiftMessageHolder::class.java, 9
            )
            adapter.registerItemBinder(
                2,
                ReceiveTextMessageHolder::class.java, 9
            )
            adapter.registerItemBinder(
                4,
                ReceiveGiftMessageHolder::class.java, 9
            )
            adapter.registerItemBinder(
                5,
                DeepRelationshipCardHolder::class.java, 9
            )
            messageRecyclerview.adapter = adapter
            messageRecyclerview.layoutManager = SafeLinearLayoutManager(this@FakeChatActivity)
            // The items are assigned before the first refresh so that the seeded hint row is
            // bound.
            adapter.items = messageList
            adapter.refresh()
            tvAutoSend.text = chatTexts[1]
            // The click closure receives both the binding and the activity, so it can update views
            // and use the companion helpers.
            tvAutoSend.setClickAction(FakeChatActivityInitViewClosure2x1(binding, this@FakeChatActivity))
        }

        // Waits 300 ms so the first layout pass finishes before scrolling to the last row.
        BaseChatTask.postToMainDelayed({
            scrollToPosition()
        }, 300L)

        // The listener reacts to playback events on the VAP view.
        binding.vapAnimationView.setAnimListener(FakeChatActivityInitViewClosure4(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the gift animation after the base teardown so it does not keep playing once the
        // screen is destroyed.
        stopGiftAnimation()
    }

    /**
     * 停止礼物动画
     *
     */
    fun stopGiftAnimation() {
        // Hides the view first, then stops playback and clears any view animation still attached.
        binding.vapAnimationView.visibility = View.GONE
        // 停止播放
        binding.vapAnimationView.stopPlay()
        binding.vapAnimationView.clearAnimation()
    }

    // region Override Functions
    override fun onResume() {
        super.onResume()
    }
    // endregion
}
