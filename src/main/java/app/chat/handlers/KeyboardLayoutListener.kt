/*
 * Responds to global layout changes by measuring the visible window frame. Kind 0 treats the
 * target as the chat controller: it collapses the quick statement panel and passes the keyboard
 * height to the intimacy bubble. Any other kind treats the target as the register activity and
 * records how far the window height has shrunk.
 */
package app.chat.handlers

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import app.chat.sync.LoadState
import com.obvovik.app.feature.chat.controller.ChatViewController
import com.obvovik.heyo.feature.register.activity.RegisterInfoActivity

// Tracks the soft keyboard height: kind 0 for the chat screen, otherwise for the register screen
class KeyboardLayoutListener(
    val target: Any,
    val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val controller = target as ChatViewController
                val binding = controller.binding
                val rootView = binding.root
                val visibleRect = Rect()
                rootView.getWindowVisibleDisplayFrame(visibleRect)

                val screenHeight = rootView.height
                // The keyboard height is the part of the root view below the visible frame.
                val keypadHeight = screenHeight - visibleRect.bottom

                // The keyboard counts as open only when it covers more than a quarter of the root.
                // For example, a root height of 2000 with a visible bottom of 1200 gives 800,
                // which is above 500, so it counts as open.
                if (keypadHeight > screenHeight * 0.25) {
                    // The panel is collapsed whenever the chat has loaded, and otherwise only if
                    // it is currently visible.
                    if (controller.chatState == LoadState.Success) {
                        controller.setQuickStatementExpanded(false)
                    } else if (binding.quickStatement.root.visibility == View.VISIBLE) {
                        controller.setQuickStatementExpanded(false)
                    }
                    binding.intimacyBubbleView.setKeyboardHeight(keypadHeight)
                } else {
                    binding.intimacyBubbleView.setKeyboardHeight(0)
                }
            }
            else -> {
                val activity = target as RegisterInfoActivity
                val rect = Rect()
                activity.window.decorView.getWindowVisibleDisplayFrame(rect)
                val currentHeight = rect.height()

                val lastHeight = activity.windowHeight
                // The first measured height becomes the baseline and is never updated afterwards.
                // Each later height that differs stores its shortfall, so a baseline of 1800 and a
                // current height of 1100 store 700.
                if (lastHeight == 0) {
                    activity.windowHeight = currentHeight
                } else if (lastHeight != currentHeight) {
                    RegisterInfoActivity.callParams =
                        lastHeight - currentHeight
                    Log.d("SoftKeyboard height",
                        "height:" + RegisterInfoActivity.callParams)
                }
            }
        }
    }
}
