/*
 * Exposes one shared instance, created lazily the first time instance is read.
 */
package com.obvovik.app.feature.profile.data

class UserInfoEditProvider {

    companion object {
        val instance by lazy { UserInfoEditProvider() }
    }

}
