/*
 * Drives the video-match screen by fetching match information and a random avatar from two
 * endpoints whenever the fragment resumes or becomes visible, then filling the views when a
 * successful MatchInfoDataEvent comes back on the event bus. The view binding is handed to the
 * shared GenderSwitch holder at view creation and released in onDestroy, so the gender panel calls
 * act on this fragment's views in the meantime. Bus events from elsewhere (VIP opened, chats
 * bought) send the match-info request again. A gender change clears the queued videos and redraws
 * the switch.
 */
package com.obvovik.heyo.feature.main.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.event.ChatTimeChangeEvent
import com.obvovik.app.event.main.RandomImageEvent
import com.obvovik.app.event.temp.UnLockUserEvent
import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.app.events.chat.UserBuyChatsSuccessEvent
import com.obvovik.app.util.extension.screenWidth
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import com.obvovik.heyo.event.MatchInfoDataEvent
import com.obvovik.heyo.event.RandomAvatarEvent
import com.obvovik.heyo.event.SetGenderDataEvent
import com.obvovik.heyo.feature.main.controller.VideoPermissionController
import com.obvovik.heyo.feature.main.controller.VideoPlayController
import com.obvovik.heyo.feature.match.MissedMatchListActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.ui.binding.MatchVideoBinding
import app.click.setClickAction
import app.util2.setOnClick
import app.util2.setVisible
import app.config2.ApiUrls
import app.ui.match.GenderSwitch
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import sayhi.SayHiManager
import app.feature.RandomImageProvider
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor

class MatchVideoFragment : BaseViewBindingFragment<MatchVideoBinding>() {

    /**
     * Raw card count from the last successful match-info response; it may be negative, unlike the
     * clamped number shown on screen.
     */
    internal var cardTimes = 0

    companion object {
        /**
         * Kept in the companion, so one value is shared by every instance. The match-info handler
         * sets it from the response, while updateGenderSwitch sets it only in its case 1.
         */
        var selectedSex: Int = 0
    }

    /**
     * One object serves as the tag for every request this fragment enqueues.
     */
    private val requestTag = Any()

    override fun onDestroy() {
        super.onDestroy()
        // Hides the panel and clears the binding held by the static GenderSwitch, so the shared
        // holder no longer points at this fragment's views.
        GenderSwitch.Panel.visible.set(false)
        GenderSwitch.binding = null
    }

    override fun onResume() {
        super.onResume()
        // Both this and setUserVisibleHint call loadMatchData, so a resume while visible can
        // enqueue the two requests twice.
        loadMatchData()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            Handler(Looper.getMainLooper())
            GenderSwitch.binding = it
            // All three permission flags go back to false each time the view is created, before
            // the permission check further down.
            VideoPermissionController.run {
                permissionGranted().set(false)
                permissionRequested().set(false)
                dialogShown().set(false)
            }
            it.localVideoContainer.setClickAction(
                MatchVideoFragmentInitBindClosure(
                    this
                )
            )
            it.topBar.genderSwitch.setClickAction(
                MatchVideoFragmentInitBindClosure2(
                    this,
                    it
                )
            )
            applyRoundedCorners()
        }

        // Asks for video permission only when VideoPermissionController reports it is not yet
        // held.
        requireActivity()?.let {
            if (!VideoPermissionController.hasPermission(it)) VideoPermissionController.requestPermission(
                it
            )
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            loadMatchData()
        }
    }

    override fun setupViewsClickListener() {
        // With no binding, the method returns at once and neither click listener is attached.
        val userVisibleHint = binding ?: return
        userVisibleHint.topBar.sayHiCount.setOnClick(MatchVideoFragmentSetupViewsClickListenerClosure)
        userVisibleHint.topBar.btnMatchHistory.setClickAction {
            val intent =
                Intent(activity, MissedMatchListActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Value 1 shows the male icon and label, makes the panel visible and stores 1 in selectedSex.
     * Values 2 and 0 reset the panel to its defaults, and any other value changes nothing; for
     * example, chooseSex "2" leads to initDefaults.
     */
    fun updateGenderSwitch(selectSex: Int) {
        when (selectSex) {
            1 -> {
                GenderSwitch.Panel.updateGender(
                    R.drawable.ic_video_gender_switch_male,
                    R.string.register_gender_male
                )
                GenderSwitch.Panel.panelVisible(View.VISIBLE)
                selectedSex = 1
            }
            2 -> {
                GenderSwitch.Panel.initDefaults()
            }
            0 -> {
                GenderSwitch.Panel.initDefaults()
            }
        }
    }

    /**
     * Loads a square image whose sides equal the screen width, with a box-blur post-processor and
     * a random placeholder resource. It runs at view setup and again on every RandomImageEvent.
     */
    private fun applyRoundedCorners() {
        AvatarBinder.applyRequest(binding?.avatar, ImageLoadParam.Builder().apply {
            width = screenWidth()
            height = screenWidth()
            roundingParams = IterativeBoxBlurPostProcessor(8, 12)
            placeholder(RandomImageProvider.randomImageRes())
        }.build())
    }

    /**
     * Enqueues two independent requests under the shared tag; each result comes back as an event
     * of the class given to its request.
     */
    private fun loadMatchData() {
        val userHistoryEventRequest = JsonEventRequest(
            requestTag,
            RandomAvatarEvent::class.java
        )
        userHistoryEventRequest.requestData.setRequestUrl(ApiUrls.matchUserMsgUrl)
        userHistoryEventRequest.enqueue()

        val videoMatchInfoDataEventRequest = JsonEventRequest(
            requestTag,
            MatchInfoDataEvent::class.java
        )
        videoMatchInfoDataEventRequest.requestData.setRequestUrl(ApiUrls.videoMatchInformationUrl)
        videoMatchInfoDataEventRequest.enqueue()

    }

    /**
     * Handlers that touch views run on the main thread, while the ASYNC ones only enqueue
     * requests.
     */
    override fun setupEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: MatchInfoDataEvent) {
                SayHiManager.setChatTimes(event.intChatTimes)
                // Chat times are pushed to SayHiManager before this check, so even a failed response
                // updates them. Only the view updates are skipped.
                if (event.isFailed) return
                binding?.also {
                    // update the selected gender
                    selectedSex = Integer.parseInt(event.chooseSex)
                    updateGenderSwitch(selectedSex)
                    // Negative counts display as zero; for example, cardTimes -1 shows "0" while
                    // the field below still stores -1.
                    val cardTimes = if (event.cardTimes < 0) 0 else event.cardTimes
                    it.videoWaiting.freeTimes.text = cardTimes.toString()
                    this@MatchVideoFragment.cardTimes = event.cardTimes
                    it.videoWaiting.freeTimesLayout.setVisible(event.showVip)
                    // The say-hi count stays visible only while the chatTimes string is non-empty,
                    // and that same string becomes the limit text.
                    it.topBar.sayHiCount.setVisible(event.chatTimes.isNotEmpty())
                    it.topBar.tvMatchLimit.text = event.chatTimes
                    // Slot i shows only when the list holds more than i URLs. For example, two
                    // URLs show slots 0 and 1 and hide slot 2, and any URLs past the third are
                    // ignored.
                    listOf(
                        it.topBar.ivHistoryAvatar1,
                        it.topBar.ivHistoryAvatar2,
                        it.topBar.ivHistoryAvatar3
                    ).forEachIndexed { index, simpleDraweeView ->
                        simpleDraweeView.setVisible(event.unReadAvatar.size > index)
                        if (event.unReadAvatar.size > index) {
                            AvatarBinder.applyRequest(
                                simpleDraweeView,
                                ImageLoadParam.Builder()
                                    .apply {
                                        borderWidth = 4
                                        // Each visible slot gets a 4-wide orange border and is
                                        // drawn as a circle.
                                        borderColor = Color.parseColor("#FF7A00")
                                    }
                                    .withUrl(event.unReadAvatar[index])
                                    .apply {
                                        isRoundAsCircle = true
                                    }
                                    .build()
                            )
                        }
                    }
                }
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: ChatTimeChangeEvent) {
                // Replaces the limit text with the new count, even if the view is between
                // match-info responses.
                binding?.topBar?.tvMatchLimit?.text = event.times.toString()
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: SetGenderDataEvent) {
                // Closes the loading indicator and empties the video queue before the switch is
                // redrawn for the chosen gender.
                dismissLoading()
                VideoPlayController.VideoQueueHolder.clearVideoQueue()
                updateGenderSwitch(Integer.parseInt(event.chooseSex))
            }

            @Subscribe(threadMode = ThreadMode.ASYNC)
            fun onEvent(event: UserOpenVipRefreshEvent) {
                // After SayHiManager refreshes, only the match-info request is sent again, not the
                // random-avatar request.
                SayHiManager.refresh()
                val videoMatchInfoDataEventRequest = JsonEventRequest(
                    requestTag,
                    MatchInfoDataEvent::class.java
                )
                videoMatchInfoDataEventRequest.requestData.setRequestUrl(ApiUrls.videoMatchInformationUrl)
                videoMatchInfoDataEventRequest.enqueue()

            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: RandomImageEvent) {
                applyRoundedCorners()
            }

            @Subscribe(threadMode = ThreadMode.ASYNC)
            fun onEvent(event: UserBuyChatsSuccessEvent) {
                // A successful chat purchase triggers the same match-info request, so the counts
                // shown are reloaded.
                val videoMatchInfoDataEventRequest = JsonEventRequest(
                    requestTag,
                    MatchInfoDataEvent::class.java
                )
                videoMatchInfoDataEventRequest.requestData.setRequestUrl(ApiUrls.videoMatchInformationUrl)
                videoMatchInfoDataEventRequest.enqueue()

            }

            /**
             * A sticky subscription also receives the last UnLockUserEvent posted before this
             * handler was registered. The sticky copy is taken off and posted once more, so the
             * repost that comes back here is not posted again.
             */
            @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
            fun onEvent(event: UnLockUserEvent) {
                if (AppEventBus.getInstance().removeStickyEvent(event)) {
                    AppEventBus.getInstance().post(event)
                }
            }
        }
    }
}
