/*
 * Hosts a conversation screen that puts one of two child fragments into flRoot and relays
 * onboarding guide state over the event bus. Each time the fragment becomes visible, a stored flag
 * picks the waitress pager or the normal-user conversation, and then the current guide step is
 * requested. The reply to that request comes back as OnboardingPauseJsonEvent to the handler
 * below. User-extend data is fetched in launchRequest and again on every UpdateUserExtendEvent;
 * the reply sets Prefs.loggedIn and is cached for the next visibility check. The onboarding
 * lifecycle handler is added to the activity in setupViewsBindWithObservable and removed in
 * onDestroy.
 */
package com.obvovik.app.feature.conversation

import androidx.appcompat.widget.StringAndMmkvHelper
import com.android.billingclient.api.AppLog
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.event.user.UpdateUserExtendEvent
import com.obvovik.app.events.user.onboarding.OnboardingPauseJsonEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingEndInConversionThenNeedBlockEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionFindUserEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionUpgradeWaitressEvent
import com.obvovik.app.feature.conversation.handler.ConversationOnBoardingViewLifecycleHandler
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.ui.binding.ConversationBinding
import app.engine.ToastHelper
import guide.GuideStageRecorder
import guide.api.GuideApiUrls as OnboardingUrls
import app.prefs.Prefs
import com.obvovik.base.net.request.JsonEventRequest as EventRequest
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("DEPRECATION")
class ConversationFragment : BaseViewBindingFragment<ConversationBinding>() {
    /**
     * Last user-extend reply, read when the fragment becomes visible; while it is null no
     * completion toast can be shown.
     */
    private var userExtendEvent: UserExtendEvent? = null


    /**
     * Lazy and held for the fragment's life, so every swap reuses the same child instance and its
     * pendingUid.
     */
    private val childUserFragment: Lazy<NormalConversationFragment> = lazy {
        NormalConversationFragment()
    }
    private val childWaitressFragment: Lazy<ConversationViewPagerFragment> = lazy {
        ConversationViewPagerFragment()
    }

    /**
     * Set by the first accepted first-stage guide event and never reset here, so repeated step
     * replies post the find-user sticky event at most once.
     */
    private val countDown = AtomicBoolean(false)

    /**
     * Turns true the first time the normal-user child is shown and is never cleared here, so every
     * later switch to the waitress pager runs the hand-over branch.
     */
    private val isNormalUserFragment = AtomicBoolean(false)

    /**
     * Lazy because requireActivity needs an attached fragment; it is first built in
     * setupViewsBindWithObservable, and onDestroy removes that same instance.
     */
    private val conversationOnBoardingLifecycleHandler: Lazy<ConversationOnBoardingViewLifecycleHandler> = lazy {
        ConversationOnBoardingViewLifecycleHandler(requireActivity(), getViewBinding())
    }

    override fun setupEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: UpdateUserExtendEvent) {
                // With setPostEventWhenFail(true), a failed request still arrives as a
                // UserExtendEvent with isFailed set.
                JsonEventRequest<UserExtendEvent>(Any(), UserExtendEvent::class.java).apply {
                    requestData.setRequestUrl(ApiUrls.getUserExtendUrl)
                    setPostEventWhenFail(true)
                }.enqueue()
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: OnboardingPauseJsonEvent) {
                AppLog.d("user-new-girl", "main conversation fragment received guide event: $event")
                GuideStageRecorder.log(event.stage, event.toUid)
                // Only successful server replies that ask for the guide go on; failed step
                // requests stop here.
                if (event.isFailed || !event.needShowGuide() || !event.fromServer()) {
                    return
                }
                // A stage at or past the deep-relationship-completed value ends the guide with a
                // block event for toUid; lower stages fall through.
                if (event.stage >= OnboardingPhase.CHAT_DEEP_RELATIONSHIP_COMPLETED.value) {
                    OnboardingEndInConversionThenNeedBlockEvent(event.toUid).post()
                    return
                }
                if (event.isFirst() && !countDown.get()) {
                    countDown.set(true)
                    AppLog.d("user-new-girl", "main conversation fragment processed guide event: $event")
                    OnboardingFirstChatInConversionFindUserEvent(event.toUid).postSticky()
                }
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: UserExtendEvent) {
                // loggedIn is true only when customSwitch equals exactly 1; any other value clears
                // it. A failed request carries no customSwitch and leaves it.
                if (!event.isFailed) Prefs.loggedIn = event.userExtendEntity.customSwitch == 1
                userExtendEvent = event
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the activity is already gone, nothing is removed.
        activity?.lifecycle?.removeObserver(conversationOnBoardingLifecycleHandler.value)
    }

    override fun setupViewsBindWithObservable() {
        requireActivity().lifecycle.addObserver(conversationOnBoardingLifecycleHandler.value)
    }

    override fun launchRequest() {
        JsonEventRequest<UserExtendEvent>(Any(), UserExtendEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.getUserExtendUrl)
            setPostEventWhenFail(true)
        }.enqueue()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The child swap runs only while the binding exists, since this hint can arrive before
            // the view is created; the toast and the step request below run either way.
            binding?.let {
                val isFemale = MMKV.defaultMMKV().getBoolean(Prefs.PrefKeys.isReceptionistKey, false)
                // Receptionist users always get the waitress pager; other users get it only when
                // the experiment flag reads true.
                val sw = if (!isFemale) {
                    // -> 普通男性用户
                    StringAndMmkvHelper.readDefaultBoolean(
                        "defaultMMKV(...)",
                        "KEY_IS_IN_MALE_CONVERSATIONS_EXPERIMENT_GROUP",
                        false
                    )
                } else {
                    // 接待员用户
                    isFemale
                }
                if (sw) {
                    // When coming back from the normal-user child, that child is marked visible
                    // and its pendingUid, if any, is re-posted as a sticky upgrade event for the
                    // pager.
                    if (isNormalUserFragment.get()) {
                        // 切回来后
                        // 设置 uid sticky event
                        childUserFragment.value.apply {
                            updateUserVisible(true)
                            pendingUid?.let {
                                OnboardingFirstChatInConversionUpgradeWaitressEvent(it).postSticky()
                            }
                        }
                    }
                    // replace leaves exactly one child in flRoot; swapping back and forth reuses
                    // the two lazy instances.
                    childFragmentManager.beginTransaction().replace(
                        R.id.flRoot,
                        childWaitressFragment.value,
                        null
                    ).commit()
                    AppLog.d("user-new-girl","replace waitress fragment, isNormalUserFragment = $isNormalUserFragment")
                } else {
                    isNormalUserFragment.set(true)
                    AppLog.d("user-new-girl","replace normal user fragment")
                    childFragmentManager.beginTransaction().replace(
                        R.id.flRoot,
                        childUserFragment.value,
                        null
                    ).commit()
                }
            }
            userExtendEvent?.let {
                // Shown only when a cached reply exists and asks for the dialog.
                if (it.showAlvoRixChatDialog) {
                    ToastHelper.getInstance().show(
                        getString(R.string.new_girl_guide_completed_complete_task_first),
                        true
                    )
                }
            }
            // The reply, failed or not, reaches the OnboardingPauseJsonEvent handler above, so
            // each time the fragment becomes visible the guide state is checked again.
            EventRequest<OnboardingPauseJsonEvent>(Any(), OnboardingPauseJsonEvent::class.java).apply {
                setPostEventWhenFail(true)
                requestData.setRequestUrl(OnboardingUrls.curStepUrl)
                enqueue()
            }
        }
    }
}
