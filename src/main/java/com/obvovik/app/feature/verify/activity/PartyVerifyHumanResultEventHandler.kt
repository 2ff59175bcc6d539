/*
 * Updates the verification result screen from UserVerifyDataResultEvents that carry this
 * activity's request tag. The first matching event loads the avatar as a circle, and every event
 * is stored as verifyResult and shown as an icon, title and description. While the result is
 * "verifying", an interval keeps asking UserInfoLoader for the result with the same tag. The first
 * later event with any other result disposes that interval.
 */
package com.obvovik.app.feature.verify.activity

import app.glide.GlideOptions
import com.bumptech.glide.Glide
import com.obvovik.app.event.verify.UserVerifyDataResultEvent
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import jp.wasabeef.glide.transformations.CropCircleTransformation

class PartyVerifyHumanResultEventHandler(private val activity: PartyVerifyHumanResultActivity) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserVerifyDataResultEvent) {
        if (event.isNotFromThisRequestTag(activity.requestTag)) return
        // isVerifying works as a one-time guard, so the avatar loads only for the first matching
        // event. If viewBinding is null at that moment, the flag is still set and the load is not
        // retried.
        if (!activity.isVerifying) {
            activity.isVerifying = true
            activity.viewBinding?.let {
                Glide.with(it.ivAvatar)
                    .load(event.imgUrl)
                    .apply(GlideOptions.bitmapTransform(CropCircleTransformation()))
                    .into(it.ivAvatar)
            }
        }

        // Any result other than "verifying", including an unrecognised one, stops polling. Nulling
        // the field lets a later "verifying" event start a new interval.
        if ("verifying" != event.result) {
            activity.subscription?.let {
                it.dispose()
                activity.subscription = null
            }
        }

        activity.verifyResult = event
        // A result string outside these three cases leaves the views unchanged.
        when (event.result) {
            "verifying" -> {
                //认证中
                activity.viewBinding?.ivStatus?.setImageResource(R.drawable.icon_party_verify_verifying)
                activity.viewBinding?.tvTitle?.text = activity.resources.getString(R.string.text_party_verify_verifying_tip)
                activity.viewBinding?.tvDes?.text = activity.resources.getString(R.string.text_party_verify_verifying_des)
                // The null check keeps repeated "verifying" events from stacking intervals. For
                // example, polls at 0s and 2s that both return "verifying" find the subscription
                // set and add nothing.
                if (activity.subscription == null) {
                    // poll the verification result every two seconds until it is no longer pending
                    activity.subscription = Observable.interval(0, 2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe {
                            // Because the initial delay is 0, the first request is sent
                            // immediately, then one every two seconds.
                            UserInfoLoader.getUserVerifyResult(activity.requestTag)
                        }
                }
            }
            "success" -> {
                //成功了
                activity.viewBinding?.ivStatus?.setImageResource(R.drawable.icon_party_verify_success)
                activity.viewBinding?.tvTitle?.text = activity.resources.getString(R.string.text_party_verify_success_tip)
                activity.viewBinding?.tvDes?.text = activity.resources.getString(R.string.text_party_verify_success_des)
            }
            "failed" -> {
                //没过
                activity.viewBinding?.ivStatus?.setImageResource(R.drawable.icon_party_verify_fail)
                activity.viewBinding?.tvTitle?.text = activity.resources.getString(R.string.text_party_verify_fail_tip)
                activity.viewBinding?.tvDes?.text = activity.resources.getString(R.string.text_party_verify_fail_des)
            }
        }
    }
}
