package app.media.callback

import android.content.Context
import app.callback5.ServiceCallback
import app.decoration.AvatarDecorationUpdatePush
import app.engine.ToastHelper
import app.callback4.MultiTypeFunction
import app.loader.DataLoader
import app.permission.PermissionRequest
import app.permission.builder.PermissionBuilder
import app.permission.utils.PermissionUtils
import com.obvovik.heyo.R
import com.obvovik.push.OnRequestPermissionListener

class PermissionRequestCallback(private val request: PermissionRequest, private val context: Context, private val useDialog: Boolean, private val callback: Function1<List<String>, Unit>) : OnRequestPermissionListener {
    override fun onPermissionDenied(permissions: List<String?>, neverAsk: Boolean) {
        // Denial handling is delegated first; the toast is shown whatever neverAsk is.
        PermissionUtils.onDenied(this, permissions, neverAsk)
        ToastHelper.getInstance().show(context.getString(R.string.permission_toast_deny_correspond), true)
    }

    override fun onPermissionGranted(
        permissions: List<String?>,
        allGranted: Boolean
    ) {
        val prefRequest: PermissionRequest = request
        val builder: PermissionBuilder = PermissionBuilder(prefRequest)
        // A DataLoader is created only when useDialog is set; otherwise no dialog is attached.
        val loader: DataLoader? = if (!useDialog) null else DataLoader(context, 10)
        builder.config.apply {
            dialog = loader
            timeout = ServiceCallback.TIMEOUT_FETCH
            cancelable = true
        }
        val groupFilter = MultiTypeFunction.GROUP_FILTER
        // The group filter and loading indicator apply only when AvatarDecorationUpdatePush is
        // enabled; otherwise loading is turned off.
        if (AvatarDecorationUpdatePush.isEnabled()) {
            builder.config.apply {
                filter = groupFilter
                showLoading = true
            }
        } else {
            builder.config.showLoading = false
        }
        // Results go through MediaPickCallback, so the caller's callback receives path strings.
        builder.forResultActivity(MediaPickCallback(callback))
    }
}
