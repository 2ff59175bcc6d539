/*
 * Handles a tap on a push notification. It reports delivery feedback, pulls a JSON payload out of
 * the launching intent, turns the payload's url into navigation and then finishes itself.
 * processIntentData runs on creation and again on every new intent, and it passes the payload
 * through processPayload into processRouterUrl. processRouterUrl routes inside the running app
 * when a usable activity is on top. Otherwise it starts the app's launcher intent with the URL
 * attached. The lifecycle hooks are final, so subclasses keep this flow.
 */
package com.obvovik.app.feature.push

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.android.billingclient.api.AppLog
import com.igexin.sdk.PushManager
import com.netease.nimlib.AnalyticsEvents
import com.srain.cube.request.JsonData
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.feature.main.activity.MainActivity
import com.obvovik.app.feature.moment.activity.UserLockPayActivity
import com.obvovik.app.feature.videocall.activity.VideoCallActivity
import com.obvovik.app.router.Router
import app.engine.AppEngine
import app.activity.AppForeground
import app.support.UserSession
import app.deeplink.DeepLinkRouter
import app.util.hash.Md5Hasher
import app.voicecall.logging.VoiceCallRequestLogger

open class PushReceiverActivity : AppCompatToolbarActivity() {
    final override fun isSetRequestedOrientationPortrait(): Boolean {
        // Portrait orientation is requested on every API level except 26.
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O
    }


    final override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        processIntentData(intent)
    }

    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // processIntentData reads the feedback extras through getIntent(), so the new intent has
        // to be stored before the call.
        setIntent(intent)
        processIntentData(intent)
    }

    fun processIntentData(intent: Intent?) {
        AppLog.v("app-push", "processIntentData %s", intent!!.toUri(Intent.URI_INTENT_SCHEME))

        try {
            val taskId = getIntent().getStringExtra("gttask")
            val messageId = getIntent().getStringExtra("gtaction")

            // The feedback message id is the MD5 of the task id followed by this device's push
            // client id.
            val messageID: String = Md5Hasher.hash(taskId + PushManager.getInstance().getClientid(this))

            if (messageId != null) {
                // If the action extra is not numeric, toInt() throws. The catch below swallows
                // that, so payload routing still happens.
                PushManager.getInstance().sendFeedbackMessage(this, taskId, messageID, messageId.toInt())
            }

            var pushId = intent.getStringExtra("google.message_id") ?: ""
            if (pushId.isNotBlank()) {
                VoiceCallRequestLogger.tracker?.onCredentialChange(pushId, "10010")
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The payload comes from the data URI's "payload" query parameter first, then from the
        // "payload" extra. When neither exists, routing proceeds with an empty URL. A data URI
        // with no payload parameter gives a null payload, which becomes an empty URL.
        val uri = intent.data
        if (uri != null) {
            processPayload(intent.data?.getQueryParameter("payload"))
        } else if (intent.extras != null) {
            processPayload(intent.extras?.getString("payload"))
        } else {
            processRouterUrl("")
        }
        // The activity always finishes after routing, including when routing failed silently.
        finish()
    }

    fun restartTopActivity() {
        // If the app is already in the foreground, nothing needs to be brought back.
        if (AppForeground.instance.isForeground()) {
            return
        }

        val topActivity = AppEngine.getInstance().activity ?: return
        try {
            val intent = Intent(this, topActivity.javaClass)
            // Relaunching the class of the current top activity in a new-task, reset-if-needed
            // launch brings the app's existing task forward.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            startActivity(intent)
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }

    }

    fun processPayload(payload: String?) {
        AppLog.v("app-push", "processData %s", payload)
        var finalUrl: String
        if (!TextUtils.isEmpty(payload)) {
            val data = JsonData.create(payload)
            val url: String = data.optString("url")
            val pushSceneType: String = data.optString("pushSceneType")

            // The analytics event is recorded only for this one scene type. Other scene types are
            // routed without tracking.
            if (pushSceneType == "gold_weekly_discount_notice") {
                AnalyticsEvents.track("gt_push_click", "push_scene_type", "7day_member_card")
            }

            // Links to the old router host are moved to the current host
            finalUrl = if (url.contains("router.legacy.example")) {
                "router.legacy.example".toRegex().replaceFirst(url, "router.current.example") + "&index=2"
            } else {
                url
            }
        } else {
            finalUrl = ""
        }

        processRouterUrl(finalUrl)
    }

    fun processRouterUrl(url: String) {
        AppLog.v("app-push", "processRouterUrl %s", Uri.decode(url))

        val activity = AppEngine.getInstance().activity

        var mainExists = false
        val mainAct = MainActivity::class.java.canonicalName
        if (mainAct != null) {
            val intent = Intent()
            intent.setClassName(getPackageName(), mainAct)
            // Checks that MainActivity can be resolved inside this package before trusting in-app
            // routing.
            mainExists = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
        }

        // In-app routing needs a tracked activity that is not this push receiver, plus a
        // resolvable MainActivity.
        val topActExist = activity != null && activity !is PushReceiverActivity && mainExists

        if (topActExist) {
            // On the lock-pay or video-call screens, the URL is ignored and the current screen is
            // simply brought back.
            if (AppEngine.getInstance().activity is UserLockPayActivity) {
                restartTopActivity()
            } else if (AppEngine.getInstance().activity is VideoCallActivity) {
                restartTopActivity()
            } else if (url.contains("/conversation")) {
                // If more than one activity is alive, the chat is opened directly by its chat_id,
                // and nothing happens when that parameter is missing. Otherwise the URL goes
                // through the app-launch path.
                if (AppForeground.instance.aliveCount > 1) {
                    val resUri = Uri.parse(url)
                    val chatId = resUri.getQueryParameter("chat_id")
                    chatId?.let {
                        Router.instance.openChat(null, chatId, "push", null)
                    }
                } else {
                    Router.instance.handleAppLaunch(this, Uri.parse(url), "from_push")
                }
            } else if (!TextUtils.isEmpty(url)) {
                DeepLinkRouter.instance.route(this, Uri.decode(url))
            } else {
                restartTopActivity()
            }

        } else {
            // No usable in-app activity exists here, so the launcher intent carries the URL as its
            // data. An empty URL parses to an empty Uri. Any failure is only printed.
            val uri = Uri.parse(url)
            try {
                val app = AppEngine.getInstance().application

                var launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                launchIntent?.data = uri
                if (launchIntent != null) {
                    startActivity(launchIntent)
                }
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
            }
        }
    }

}
