package com.obvovik.app.feature.profile.activity

import com.blankj.utilcode.util.u1b15u1b18u1b19u1b18u1b15_2

object AmoUserProfileActivityIsInProfileGuideExperimentClosure2 : () -> Boolean {

    override fun invoke(): Boolean {
        // The default is false; the !! throws if the call still returns null.
        return u1b15u1b18u1b19u1b18u1b15_2.ᬙᬕᬘᬕᬘᬙ("KEY_IN_PROFILE_GUIDE_EXPERIMENT", false)!!
    }
}
