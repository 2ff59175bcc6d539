/*
 * Shows a non-cancelable dialog for editing the nickname given to another user, optionally within
 * a group. The companion's show() waits until the current activity is resumed, puts the four
 * values into the arguments bundle, and shows the fragment. The fragment reads those arguments
 * lazily and fills the view. Save posts the trimmed name in a request and closes the dialog at
 * once. The shared shown flag blocks a second copy until one of the dismissal paths clears it.
 */
package com.obvovik.app.feature.chat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.audio.AnalyticsTracker
import app.click.setClickAction
import app.config2.ApiUrls
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import com.obvovik.net.request.RequestWithJsonDataReturn
import app.ui.ClearIconTextWatcher
import app.ui.DialogClickListener
import app.ui.binding.UpdateCoupleNicknameBinding
import app.util2.ViewUtils
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.chat.data.relationship.RelationshipDataCompanionSetUniqueNameClosure
import com.obvovik.heyo.R

/**
 *修改亲密度昵称
 */
class UpdateCoupleNicknameDialog : AppDialogFragment() {
    override fun dismiss() {
        super.dismiss()
        shown = false
    }

    /**
     * Each value is read from the arguments set by show(). It is null if there are no arguments,
     * and a null toUid makes Save do nothing.
     */
    private val toUid by lazy { arguments?.getString("toUid") }
    private val groupId by lazy { arguments?.getString("groupId") }
    private val nickName by lazy { arguments?.getString("nickName") }
    private val initialName by lazy { arguments?.getString("initialName") }

    /**
     * The binding is inflated once, on first access, with attachToParent false. onCreateView
     * returns that same root view.
     */
    private val viewBinding: UpdateCoupleNicknameBinding by lazy {
        UpdateCoupleNicknameBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    /**
     * Because the dialog is not cancelable, back presses and outside taps do not close it, so
     * closing depends on the buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // This repeats the non-cancelable setting on the Dialog object itself.
        dialog?.setCancelable(false)

        viewBinding.run {
            // The field starts with the current nickname, and the hint shows initialName whenever
            // the field is empty.
            this.etNickName.setText(nickName)
            this.etNickName.hint = initialName

            this.tvSave.setClickAction {
                // The text is trimmed, so "  Bo " is sent as "Bo". An empty result is still sent.
                val uniqueName = this.etNickName.text.toString().trim()
                val toUid = toUid ?: return@setClickAction
                // groupId may be null and is added to the post data as it is.
                val groupId = groupId
                val request = RequestWithJsonDataReturn<JsonData>()
                request.requestData.setRequestUrl(ApiUrls.setUniqueNameUrl)
                    .addPostData("name", uniqueName)
                    .addPostData("toUserId", toUid)
                    .addPostData("groupId", groupId)
                request.setRequestHandler(RelationshipDataCompanionSetUniqueNameClosure())
                // The request is enqueued rather than awaited, so dismiss() below runs before any
                // response arrives.
                request.enqueue()

                AnalyticsTracker.event("name_done_but").send()

                dismiss()
            }

            this.tvCancel.setOnClickListener(DialogClickListener(this@UpdateCoupleNicknameDialog, 0))

            this.etNickName.addTextChangedListener(ClearIconTextWatcher(this))
            this.imgClear.setClickAction {
                // This clears the field and hides the clear icon itself.
                this.etNickName.setText("")
                ViewUtils.hide(this.imgClear)
            }
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        shown = false
    }

    companion object {

        /**
         * Process-wide guard so only one instance of this dialog is queued or shown at a time. It
         * is set after show() and cleared in dismiss() and onDismiss(), so every dismissal path
         * lets later calls show the dialog again.
         */
        private var shown: Boolean = false
        fun show(
            nickName: String,
            initialName: String,
            toUid: String,
            groupId: String? = null
        ) {
            AppEngine.getInstance().activity?.let { activity ->
                activity.lifecycleScope.launchWhenResumed {
                    // The coroutine bodies never suspend, so they run one after another. If show()
                    // is called twice before the activity resumes, the first sets shown and the
                    // second returns here.
                    if (shown) return@launchWhenResumed

                    val fragment = UpdateCoupleNicknameDialog()
                    fragment.arguments = Bundle().apply {
                        this.run {
                            putString("toUid", toUid)
                            putString("groupId", groupId)
                            putString("nickName", nickName)
                            putString("initialName", initialName)
                        }
                    }
                    // The fragment is tagged with the class's simple name.
                    fragment.show(activity.supportFragmentManager, UpdateCoupleNicknameDialog::class.simpleName)
                    shown = true
                }
            }
        }

    }

}
