package onboarding

import com.obvovik.app.constants.chat.onboarding.OnboardingPhase

/**
 * The new-user guide's state for the signed-in account: whether the account is new and the guide
 * phase now shown (reset to NOT_SUPPORTED at sign-in).
 */
object OnboardingGuide {
    @JvmField
    var isNew = false

    @JvmField
    var phase: OnboardingPhase = OnboardingPhase.NOT_SUPPORTED

    /** True while the guide shows the given phase. */
    @JvmStatic
    fun isShown(phase: OnboardingPhase): Boolean = this.phase == phase
}
