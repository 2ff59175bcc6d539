/*
 * Handles clicks for several unrelated screens from one listener, choosing the action by kind and
 * casting target to the type that kind expects, so a wrong pairing throws at click time. Most
 * branches end by reporting the clicked view to the analytics helper. Actions range from toggling
 * texture options and closing dialogs to opening a chat sender's profile, hiding the keyboard,
 * asking for location permission and confirming logout.
 */
package app.beauty.manager

import android.content.Context
import android.view.View
import app.chat.holder.ChatSendStatusViewHolder
import app.chat.message.BaseChatMessage
import app.click.getTag
import com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import app.support.UserSession
import com.facebook.login.LogoutRequestAction
import app.engine.AppEngine
import com.galravan.ui.ext.extension.ui.BeautyPanelFragment
import com.lxj.xpopup.util.KeyboardUtils
import com.obvovik.app.feature.chat.dialog.CommitmentDetailDialog
import com.obvovik.app.feature.feedback.dialog.NewUserFeedbackDialog
import com.obvovik.app.router.Router
import com.obvovik.heyo.R
import com.obvovik.heyo.feature.main.SlideCardFragment
import com.obvovik.heyo.feature.setting.CupiSettingActivity

class ViewClickDispatcher(
	val target: Any,
	val kind: Int,
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (kind) {
			0 -> {
				val t = target as BeautyPanelFragment
				// The texture currently shown in the binding's text is passed back so the fragment
				// can toggle from it; binding must not be null here.
				t.toggleTextureOptions(t.binding!!.textureCurrentText.text.toString())
				com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
			3 -> {
				val t = target as CommitmentDetailDialog
				t.dismiss()
				com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
			4 -> {
				val t = target as ChatSendStatusViewHolder<*>
				// The message comes from the view's tag; with no tag the click is still reported
				// but nothing opens.
				val msg = getTag<Any?>(view) as BaseChatMessage? ?: run {
					com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
					return
				}
				// Opening the profile needs the engine's current activity, so without one the
				// click is only reported.
				val activity = AppEngine.getInstance().activity ?: run {
					com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
					return
				}
				// Family or group messages open with source family, others with chat, and pass the
				// message's group id.
				Router.instance.openUserDetail(
					activity,
					msg.user,
					if (msg.isFamilyOrGroup) "family" else "chat",
					msg.rawMessage.groupId
				)
				com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
			5 -> {
				val t = target as NewUserFeedbackDialog
				t.binding.root.clearFocus()
				KeyboardUtils.hideSoftInput(t.binding.root)
				com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
			6 -> {
				val t = target as SlideCardFragment
				t.mLocationController.requestLocationPermission()
			}
			else -> {
				// Any other kind falls here, so target must then be a CupiSettingActivity.
				val context: Context = target as CupiSettingActivity
				// logout confirmation dialog with cancel and confirm actions
				val builder = MessageDialogBuilder(context)
				builder.setTitle(context.getString(R.string.logout_title))
				builder.addAction(
					QMUIDialogAction(
						context.getString(R.string.cancel)
					) { dialog, _ -> dialog.dismiss() }
				)
				// Confirm closes the dialog first, then hands the same dialog and index to a
				// logout action built on the current session.
				builder.addAction(
					QMUIDialogAction(
						context.getString(R.string.sure)
					) { dialog, index -> dialog.dismiss(); LogoutRequestAction(UserSession.instance, 1).onClick(dialog, index) }
				)
				builder.create().show()
				com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
		}
	}
}
