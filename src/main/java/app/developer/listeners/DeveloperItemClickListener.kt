/*
 * Handles choices from two kinds of list dialogs, picked by the mode given at construction. Mode 0
 * treats target as the developer console and asks for confirmation before switching environment.
 * Confirming passes the chosen Env to EnvSwitchConfirmListener. Any other mode treats target as
 * risk-control photo data and acts on the first option only.
 */
package app.developer.listeners

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.register.RiskControlEvent
import com.obvovik.app.event.user.UserDeletePhotoEvent
import com.obvovik.app.feature.developer.DevelopConsoleController
import com.obvovik.im.client.proxy.nim.NimProxy
import app.config2.ApiUrls
import app.user.AlbumViewHolder

/**
 * 对话框选项点击监听器
 *
 * 处理以下对话框选项：
 * 1. 开发者控制台 - 环境选择（mode=0）：弹出带目标环境信息的确认对话框，
 *    用户确认后切换至对应环境
 * 2. 风控照片（其他 mode）：
 *    - 选项(0) - 当前类型为 0 时回调类型 2，否则发送 [UserDeletePhotoEvent] 删除照片
 */
class DeveloperItemClickListener(
    private val target: Any,
    private val mode: Int
) : DialogInterface.OnClickListener {

    /**
     * which is the tapped row index, used both as the environment key and as the option number.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if mode 0 is paired with any other target
                // type.
                val controller = target as DevelopConsoleController
                // A row with no entry in NEW_ENV_MAP opens no confirmation dialog; the tap is only
                // reported to analytics.
                val entry = DevelopConsoleController.NEW_ENV_MAP[which]
                if (entry == null) {
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                } else {
                    // The confirmation dialog is built on the console's activity, so it stays on
                    // screen after the list dialog closes.
                    AlertDialog.Builder(controller.mActivity).apply {
                        setTitle("\u8b66\u544a")
                        val currentHost = ApiUrls.host
                        val targetHost = entry.host
                        val currentImKey = NimProxy.appKey
                        val targetImKey = entry.netbaseKey
                        // The message puts the current and target host and IM app key side by
                        // side, each on its own line.
                        setMessage("\u5f53\u524d\u73af\u5883\uff1a$currentHost\n\u76ee\u6807\u73af\u5883\uff1a$targetHost\n\u5f53\u524d IM_APP_KEY\uff1a$currentImKey\n\u76ee\u6807 IM_APP_KEY\uff1a$targetImKey")
                        setNegativeButton("\u53d6\u6d88", DialogDismissListener.INSTANCE)
                        // The environment is only switched if this button is pressed; cancelling
                        // just closes the dialog.
                        setPositiveButton("\u786e\u8ba4", EnvSwitchConfirmListener(controller, entry))
                    }.show()
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }
            }
            else -> {
                // Rows other than 0 do nothing in this mode.
                val data = target as RiskControlEvent.RiskControlData
                if (which == 0) {
                    val checkStatus = AlbumViewHolder.selectedIndex
                    if (checkStatus == 0) {
                        // This branch only runs when selectedIndex is 0, so the value passed to
                        // the callback is always 2.
                        val status = if (checkStatus == 0) 2 else 4
                        AlbumViewHolder.onIndexSelected?.invoke(status)
                    } else {
                        // The delete event carries the photo URL from the risk-control data.
                        UserDeletePhotoEvent(data.url).post()
                    }
                }
            }
        }
    }
}
