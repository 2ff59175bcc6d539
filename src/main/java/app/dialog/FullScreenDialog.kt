/*
 * Dialog fragment that shows a full-screen layout on a transparent window and lets callers change
 * its views through runOrDefer. A change requested before the view exists is kept in pendingAction
 * and runs in onViewCreated once the view fields are bound.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.dialog2.AppDialogFragment
import com.obvovik.heyo.R
import com.obvovik.heyo.R.id as ViewIds

class FullScreenDialog : AppDialogFragment() {
    /**
     * These fields are set only in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var head1: TextView
    lateinit var content: TextView
    lateinit var buttonPositive: Button
    lateinit var buttonNegative: Button
    private var pendingAction: ((View) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 无标题样式，使用全屏遮罩主题
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Dialog 背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_v_2_8, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a deferred action that never ran, so the references it captured are released.
        pendingAction = null
    }


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        head1 = view.findViewById(ViewIds.head1)
        val head2 = view.findViewById<TextView>(ViewIds.head2)
        content = view.findViewById(com.appsflyer.R.id.content)
        buttonPositive = view.findViewById(ViewIds.buttonPositive)
        buttonNegative = view.findViewById(ViewIds.buttonNegative)

        // 应用挂起的动作（若设置发生在视图就绪之前）
        pendingAction?.invoke(view)
        // Cleared so the action runs once and does not run again if the view is recreated.
        pendingAction = null
    }

    /**
     * 在视图可用时执行UI更新，否则延迟到onViewCreated()
     */
    fun runOrDefer(action: (View) -> Unit) {
        // A hidden or not-added fragment defers even when a view exists, and a later call
        // overwrites an action still waiting.
        if (isAdded && !isHidden && view != null) {
            action(requireView())
        } else {
            pendingAction = action
        }
    }
}
