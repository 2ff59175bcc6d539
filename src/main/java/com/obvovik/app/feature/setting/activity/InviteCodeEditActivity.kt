/*
 * Lets the user enter an invite code and send it to the bind endpoint after a confirmation dialog.
 * When the launching intent carries a code, the field shows it disabled and no save menu appears,
 * so the screen is read-only. Otherwise the save item opens a ConfirmDialog whose right button
 * builds a request tagged with lock and enqueues it. InviteCodeBindEventHandler is bound to
 * AppEventBus with this activity as container at the end of setup.
 */
package com.obvovik.app.feature.setting.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import app.ui.binding.SettingInviteCodeBinding
import com.android.billingclient.api.RequestBundleHelper
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.main.BindInviteJsonEvent
import com.obvovik.app.feature.view.weight.dialog.ConfirmDialog
import com.obvovik.app.feature.view.weight.dialog.ConfirmDialogBuilder
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.text.TextChangeListener
import listeners.InviteCodeBindEventHandler
import listeners.InviteCodeEditorActionListener
import app.util2.ViewUtils

class InviteCodeEditActivity : AppCompatToolbarActivity() {
    /**
     * Read from the intent on first access; an empty value allows editing, and any other value
     * makes both onCreate and onCreateOptionsMenu switch to read-only.
     */
    val inviteCodeFromIntent: String by lazy {
        ViewUtils.getStringExtra(intent, "inviteCode")
    }

    val viewBinding: SettingInviteCodeBinding by lazy {
        SettingInviteCodeBinding.inflate(layoutInflater)
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        // First access to viewBinding inflates the layout here, and later accesses reuse that
        // binding.
        setContentView(viewBinding.root)
        initToolbar()

        title = getString(R.string.setting_invite_code)

        viewBinding.editText.addTextChangedListener(TextChangeListener())
        viewBinding.editText.setOnEditorActionListener(InviteCodeEditorActionListener(this))
        if (inviteCodeFromIntent.isNotEmpty()) {
            viewBinding.editText.setText(inviteCodeFromIntent)
            viewBinding.editText.isEnabled = false
        }

        try {
            val spannableStringBuilder =
                SpannableStringBuilder(getString(R.string.setting_invite_code_hint))
            // The red span covers characters 19 to 37 of the localized hint; if a translation is
            // shorter than 38 characters, setSpan throws and the catch leaves lengthDesc with its
            // layout text.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.RED),
                19,
                38,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewBinding.lengthDesc.text = spannableStringBuilder
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppEventBus.bindContainerAndHandler(this, InviteCodeBindEventHandler(this))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (inviteCodeFromIntent.isNotEmpty()) {
            // Returning false keeps the menu from showing, so a passed-in code offers no save
            // action.
            return false
        }
        menuInflater.inflate(R.menu.menu_user_edit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            showConfirmDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // tag for the requests sent from this screen
    val lock = Any()
    fun showConfirmDialog() {
        // The text is read once here, so the dialog and the request both use the code as it was
        // when save was tapped.
        val content = viewBinding.editText.text.toString()
        val builder = ConfirmDialogBuilder()
        builder.title = getString(R.string.confirm_invitation_code)
        builder.content = content
        builder.setPositiveText(getString(R.string.cancel))
        builder.setNegativeText(getString(R.string.action_confirm))
        builder.checkedChangeListener = object : ConfirmDialog.ClickListener {

            // The right button submits: the captured code is passed to checkedRequest and also
            // added as the inviteCode query parameter.
            override fun onRightClick() {
                // creates the bind request for the entered code, tagged with lock
                val request = RequestBundleHelper.checkedRequest(
                    lock,
                    "requestTag",
                    content,
                    "inviteCode",
                    lock,
                    BindInviteJsonEvent::class.java
                )
                request.requestData.apply {
                    addQueryData("inviteCode", content)
                    requestUrl = ApiUrls.inviteCodeBindUrl
                }
                request.enqueue()
            }

            override fun onLeftClick() {

            }
        }
        builder.show(supportFragmentManager)
    }
}
