package com.obvovik.app.feature.main.handler

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dispatch.DispatchRunnable
import app.threadmonitor.TaskExecutor
import app.ui.binding.UnreadHintBinding
import app.util2.hide
import app.util2.show
import com.obvovik.heyo.R
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The hint over the message tab (view_unread): how many conversations with girls wait for a
 * reply. DispatchRunnable kind 210 counts them off the main thread and hands the count back through
 * UnreadHintRunnable. The hint is shown at most once a day: opening the message tab records the
 * day and hides it.
 */
class MainConversationUnreadHintViewHandler(
    val activity: FragmentActivity,
    val binding: UnreadHintBinding,
) : DefaultLifecycleObserver {

    /** While true the hint keeps to once a day; false (a registration guide chat) shows it at once. */
    var hintNotShownYet = true

    /** Counts the waiting conversations and shows the hint when there are any. */
    fun loadHintState() {
        TaskExecutor.execute(DispatchRunnable(binding, this, 210))
    }

    fun showHint() {
        loadHintState()
    }

    /** The conversation list changed (or a guide chat was added): the count is taken again. */
    fun showHintByEvent() {
        loadHintState()
    }

    /** Marks the hint as seen today and hides it. */
    fun recordShownToday() {
        MMKV.defaultMMKV().putString(KEY_SHOWN_DAY, today())
        binding.root.hide()
    }

    fun isShownToday(): Boolean = MMKV.defaultMMKV().getString(KEY_SHOWN_DAY, "") == today()

    /** Runs on the main thread with the count of waiting conversations. */
    fun updateHint(count: Int) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (count <= 0 || (hintNotShownYet && isShownToday())) {
            binding.root.hide()
            return
        }
        binding.tvDesc.text = activity.getString(R.string.main_conversation_unread_hint, count)
        binding.root.show()
    }

    override fun onResume(owner: LifecycleOwner) {
        loadHintState()
    }

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    companion object {
        private const val KEY_SHOWN_DAY = "key_main_conversation_unread_hint_day"
    }
}
