/*
 * Lets the user type a custom chat sentence, submit it through ChatInfoData and see the saved
 * sentences in a RecyclerView. The list is reloaded by ChatInfoData.postQuickStatement, with the
 * "uid" extra and one shared lock object, on every resume and after each accepted submit.
 * CustomChatStatementHandler is registered with AppEventBus for this activity, and pressing back
 * posts RefreshQuickStatementsEvent.
 */
package com.obvovik.app.feature.chat.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import app.audio.addParam
import app.audio.createEvent
import app.audio.NumberFormatUtils.showToast
import app.chat.sentence.CustomChatStatementHandler
import app.chat.sentence.SentenceTextWatcher
import app.click.setClickAction
import app.engine.ToastHelper
import app.ui.binding.AddSentenceBinding
import app.ui.drag.DragCallback
import com.blankj.utilcode.util.KeyboardUtils
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.chat.RefreshQuickStatementsEvent
import com.obvovik.app.feature.chat.adapter.QuickReplyMessageAdapter
import com.obvovik.app.feature.chat.data.ChatInfoData
import com.obvovik.app.util.extension.launchInScope
import com.obvovik.base.event.AppEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddSentenceActivity : AppCompatToolbarActivity() {
    /**
     * Falls back to an empty string when the "uid" extra is absent, so later calls always get a
     * non-null id.
     */
    private val otherId by lazy { intent.getStringExtra("uid") ?: "" }
    internal val viewBinding by lazy { AddSentenceBinding.inflate(layoutInflater) }
    /**
     * The same instance is passed to every postQuickStatement call from this activity.
     */
    private val lock = Any()
    internal val adapter = QuickReplyMessageAdapter(true)

    override fun onBackPressed() {
        super.onBackPressed()
        // Posted after super, so the event goes out as the screen is being closed.
        RefreshQuickStatementsEvent().post()
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        setContentView(viewBinding.root)
        initToolbar()
        setTitle("Add Sentence")

        viewBinding.rvSentence.adapter = adapter
        // Drag gestures on the list are handled by DragCallback, which is given the adapter.
        val dragHelper = ItemTouchHelper(DragCallback(adapter))
        dragHelper.attachToRecyclerView(viewBinding.rvSentence)
        AppEventBus.bindContainerAndHandler(this, CustomChatStatementHandler(this))
        viewBinding.includeEdit.text.addTextChangedListener(SentenceTextWatcher(viewBinding))
        setClickAction(viewBinding.includeEdit.tvSubmit) {
            // Handle submit
            val sentence = viewBinding.includeEdit.text.text.toString()
            // Empty or over-250-character input is dropped silently, with no toast.
            if (sentence.isEmpty() || sentence.length > 250) {
                return@setClickAction
            }
            // Blocks adding once the adapter already holds 15 or more items.
            if (adapter.data.size >= 15) {
                ToastHelper.instance.show(
                    "The number of custom sentences is full, no more than 16",
                    true
                )
                return@setClickAction
            }
            KeyboardUtils.hideSoftInput(viewBinding.includeEdit.tvSubmit)
            createEvent("diy_sentence_click")
                .apply { addParam("task_type", "Add") }
                .track()
            lifecycleScope.launchInScope {
                // A null result and a false result both end in the same failure toast below.
                val isAdd = ChatInfoData.sendStatement("", viewBinding.includeEdit.text.text.toString())
                withContext(Dispatchers.Main) {
                    if (isAdd != null) {
                        if (isAdd) {
                            ChatInfoData.postQuickStatement(otherId, null, lock, false)
                        } else {
                            showToast("Submit failed")
                        }
                    } else {
                        showToast("Submit failed")
                    }
                    // Runs whatever the result, so the input and the counter are reset even after
                    // a failure.
                    viewBinding.includeEdit.text.setText("")
                    viewBinding.includeEdit.tvCurrentNum.text = "0/250"
                }
            }
        }
    }

    override fun onResumeSafelyAfterAppFinishInit(isStartUp: Boolean) {
        super.onResumeSafelyAfterAppFinishInit(isStartUp)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one after onCreate.
        ChatInfoData.postQuickStatement(otherId, null, lock, false)
    }

}
