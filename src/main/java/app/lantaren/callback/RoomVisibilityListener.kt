/*
 * Reacts to changes in the soft keyboard's height: a nonzero value means the keyboard is shown and
 * drives the layout and focus, and zero sets loadingView from the adapter's visibility.
 */
package app.lantaren.callback

import android.view.View
import com.obvovik.app.feature.lantaren.activity.RoomActivity
import unnamed.ImageLoader

/**
 * 软键盘高度变化回调。
 * 弹出时：显示 loadingView、按键盘高度调整布局并请求输入焦点；
 * 收起时：根据 adapter 是否可见显示/隐藏 loadingView。
 */
class RoomVisibilityListener(private val activity: RoomActivity) :
    ImageLoader.VisibilityListener {
    override fun onVisibilityChanged(visibility: Int) {
        // The argument is a height, not a View constant: 720 resizes the layout for 720 and
        // focuses the input, while 0 means the keyboard closed.
        if (visibility != 0) {
            activity.binding.overlay.loadingView.visibility = View.VISIBLE
            RoomActivity.setupKeyboardLayout(activity, visibility)
            activity.binding.overlay.inputField.requestFocus()
        } else {
            if (activity.binding.adapter.visibility == View.VISIBLE) {
                activity.binding.overlay.loadingView.visibility = View.VISIBLE
            } else {
                activity.binding.overlay.loadingView.visibility = View.GONE
            }
        }
    }
}
