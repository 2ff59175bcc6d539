package com.obvovik.app.feature.login.fragment

import account.AccountState
import android.view.View
import app.ui.binding.LoginFragmentBinding
import devprefs.DevPreferences as SharedPreferencesHelper
import app.dispatch.TextViewUtils

class LoginFragmentInitBindClosure2(private val binding: LoginFragmentBinding) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Generates a new random device id, stores it and shows it in the view
        val deviceId = AccountState.deviceIdBase + "-" + Math.random()
        // The value keeps the deviceIdBase prefix and adds a random fraction in [0, 1), so each
        // tap stores a new id under key_random_device_id; apply() writes it asynchronously.
        SharedPreferencesHelper.get().edit().putString("key_random_device_id", deviceId).apply()
        TextViewUtils.setConcatenatedText("DeviceId:", deviceId, binding.randomDeviceId)
    }
}
