/*
 * Drives the create-party screen, where the user picks an avatar, enters a name of at most 36
 * characters, chooses a tag from a horizontal list and sees the host agreement text with a
 * clickable link. The view model's room tags are requested on create, and its room profile, tag
 * and edit-profile results arrive through LiveData observers bound to this activity. The avatar
 * shown comes from avatarUrl or avatarPath through refreshAvatar. A countdown subscription and
 * fuid counter are shared with a tick handler that polls for the avatar result and stops the
 * countdown itself. onDestroy releases that subscription.
 */
package com.obvovik.app.feature.lantaren.activity

import app.chat.callbacks2.KindedCallback
import app.lantaren.adapter2.PartyTagAdapter
import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import app.glide.GlideOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.setClickAction
import com.obvovik.app.base.mvvm.BaseViewModelActivity
import com.obvovik.app.ext.SpanEntity
import com.obvovik.app.feature.lantaren.viewmodel.RoomCreateViewModel
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.view.list.SafeLinearLayoutManager
import io.reactivex.disposables.Disposable
import app.ui.binding.PartyCreateBinding as CreatePartyBinding
import app.audio.SpaceItemDecoration
import io.reactivex.internal.observers.ConsumerSingleObserver
import kotlinx.coroutines.launch
import app.ui.util.ClickableTextSpan
import task.IndexedRunnable

class CreatePartyActivity: BaseViewModelActivity<CreatePartyBinding, RoomCreateViewModel>() {

    companion object {
        const val from = 0

        @JvmStatic
        fun postUiTask(activity: CreatePartyActivity) {
            activity.runOnUiThread(IndexedRunnable(activity, 11))
        }
    }

    /**
     * Disposed in onDestroy and never nulled there.
     */
    var disposable: ConsumerSingleObserver<*> ?= null;

    var progressDialog: ProgressDialog ?= null;

     /**
      * Disposed either by the tick handler once fuid reaches 10 or in onDestroy, which also nulls
      * it.
      */
     var countdownSubscription: Disposable? = null

    var avatarKey: String? = null
    /**
     * Counts tick-handler calls from 0. Only the call where it equals exactly 10 disposes the
     * countdown.
     */
    var fuid = 0
    /**
     * Passed as the first argument of every avatar-result JsonEventRequest built by the tick
     * handler.
     */
    val lock = Any()
    var avatarPath = ""
    var avatarUrl = ""
    /** The user's existing room (from the room profile), "" for a new one. */
    var roomId = ""
    /** The selected tag's name, sent with the room. */
    var tagName = ""

    /**
     * Built on first access, which is the adapter assignment just below, before the click listener
     * is set on it.
     */
    val mLabelAdapter: PartyTagAdapter by lazy(CreatePartyActivityMLabelAdapterClosure2)

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        initToolbar()
        viewBinding?.let {
            it.tvHoldParty.isSelected = false
            val mToolBar = mToolBar
            val title = mToolBar?.findViewById<TextView>(com.obvovik.heyo.R.id.commonTitle)
            title?.text = getString(com.obvovik.heyo.R.string.text_create_party)
            it.ivAvatar.setClickAction(CreatePartyActivityInitViewClosure1x1(this))
            // LengthFilter truncates typing or pastes past 36 characters rather than rejecting
            // them.
            it.etEnterName.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(36)
            )
            it.rvLabels.apply {
                layoutManager = SafeLinearLayoutManager(this@CreatePartyActivity, LinearLayoutManager.HORIZONTAL)
                adapter = mLabelAdapter
                addItemDecoration(SpaceItemDecoration(8, 0))
            }
            mLabelAdapter.setOnItemClickListener(KindedCallback(this, 7))
            val spanList = listOf(
                SpanEntity(
                    Color.parseColor("#9f9f9f"), getString(com.obvovik.heyo.R.string.text_party_agree_host_agreement)
                ), SpanEntity(
                    Color.BLUE, getString(com.obvovik.heyo.R.string.text_host_agreement),
                    clickable = true, clickEvent = CreatePartyActivityInitViewClosure1x4
                )
            )
            // Clickable parts get a link span, the others only a color; every part gets its style
            val mixedSpan = SpannableStringBuilder()
            // Only when some part is a link does the TextView get LinkMovementMethod, which taps
            // need to reach link spans.
            var hasClickable = false
            for (entity in spanList) {
                val spannable = SpannableString(entity.content)
                if (entity.clickable) {
                    spannable.setSpan(
                        ClickableTextSpan(entity.content, entity.color, entity.clickEvent),
                        0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    hasClickable = true
                } else {
                    spannable.setSpan(
                        ForegroundColorSpan(entity.color),
                        0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // Applied after the color or link span. Both spans cover the whole part, so every
                // part keeps its own typeface.
                spannable.setSpan(StyleSpan(entity.typeface), 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                mixedSpan.append(spannable)
            }
            it.tvAgreeAgreement.text = mixedSpan
            if (hasClickable) {
                // Hides the highlight LinkMovementMethod would draw behind a pressed link.
                it.tvAgreeAgreement.highlightColor = Color.TRANSPARENT
                it.tvAgreeAgreement.setHintTextColor(Color.TRANSPARENT)
                it.tvAgreeAgreement.movementMethod = LinkMovementMethod.getInstance()
            }
            it.tvHoldParty.setClickAction(CreatePartyActivityInitViewClosure1x5(it, this))

            // lifecycleScope cancels this coroutine when the activity is destroyed.
            lifecycleScope.launch(block = CreatePartyActivityInitViewClosure1x6(it, this))

            // Either checkbox state only re-runs the name check in updateAgreeState.
            it.cbAgree.setOnCheckedChangeListener { _, _ -> updateAgreeState() }
        }
        // The tags come back through roomTagsLiveData. LiveData hands its latest value to an
        // observer added later, so a reply that arrives before the observers below are registered
        // is still delivered.
        viewModel?.run {
            getRoomTags()
        }
        AppEventBus.bindContainerAndHandler(this, CreatePartyActivityInitEventClosure(this))
        viewModel?.let {

            // Observing with this activity as owner stops delivery once it is destroyed.
            it.roomProfileLiveData.observe(this, CreatePartyActivityObserveLiveDataClosure1x1(this, it))
            it.roomTagsLiveData.observe(this, CreatePartyActivityObserveLiveDataClosure1x2(this))
            it.roomEditProfileLiveData.observe(this, CreatePartyActivityObserveLiveDataClosure1x3(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        // Posts the same runnable as postUiTask.
        runOnUiThread(IndexedRunnable(this, 11))
        countdownSubscription?.dispose()
        // Nulled so the tick handler's safe-call dispose has nothing left to act on.
        countdownSubscription = null
    }

    /**
     * Shows the room avatar in its slot: the uploaded picture once there is one, else the picked
     * file. Called from the upload's worker thread too, so it moves to the main thread.
     */
    fun refreshAvatar() {
        runOnUiThread {
            viewBinding?.let {
                // ifEmpty picks avatarPath while avatarUrl is still "". RoundedCorners(8) gives
                // the image an 8-pixel corner radius.
                Glide.with(it.ivAvatar).load(avatarUrl.ifEmpty { avatarPath })
                    .apply(GlideOptions.bitmapTransform(RoundedCorners(8)))
                    .into(it.ivAvatar)
            }
        }
    }

    fun updateAgreeState() {
        viewBinding?.let {
            val text = it.etEnterName.text.toString().trim()
            // For example, a name of only spaces trims to "" and leaves the button unselected.
            it.tvHoldParty.isSelected = text.isNotEmpty()
        } ?: let {
            viewBinding?.tvHoldParty?.isSelected = false
        }
    }
}
