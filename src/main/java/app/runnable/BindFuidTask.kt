/*
 * Runs one deferred action chosen by a task code, casting target and data to the types that action
 * expects, so a code paired with the wrong objects fails with a ClassCastException when run. Codes
 * 0, 1, 2 and 4 forward to static helpers, code 3 places a notice bubble, and any other code
 * passes a string to the call controller's presenter.
 */
package app.runnable

import com.galravan.xeengine.game.GameEngine
import com.galravan.xeengine.lua.XELuaEngine
import com.galravan.xeengine.script.XEScriptEngine
import com.obvovik.app.feature.chat.controller.ChatViewController
import com.obvovik.cachewebviewlib.jsbridge.XYWebView
import app.call.control.CallController
import app.notice.NoticeData
import app.ui.binding.ActivityRoomBinding
import app.ui.binding.ActivityAmoChatBinding

// Runs one of several deferred actions; [task] selects the action, [target] and [data] are its arguments.
class BindFuidTask(@JvmField val target: Any?, @JvmField val data: Any?, @JvmField val task: Int) : Runnable {
    override fun run() {
        when (task) {
            0 -> {
                GameEngine.loadScene(target as GameEngine, data as String)
            }
            1 -> {
                XELuaEngine.register(target as XELuaEngine, data as XEScriptEngine.XEScriptEngineRegister)
            }
            2 -> {
                ChatViewController.handleBottomLayout(target as ChatViewController, data as ActivityAmoChatBinding)
            }
            3 -> {
                val binding = target as ActivityRoomBinding
                val data = data as NoticeData
                val viewReset = binding.noticeView.viewReset
                val x = viewReset.x
                val y = viewReset.y
                val x1: Float

                val y1: Float
                // The xy values are fractions of layout size: (0.5, 0.25) with a root width of
                // 1080 and a seat layout height of 800 places the bubble at (540, 200). If either
                // value is zero, the bubble takes the reset view's current position.
                if (data.xy.first.toFloat() != 0.toFloat() && data.xy.second.toFloat() != 0.toFloat()) {
                    val rootLayoutWidth = binding.rootLayout.width.toFloat()
                    x1 = data.xy.first.toFloat() * rootLayoutWidth
                    val seatGiftAnimLayoutHeight = binding.seatGiftAnimLayout.height.toFloat()
                    y1 = data.xy.second.toFloat() * seatGiftAnimLayoutHeight
                } else {
                    x1 = x
                    y1 = y
                }
                binding.noticeView.rlBubble.x = x1
                binding.noticeView.rlBubble.y = y1
            }
            4 -> {
                XYWebView.handleString(target as XYWebView, data as String)
            }
            else -> {
                val controller = target as CallController
                val fuid = data as String
                controller.presenter?.onToken(fuid)
            }
        }
    }
}
