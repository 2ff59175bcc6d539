/*
 * Shows the screen for creating a party room without verification, offering a verify route or
 * immediate creation. Each time the screen resumes, it requests the user's verification result.
 * The request names UserVerifyDataResultEvent as its result type. VerifyResultHandler is bound to
 * this activity on the event bus during setup.
 */
package com.obvovik.app.feature.lantaren.activity

import android.os.Bundle
import android.widget.TextView
import app.config2.ApiUrls
import app.click.setClickAction
import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import com.obvovik.app.event.verify.UserVerifyDataResultEvent
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.ui.binding.RoomCreateNoVerifyBinding as RoomCrateNoVerifyBinding
import app.lantaren.callback.VerifyResultHandler

class RoomCrateNoVerifyActivity : BaseViewBindingActivity<RoomCrateNoVerifyBinding>() {

    /**
     * A single object for each activity instance, passed as the first argument of every verify
     * request.
     */
    @JvmField
    val requestLock = Any()

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        initToolbar()
        mToolBar?.findViewById<TextView>(R.id.commonTitle)?.text = getString(R.string.text_toolbar_party_application)
        viewBinding?.goToVerifyLayout?.setClickAction {
            Router.instance.openPartyVerify(this)
        }
        viewBinding?.createNowButton?.setClickAction {
            Router.instance.openCreateParty(this)
            // Closes this screen after opening creation, so back navigation does not return here.
            finish()
        }
        AppEventBus.bindContainerAndHandler(this, VerifyResultHandler(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the verify screen starts a fresh result
        // request.
        val request = JsonEventRequest(requestLock, UserVerifyDataResultEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.userVerifyResultUrl)
        request.enqueue()
    }
}
