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
import app.camera.CaptureRequestConfig
import app.call.listener.CallEventListener
import app.common.AppContext
import dbtask.DbTasks
import app.entity.MessageEntity
import app.im.request2.MessageRequest
import app.image.ImageLoader
import message.AppMessage as ChatMessage
import app.price.PriceText
import app.query.QueryTask
import com.android.billingclient.api.Logger
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.galravan.xeengine.event.DataEvent
import com.galravan.xeengine.game.GameEngine
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.facebook.internal.FetchedAppSettingsManager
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

/** Runs one of several small tasks on its two arguments, selected by [kind]. */
class DispatchRunnable(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) :
    Runnable {
    override fun run() {

        when (kind) {
            0 -> {
                (first as BeautyPanelController).apply {
                    val completer = second as CallbackToFutureAdapter.Completer<*>?
                    val session = sessionState
                    // An inactive session fails the future at once with OperationCanceledException
                    // instead of submitting a request that could never complete it.
                    if (!session.isActive) {
                        completer?.setException(CameraControl.OperationCanceledException("Camera is not active."))
                        return
                    }

                    // Create a CaptureConfig
                    val builder = CaptureConfig.Builder()
                    builder.setTemplateType(CameraDevice.TEMPLATE_PREVIEW)
                    // Sending on the repeating surface lets this one-shot trigger request reuse
                    // the preview output.
                    builder.setUseRepeatingSurface(true)

                    // Enable AE precapture trigger
                    val key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                    val options = MutableOptionsBundle.create()
                    // The option id is built from the camera2 key name, so CaptureRequestConfig
                    // carries CONTROL_AE_PRECAPTURE_TRIGGER_START into the request sent to the
                    // device.
                    options.insertOption(
                        Config.Option.create<Any>("camera2.captureRequest.option." + key.name, Any::class.java, key),
                        CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START
                    )
                    builder.addImplementationOptions(CaptureRequestConfig(OptionsBundle.from(options)))

                    // Add CallbackToFutureAdapter's completer to monitor the capture result
                    builder.addCameraCaptureCallback(CompleterCaptureCallback(completer))
                    // The completer is resolved from the capture callback, not here, so the future
                    // finishes only when the camera reports a result.
                    session.sessionController.submitRequests(Collections.singletonList(builder.build()))
                }
            }
            1 -> {
                GameEngine.dispatch(first as GameEngine, second as DataEvent)
            }
            2 -> {
                XEEventDispatcher.post(
                    first as XEEventDispatcher,
                    second as LongArray
                )
            }
            3 -> {
                (first as FetchedAppSettingsManager.FetchedAppSettingsCallback).onSuccess()
            }
            4 -> {
                RTCVideoImpl.release(first as RTCVideoImpl, second)
            }
            5 -> {
                val list = first as List<*>
                val activity = second as BDRPayActivity
                // "0.##" drops trailing zeros and keeps at most two decimals, so 5.0 shows as "5"
                // and 4.99 as "4.99".
                val decimalFormat = DecimalFormat("0.##")
                val numberPrice: Float =
                    (list[0] as SkuDetails).priceAmountMicros / 1000000.0f
                val currency =
                    Currency.getInstance((list[0] as SkuDetails).priceCurrencyCode)
                        .getSymbol(Locale.US)
                if (activity.level == 1) {
                    activity.levelOneBinding.tvPrice.text = String.format(
                        AppContext.getStringRes(R.string.send_gift_price),
                        PriceText.formatPrice(currency, decimalFormat.format(numberPrice))
                    )
                } else {
                    activity.levelTwoBinding.tvPrice.text = String.format(
                        AppContext.getStringRes(R.string.send_gift_price),
                        PriceText.formatPrice(currency, decimalFormat.format(numberPrice))
                    )
                }
            }
            6 -> {
                val event = first as MainChatTipEvent
                val controller = second as MainActivityViewController
                val number = event.num
                // Zero or negative counts hide the badge; the inner check below repeats this test
                // and its else branch is never reached.
                if (number <= 0){
                    controller.viewBinding.tvBadge.visibility = View.GONE
                }else{
                    val badge: TextView? = controller.viewBinding.tvBadge
                    if (number > 0) {
                        badge?.visibility = View.VISIBLE
                        // Counts above 99 are capped at "99+" to keep the badge short.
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
                // These bounds come from laid-out views, so the sizes are only meaningful once
                // layout has run.
                bounds.maxHeight = binding.layoutBubble.bubbleContainer.bottom
                bounds.maxWidth = binding.rlRoot.width
                // The delete zone begins one third of the bubble's height above the bottom of the
                // delete area.
                bounds.deleteTop = binding.layoutBubble.deleteArea.bottom - binding.layoutBubble.rlBubble.height / 3
                bounds.computeRelativePosition(binding.layoutBubble.rlBubble)
            }
            8 -> {
                val url = first as String
                val target = second as ImageLoader.LoadTarget
                Glide.with(AppContext.getAppContext()).asDrawable().load(url).into(target)
            }
            9 -> {
                val webView = first as XYWebView
                val script = second as String
                XYWebView.evaluate(webView, script)
            }
            10 -> {
                val holder = first as CardViewHolder
                val card = second as ProfileCardNestedScrollView
                // A view with no layout params gets new ones sized to the card; in either case the
                // height is then set to the card's height.
                val layoutParams: ViewGroup.LayoutParams = holder.itemView.layoutParams ?: ViewGroup.MarginLayoutParams(card.width, card.height)
                layoutParams.height = card.height
                holder.itemView.layoutParams = layoutParams
                // The card is scrolled back to the top so a reused holder does not keep an earlier
                // scroll offset.
                card.scrollTo(0, 0)
            }
            11 -> {
                val message = second as ChatMessage
                // A message with no stored row is logged and not resent.
                val entity = DbTasks.query(QueryTask(message, 7)) as MessageEntity?
                if (entity == null) {
                    Logger.error("==>lib-im", "resendMessage entity not found by id: " + message.id)
                } else {
                    // The resend is built from the stored entity, not from the passed message, and
                    // its status is reset to 0 before sending.
                    val resent = ChatMessage(entity)
                    val request = MessageRequest(resent)
                    resent.sendStatus = 0
                    request.isResend = true
                    request.send()
                }
            }
            else -> {
                (first as CallEventListener).apply {
                    val targetUid = second as String
                    // A null listener means the uid is silently dropped.
                    listener?.onToken(targetUid)
                }
            }
        }
    }
}
