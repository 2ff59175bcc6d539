/*
 * Reads the stored profile guide experiment flag, falling back to false when none is stored.
 */
package com.obvovik.app.feature.profile.activity

import com.blankj.utilcode.util.MmkvFlags

object AmoUserProfileActivityIsInProfileGuideExperimentClosure2 : () -> Boolean {

    override fun invoke(): Boolean {
        return MmkvFlags.getFlag("KEY_IN_PROFILE_GUIDE_EXPERIMENT", false)!!
    }
}
