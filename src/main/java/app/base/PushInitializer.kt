package app.base

import android.content.Context
import app.push.PushEventHandler
import app.push.parse.PushParsers
import app.push2.GetuiPushAgent
import pushprovider.PushManagerProvider
import serverpush.ServerPushFactoryProxy

/**
 * Init component no. 8 of app.launcher.StartupApplication. The
 * push agent of the start sequence: start logs the platform (GetuiPushAgent), warm (off the main
 * thread, in AsyncInitializer) joins the push channel to the app: server push payloads are parsed
 * by ServerPushFactoryProxy, and the channel's events (register, arrival, click) go to
 * PushEventHandler.
 */
class PushInitializer : GetuiPushAgent() {

    override fun doInit(ctx: Context) {
        PushParsers.parser = ServerPushFactoryProxy()
        PushManagerProvider.getInstance().listener = PushEventHandler.getInstance()
        reportOperation("init", "ok")
    }
}
