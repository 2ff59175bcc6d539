/*
 * Copies one log entry's text to the system clipboard on long press.
 */
package app.developer.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import com.obvovik.app.feature.developer.LocalLogListActivity
import app.logging.LogEntry

/**
 * 长按将日志内容复制到剪贴板
 */
class LogCopyLongClickListener(
    private val logAdapter: LocalLogListActivity.LogAdapter,
    private val logData: LogEntry
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        // A null log body is copied as an empty string, not as "null".
        val text = logData.content ?: ""
        val clipboard = logAdapter.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        // The toast is shown only on SDK 31 (S) and lower.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            val message = "\u590d\u5236\u6210\u529f : $text"
            Toast.makeText(logAdapter.context, message, Toast.LENGTH_SHORT).show()
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }
}
