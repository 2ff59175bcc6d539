/*
 * Packs a task code and up to two untyped arguments into a Runnable, so that callers can hand many
 * small jobs to executors or to a looper thread. run() routes by construction mode and code range:
 * the two-argument constructor sends codes of 200 and up to runDeferred, codes from 100 to 199 to
 * runPaired, and lower codes to its own when. The one-argument constructor always goes to
 * runSingle. Every branch casts its arguments to the types it expects, so the code and the
 * argument types must be chosen together when the object is built. The object keeps no mutable
 * state of its own, and all effects land on the passed objects or on shared singletons.
 */
package app.dispatch

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.ui.binding.ActivityRoomBinding
import dbtask.DbTasks
import app.entity.MessageEntity
import app.im.request2.MessageRequest
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import message.AppMessage
import util.asPriceFromCurrency
import androidx.room.internal.MessageDaoImpl
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.heyo.feature.main.slide.adapter.SlideCardAdapter
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.galravan.xeengine.event.DataEvent
import com.galravan.xeengine.game.GameEngine
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.ss.bytertc.engine.engineimpl.RTCVideoImpl
import com.obvovik.app.event.newtip.MainChatTipEvent
import com.obvovik.app.feature.chat.activity.BDRPayActivity
import com.obvovik.app.feature.main.controller.MainActivityViewController
import com.obvovik.app.view.ProfileCardNestedScrollView
import com.obvovik.cachewebviewlib.jsbridge.XYWebView
import com.obvovik.heyo.R
import sticker.drag.DragTouchListener
import java.text.DecimalFormat
import java.util.Collections
import java.util.Currency
import java.util.Locale
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.bytedance.bae.router.AudioRouteDeviceManager
import com.bytedance.realx.video.TextureBufferImpl
import com.ss.bytertc.engine.adapter.VideoFrameConverter
import com.ss.bytertc.engine.video.VideoFrame
import com.obvovik.app.feature.chat.controller.ChatViewController
import com.obvovik.app.feature.developer.CrashHappenedActivity
import com.obvovik.app.feature.login.fragment.LoginFragment
import com.obvovik.app.router.Router
import crash.LooperGuard
import app.crash.CrashHandler
import account.AccountState
import app.engine.ToastHelper
import java.util.Objects
import android.text.TextUtils
import app.engine.AppResources
import com.galravan.xeengine.cv.bean.XECartoonFaceInfo
import com.galravan.xeengine.lightningrender.LightningRenderImpl
import com.ss.bytertc.engine.handler.RTCVideoProcessor
import com.obvovik.heyo.feature.pay.HeyoVideoPrivilegeOpenVipDialog
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AppLog
import com.ss.bytertc.engine.data.AudioRoute
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.feature.im.model.TranslateData
import com.obvovik.app.feature.main.handler.MainConversationUnreadHintViewHandler
import com.obvovik.im.datamodel.exception.IMException
import com.obvovik.lib_av.proxy.bytedance.BytedanceAVRoomProxy
import conversation.list.item.SortableItem
import app.ui.binding.UnreadHintBinding
import app.threadmonitor.TaskExecutor
import app.chat.send.SendTextTranslateHolder
import app.call.control.CallController
import app.fragment.base.AudioRouteTask
import app.task3.UnreadHintRunnable
import app.mine.image.ImageShareTask
import app.im.chat.ResultCallback

/**
 * Runs one of several small tasks on its two arguments, selected by [kind]:
 * 0..12 the tasks of [run] below, 100..108 those of [runPaired] (type = kind - 100),
 * 200..213 those of [runDeferred] (type = kind - 200). Built with one object
 * ([target], kind), kind selects among the tasks of [runSingle].
 */
class DispatchRunnable private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    private val single: Boolean
) : Runnable {

    /**
     * Pair mode: both arguments may be null, and whether that is accepted depends on the branch
     * that kind selects.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(first, second, kind, false)

    /**
     * Single mode: second is always null here, and the non-null parameter type guarantees that
     * first is set.
     */
    constructor(target: Any, kind: Int) : this(target, null, kind, true)

    /**
     * Throws NullPointerException if first is null. Only runSingle reads it, and in that path the
     * single-mode constructor has already ensured a non-null value.
     */
    private val target: Any get() = first!!

    override fun run() {
        // The single flag is checked before any range, so a single-mode object with a kind of 150
        // still goes to runSingle, not runPaired.
        if (single) {
            runSingle()
            return
        }
        // The ranges are tested from high to low because 250 also satisfies kind >= 100. For
        // example, 205 becomes runDeferred type 5, and 104 becomes runPaired type 4.
        if (kind >= 200) {
            runDeferred(first, second, kind - 200)
            return
        }
        if (kind >= 100) {
            runPaired(first, second, kind - 100)
            return
        }

        when (kind) {
            1 -> {
                // Hands the event to the engine's static dispatcher, with the engine instance as
                // the explicit receiver.
                GameEngine.dispatch(first as GameEngine, second as DataEvent)
            }
            2 -> {
                XEEventDispatcher.post(
                    first as XEEventDispatcher,
                    second as LongArray
                )
            }
            4 -> {
                // second is passed uncast, so any value, including null, reaches the release
                // helper as is.
                RTCVideoImpl.release(first as RTCVideoImpl, second)
            }
            5 -> {
                val list = first as List<*>
                val activity = second as BDRPayActivity
                val decimalFormat = DecimalFormat("0.##")
                // Micros are converted to whole units: 4990000 becomes 4.99, which "0.##" formats
                // as "4.99". 5000000 formats as "5", with no trailing zeros.
                val numberPrice: Float =
                    (list[0] as SkuDetails).priceAmountMicros / 1000000.0f
                // The symbol is looked up in Locale.US, so an ISO code such as USD gives "$". An
                // unknown currency code makes getInstance throw IllegalArgumentException.
                val currency =
                    Currency.getInstance((list[0] as SkuDetails).priceCurrencyCode)
                        .getSymbol(Locale.US)
                // Only level 1 uses the first binding, and every other level value writes to the
                // second binding. Only the first SKU in the list is priced.
                if (activity.level == 1) {
                    activity.levelOneBinding.tvContinue.text = String.format(
                        AppResources.getStringRes(R.string.send_gift_price),
                        currency.asPriceFromCurrency(decimalFormat.format(numberPrice))
                    )
                } else {
                    activity.levelTwoBinding.tvContinue.text = String.format(
                        AppResources.getStringRes(R.string.send_gift_price),
                        currency.asPriceFromCurrency(decimalFormat.format(numberPrice))
                    )
                }
            }
            6 -> {
                val event = first as MainChatTipEvent
                val controller = second as MainActivityViewController
                val number = event.num
                // A count of zero or below hides the badge. A positive count shows it, capped in
                // text: 42 shows "42" and 150 shows "99+".
                if (number <= 0){
                    controller.viewBinding.bottomChatNewMessageCount.visibility = View.GONE
                }else{
                    val badge: TextView? = controller.viewBinding.bottomChatNewMessageCount
                    if (number > 0) {
                        badge?.visibility = View.VISIBLE
                        if (number > 99) {
                            badge?.text = "99+"
                        } else {
                            badge?.text = number.toString()
                        }
                    } else {
                        badge?.visibility = View.GONE
                    }
                }
            }
            7 -> {
                val bounds = first as DragTouchListener.DragBounds
                val binding = second as ActivityRoomBinding
                // The movable area's bottom edge limits vertical drag, and the root layout's width
                // limits horizontal drag. These bounds depend on views that have already been laid
                // out, otherwise the values are 0.
                bounds.maxHeight = binding.noticeView.rlMovableArea.bottom.toFloat()
                bounds.maxWidth = binding.rootLayout.width.toFloat()
                // The delete threshold sits one third of a bubble height above the delete area's
                // bottom. For a bottom of 300 and a bubble height of 90, deleteTop is 270.
                bounds.deleteTop = (binding.noticeView.rlDeleteArea.bottom - binding.noticeView.rlBubble.height / 3).toFloat()
                // This call runs after all three bounds are set, so the relative position is
                // computed against the new limits.
                bounds.computeRelativePosition(binding.noticeView.rlBubble)
            }
            8 -> {
                val url = first as String
                @Suppress("UNCHECKED_CAST")
                val target = second as Target<Drawable>
                // Uses the application context rather than a view or activity, so the load is not
                // tied to any screen's lifecycle.
                Glide.with(AppResources.getAppContext()).asDrawable().load(url).into(target)
            }
            9 -> {
                val webView = first as XYWebView
                val script = second as String
                XYWebView.evaluate(webView, script)
            }
            10 -> {
                val holder = first as SlideCardAdapter.CardViewHolder
                val card = second as ProfileCardNestedScrollView
                // If the item has no layout params yet, a new set sized to the card is created. In
                // either case the height is then forced to the card's current height.
                val layoutParams: ViewGroup.LayoutParams = holder.itemView.layoutParams ?: ViewGroup.MarginLayoutParams(card.width, card.height)
                layoutParams.height = card.height
                holder.itemView.layoutParams = layoutParams
                // Resets the card's own scroll to the top so that a reused holder does not keep an
                // earlier scroll offset.
                card.scrollTo(0, 0)
            }
            11 -> {
                val message = second as AppMessage
                // Reloads the stored row by the message's id, so the resend uses persisted data
                // rather than the in-memory message. first is not read in this branch.
                val entity = DbTasks.query(DbTasks.Query { db -> (db.messageDao() as MessageDaoImpl).getMessageById(message.id) }) as MessageEntity?
                if (entity == null) {
                    AnalyticsLogger.error("==>lib-im", "resendMessage entity not found by id: " + message.id)
                } else {
                    // The resent message is rebuilt from the entity. Its status is reset and the
                    // request is marked as a resend before enqueue, so both values are in place
                    // when the request is queued.
                    val resent = AppMessage(entity)
                    val request = MessageRequest(resent)
                    resent.status = 0
                    request.mResend = true
                    request.enqueue()
                }
            }
            else -> {
                (first as CallController).apply {
                    val targetUid = second as String
                    // If presenter is null, the safe call skips the token and nothing happens.
                    presenter?.onToken(targetUid)
                }
            }
        }
    }

    /**
     * The cast matching kind throws ClassCastException if target has another type; any kind not
     * listed below does nothing.
     */
    private fun runSingle() {
        when (kind) {
            1 -> AudioRouteDeviceManager.stop(target as AudioRouteDeviceManager)
            2 -> (target as TextureBufferImpl).release()
            5 -> VideoFrameConverter.releaseBuffer(target as VideoFrameConverter.ByteBufferHolder)
            6 -> (target as VideoFrame).release()
            7 -> (target as ChatViewController).scrollToBottom()
            8 -> {
                val looperGuard = target as LooperGuard
                // Keeps the looper running after a crash; each crash is recorded and may open the crash page
                while (true) {
                    try {
                        while (true) {
                            Looper.loop()
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        if (looperGuard.crashListener != null) {
                            val listener = looperGuard.crashListener
                            // Assumes the listener is a CrashHandler whose application field is an
                            // Application. Any other listener type throws ClassCastException
                            // inside this catch block.
                            val context: Context = (listener as CrashHandler).application as Application
                            CrashHandler.record(
                                context,
                                e
                            )
                            // Throws NullPointerException if the router instance is null. Because
                            // this is inside the catch block, that throw is not caught again and
                            // ends the loop.
                            Objects.requireNonNull(Router.Companion.getInstance())
                            if (AccountState.isDevMode()) {
                                Intent(context, CrashHappenedActivity::class.java).apply {
                                    // NEW_TASK is needed because the activity is started from an
                                    // application context, not from an activity.
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }.let { context.startActivity(it) }
                            }
                        }
                    }
                }
            }
            9 -> {
                (target as LoginFragment).run {
                    // Hides the loading state before the failure toast appears.
                    showLoading(false)
                    ToastHelper.getInstance().show(
                        getString(R.string.quick_login_failed_toast),
                        true
                    )
                }
            }
        }
    }

    /**
     * Codes 4, 5 and 7 forward to static helpers with nullable casts, so nulls pass through
     * unchanged. Every other code, including 0 to 3 and 6, is treated as the VIP dialog case.
     */
    private fun runPaired(target: Any?, argument: Any?, type: Int) {
        when (type) {
            4 -> {
                LightningRenderImpl.runScript(target as LightningRenderImpl?, argument as String?)
            }
            5 -> {
                XEEventDispatcher.setCartoonFaceInfo(target as XEEventDispatcher?, argument as XECartoonFaceInfo?)
            }
            7 -> {
                RTCVideoProcessor.processFrame(target as RTCVideoProcessor?, argument as com.bytedance.realx.video.VideoFrame?)
            }
            else -> {
                // Fills in billing prices and per-day tag texts for the VIP products.
                val heyoVideoPrivilegeOpenVipDialog = target as HeyoVideoPrivilegeOpenVipDialog
                // If the dialog has a config and a non-empty product list, a null list throws at
                // the non-null assertion in the inner loop.
                val list = argument as List<*>?
                val vipProductAdapter = heyoVideoPrivilegeOpenVipDialog.dialogConfig
                // With no config attached, nothing is priced and the pay button is left unchanged.
                if (vipProductAdapter != null) {
                    // Throws NoSuchElementException if productList is empty.
                    val productBean = vipProductAdapter.productList.first()
                    var productIndex = 0
                    // Nested scan over products and SKUs: each pair with the same code fills that
                    // product's texts. The dialog's skuDetails ends up as a SKU whose sku equals
                    // the first product's code.
                    for (productBean2 in vipProductAdapter.productList) {
                        val nextProductIndex = productIndex + 1
                        var skuIndex = 0
                        for (skuDetails in list!!) {
                            val nextSkuIndex = skuIndex + 1
                            if (productBean.productCode == (list[skuIndex] as SkuDetails).sku) {
                                heyoVideoPrivilegeOpenVipDialog.skuDetails = list[skuIndex] as SkuDetails
                            }
                            if (productBean2.productCode == (list[skuIndex] as SkuDetails).sku) {
                                // Plan length is derived from position: index 0 gives 1 month,
                                // index 1 gives 6, and index 2 gives 12.
                                val months = if (productIndex == 0) 1 else productIndex * 6
                                val decimalFormat = DecimalFormat("0.##")
                                val idValue = (list[skuIndex] as SkuDetails).priceAmountMicros.toFloat() / 1000000.0f
                                // Months are treated as 30 days. For example, 59.99 over index 1
                                // (180 days) is about 0.3333, which is formatted as "0.33".
                                val perDayPrice = idValue / (months * 30.0f)
                                val symbol = Currency.getInstance((list[skuIndex] as SkuDetails).priceCurrencyCode)
                                    .getSymbol(Locale.US)
                                val sb = StringBuilder()
                                sb.append(symbol)
                                sb.append(decimalFormat.format(idValue))
                                vipProductAdapter.productList[productIndex].priceInternational = sb.toString()
                                val layoutDirectionFromLocale = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                                // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL. In that
                                // case the fixed prefix comes before the symbol and amount instead
                                // of a trailing day unit.
                                val isRtl = layoutDirectionFromLocale == 1
                                if (isRtl) {
                                    val sb2 = StringBuilder()
                                    sb2.append("/اليوم")
                                    sb2.append(symbol)
                                    sb2.append(decimalFormat.format(perDayPrice))
                                    vipProductAdapter.productList[productIndex].tagText = sb2.toString()
                                } else {
                                    val sb3 = StringBuilder()
                                    sb3.append(symbol)
                                    // The left-to-right tag reads symbol, amount, "/", then the
                                    // localized day string.
                                    sb3.append(decimalFormat.format(perDayPrice))
                                    sb3.append("/")
                                    sb3.append(AppResources.getStringRes(R.string.day_string))
                                    vipProductAdapter.productList[productIndex].tagText = sb3.toString()
                                }
                            }
                            skuIndex = nextSkuIndex
                        }
                        productIndex = nextProductIndex
                    }
                    // Called once after the whole scan, so the list redraws with every updated
                    // price and tag text.
                    vipProductAdapter.notifyDataSetChanged()
                    val textView = heyoVideoPrivilegeOpenVipDialog.viewBinding.btnPay
                    val string = AppResources.getStringRes(R.string.pay_string)
                    val productBean3 = vipProductAdapter.selectedProduct
                    // If no product is selected, a null price is passed on to the helper.
                    TextViewUtils.setConcatenatedText(string, productBean3?.priceInternational, textView)
                }
            }
        }
    }

    /**
     * Each code casts the two inputs without checks, so a mismatched pair throws
     * ClassCastException from run(); codes not listed fall to the else branch.
     */
    private fun runDeferred(target: Any?, argument: Any?, type: Int) {
        when (type) {
            2 -> {
                LightningRenderImpl.sendEvent(
                    target as com.galravan.xeengine.lightningrender.LightningRenderImpl?,
                    argument as com.galravan.xeengine.event.DataEvent?
                )
            }
            3 -> {
                XEEventDispatcher.setHeartInfo(
                    target as com.galravan.xeengine.xnative.XEEventDispatcher?,
                    argument as com.galravan.xeengine.cv.bean.XETTHeartInfo?
                )
            }
            7 -> {
                // The function runs first, and the optional runnable is queued on TaskExecutor
                // only afterwards. A null runnable skips that step.
                val function0 = target as Function0<*>
                val runnable = argument as Runnable?
                function0.invoke()
                if (runnable != null) {
                    TaskExecutor.execute(runnable)
                }
            }
            8 -> {
                val viewGroup = target as ViewGroup
                val view = argument as View
                // Removing a view that is not a child of this group is ignored by
                // ViewGroup.removeView.
                viewGroup.removeView(view)
            }
            9 -> {
                (target as SendTextTranslateHolder).updateTranslateState(
                    19,
                    (argument as TranslateData).translateText
                )
            }
            10 -> {
                val binding = target as UnreadHintBinding
                val mainConversationUnreadHintViewHandler =
                    argument as MainConversationUnreadHintViewHandler
                val conversationItems = ConversationListData.instance.conversationItems
                // Iterates over a copy, so changes to the shared conversation list during the scan
                // do not affect this pass.
                val arrayList = ArrayList(conversationItems)
                val arrayList2 = ArrayList<Any?>()
                for (next in arrayList) {
                    val conversationItem = next as SortableItem?
                    if (conversationItem is MainConversationItem &&
                        !"80001".equals(conversationItem.entity.toUid) &&
                        !"80000".equals(conversationItem.entity.toUid) &&
                        conversationItem.extraRank > 0 &&
                        conversationItem.user.isFemale
                    ) {
                        arrayList2.add(next)
                    }
                }
                // Only the count is passed on. The hint update runs later on TaskExecutor, not
                // inside this call.
                TaskExecutor.execute(
                    UnreadHintRunnable(
                        binding,
                        arrayList2.size,
                        mainConversationUnreadHintViewHandler,
                        1
                    )
                )
            }
            11 -> {
                // A null target becomes the string "null"; the task runs synchronously here.
                ImageShareTask(
                    target.toString(),
                    argument as FragmentActivity,
                    true
                ).run()
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                (target as ResultCallback<Any?>).onResult(
                    false,
                    null,
                    argument as IMException?
                )
            }
            else -> {
                val audioRoute = target as AudioRoute
                val bytedanceAVRoomProxy = argument as BytedanceAVRoomProxy
                // Both wired and Bluetooth headsets count as a headset. Every other route, such as
                // the speaker or the earpiece, gives false.
                val isHeadset = audioRoute == AudioRoute.AUDIO_ROUTE_HEADSET ||
                        audioRoute == AudioRoute.AUDIO_ROUTE_HEADSET_BLUETOOTH
                // The route change is applied through the shared CallController instance, not
                // through the proxy passed in, which is only used for its log tag.
                TaskExecutor.execute(
                    AudioRouteTask(
                        CallController.instance,
                        isHeadset,
                        1
                    )
                )
                AppLog.info(
                    bytedanceAVRoomProxy.logTag,
                    "rtc room onAudioRouteChanged(), isHeadset: %s",
                    isHeadset
                )
            }
        }
    }
}
