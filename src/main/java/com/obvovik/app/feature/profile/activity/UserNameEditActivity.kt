/*
 * Screen for editing the user's display name. It loads the current name from the session, shows a
 * length counter, and on the save menu item posts the text to the profile endpoint. Typing and
 * editor actions go to separate listeners built with this activity. Profile replies reach a
 * handler that is bound to the event bus at creation. The lock object tags requests sent from
 * here.
 */
package com.obvovik.app.feature.profile.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.config2.ApiUrls
import app.engine.AppResources
import app.net.request.ApiRequest
import app.profile.listener.UserNameEditorActionListener
import app.profile.listener.UserNameSetProfileHandler
import app.profile.listener.UserNameTextWatcher
import app.ui.binding.UserProfileEditNameBinding
import app.support.UserSession
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R

class UserNameEditActivity : AppCompatToolbarActivity() {
    /**
     * Identity tag passed to each request as its owner.
     */
    val lock = Any()
    /**
     * Lazy, so inflation waits for its first use in onCreate, when layoutInflater is ready.
     */
    val binding by lazy {
        UserProfileEditNameBinding.inflate(layoutInflater)
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        setContentView(binding.root)
        initToolbar()
        title = AppResources.getStringRes(R.string.user_profile_edit_name_title)
        binding.editText.addTextChangedListener(UserNameTextWatcher(this))
        binding.editText.setOnEditorActionListener(UserNameEditorActionListener(this))
        // Binds the reply handler to the event bus with this activity as its container.
        AppEventBus.bindContainerAndHandler(this, UserNameSetProfileHandler(this))
        // The watcher is added first, so setText notifies it. The counter is also set directly,
        // e.g. "Alice" gives "5/10".
        UserSession.getInstance().user.name.let {
            binding.editText.setText(it)
            renderLengthDesc(it.length)
        }
    }

    fun renderLengthDesc(length: Int) {
        // The denominator is fixed at 10 and the length is shown as given, so 12 characters show
        // as "12/10".
        binding.lengthDesc.text = "$length/${10}"
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_edit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Save posts the field's current text as "name" to setProfileUrl, tagged with lock and
        // answered as UserSetProfileEvent.
        if (item.itemId == R.id.save) {
            ApiRequest(lock, UserSetProfileEvent::class.java)
                .apply {
                    requestData.setRequestUrl(ApiUrls.setProfileUrl)
                    // A failed request still posts the event.
                    request.setPostEventWhenFail(true)
                    requestData.addPostData("name", binding.editText.text.toString())
                }
                .enqueue()
            // Both branches call the tracking helper after handling, so every menu tap is
            // recorded.
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            return true
        } else {
            // Other items go to the base class, whose result is returned.
            val handled = super.onOptionsItemSelected(item)
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            return handled
        }
    }

}
