/*
 * Developer crash screen that, after app setup, inflates the crash layout, sets the toolbar and
 * title, and wires a multi-click listener to the log text and a restart button that calls
 * DevelopHelper.restartApp.
 */
package com.obvovik.app.feature.developer

import android.os.Bundle
import app.ui.binding.CrashActivityBinding
import com.galravan.ui.ext.extension.ui.MultiClickListener
import com.obvovik.app.base.AppCompatToolbarActivity
import account.AccountState

class CrashHappenedActivity : AppCompatToolbarActivity() {

    val binding by lazy {
        CrashActivityBinding.inflate(layoutInflater)
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        if (!AccountState.isLoggedIn()) {
            // finish() does not return early, so the layout and listeners below are still set up.
            finish()
        }
        setContentView(binding.root)
        init()
    }

    fun init() {
        initToolbar()
        setLightStatusBar()
        setTitle("Crash Happened")

        binding.logText.setOnClickListener(MultiClickListener(this, 2))
        binding.restartButton.setOnClickListener { DevelopHelper.restartApp(this) }
    }
}
