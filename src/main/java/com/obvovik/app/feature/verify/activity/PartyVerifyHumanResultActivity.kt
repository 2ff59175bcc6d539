package com.obvovik.app.feature.verify.activity

import app.ui.binding.PartyVerifyResultBinding
import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import com.obvovik.app.event.verify.UserVerifyDataResultEvent
import com.obvovik.base.event.SimpleEventHandler
import io.reactivex.disposables.Disposable

/**
 * The party verification result (opened by PartyVerifyHumanActivity's start button): asks for the
 * result once on create; PartyVerifyHumanResultEventHandler shows it and polls while "verifying".
 */
class PartyVerifyHumanResultActivity : BaseViewBindingActivity<PartyVerifyResultBinding>() {

    val requestTag = Any()

    /** Set once the avatar of the first answer is shown. */
    var isVerifying = false

    /** The polling interval while the result is "verifying". */
    var subscription: Disposable? = null

    var verifyResult: UserVerifyDataResultEvent? = null

    override fun setupEventHandler(): SimpleEventHandler = PartyVerifyHumanResultEventHandler(this)

    override fun launchRequestWhenCreate() {
        UserInfoLoader.getUserVerifyResult(requestTag)
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
        subscription = null
    }
}
