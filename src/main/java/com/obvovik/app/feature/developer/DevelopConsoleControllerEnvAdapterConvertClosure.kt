/*
 * Click handler for one branch entry. It saves that entry's test branch under
 * key_dev_mode_optional_header in developer preferences, shows the current environment summary,
 * then restarts the app. An empty branch only shows a short toast and changes nothing.
 */
package com.obvovik.app.feature.developer

import account.AccountState
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.obvovik.app.event.develop.BranchHeaderEvent
import com.obvovik.im.client.proxy.nim.NimProxy
import devprefs.DevPreferences

internal class DevelopConsoleControllerEnvAdapterConvertClosure(
    private val controller: DevelopConsoleController,
    private val item: BranchHeaderEvent.Branch
) : (View) -> Unit {
    override fun invoke(view: View) {
        val testBranch = item.testBranch
        if (TextUtils.isEmpty(testBranch)) {
            Toast.makeText(controller.mActivity, "请输入 branch name", Toast.LENGTH_SHORT).show()
            return
        }
        // commit() writes synchronously, so the value is stored before restartApp kills the
        // process, where apply() could lose it.
        DevPreferences.getPreferences().edit().putString(
            "key_dev_mode_optional_header", testBranch
        ).commit()

        with(controller) {
            val text = "当前环境：" + AccountState.getEnvTag() + "\n" +
                    "当前 optionalHeader：" + testBranch + "\n" +
                    "当前 IM_APP_KEY：" + NimProxy.appKey
            viewBinding.envInfo.text = text

            Toast.makeText(mActivity, "正在切换到: $testBranch", Toast.LENGTH_SHORT).show()
            DevelopHelper.restartApp(mActivity)
        }
    }
}
