/*
 * Shows the developer console screen: after app init finishes, it inflates the layout, sets up the
 * bars, then passes the binding to DevelopConsoleController.
 */
package com.obvovik.app.feature.developer

import android.os.Bundle
import app.ui.binding.DevelopConsoleBinding
import com.obvovik.app.base.AppCompatToolbarActivity

class DevelopConsoleActivity : AppCompatToolbarActivity() {
    /**
     * Lazy, so inflation waits until the binding is first read, when the content view is set.
     */
    private val viewBinding by lazy { DevelopConsoleBinding.inflate(layoutInflater) }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setContentView(viewBinding.root)
        initToolbar()
        setLightStatusBar()
        DevelopConsoleController(this, viewBinding)
    }
}
