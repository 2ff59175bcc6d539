/*
 * Adapts one object to many single-method callback interfaces: each override casts the captured
 * viewBinding to the type that callback expects and acts on it, so a mismatched pairing fails with
 * ClassCastException when the callback fires. Only attachCompleter reads activity, using it to
 * choose among three completer targets. Most overrides only forward to a method on the captured
 * object, while read, onStop, onLoadMore and subscribe do their work inline.
 */
package app.dispatch

import adapter.LoadMoreAdapter
import android.database.Cursor
import android.os.Environment
import android.view.View
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import animation.OnStopListener
import app.config2.ApiUrls
import camera.ProcessingReader
import com.facebook.login.LoginClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.netease.nimlib.d.c.i.c
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption
import com.netease.nimlib.t.e
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestData
import com.obvovik.app.event.coin.CoinsRecordEvent
import com.obvovik.app.event.newuser.NewUserTaskListEvent
import com.obvovik.app.feature.lantaren.popup.LantaRenCoinsDetailsPopup
import com.obvovik.app.feature.lantaren.view.pushview.ChannelFloatingPushLayout
import com.obvovik.base.AppDatabase
import com.obvovik.base.model.User
import com.obvovik.base.net.request.JsonEventRequest
import dao.ConversationDaoImpl
import db.DatabaseAction
import download.DownloadRunnable
import download.DownloadTask
import functions.PairFunction
import picture.SavePictureListener
import reactive.Emitter
import reactive.OnSubscribe
import search.LocalSearchPage
import util.Checks
import java.io.File

/**
 * One callback object shared by several call sites: [viewBinding] is the captured target,
 * and [activity] picks the behaviour where one interface method serves several sites.
 */
class SharedCallback(
    @JvmField val viewBinding: Any,
    @JvmField val activity: Int,
) : CallbackToFutureAdapter.Resolver<Any?>,
    LoginClient.u1b19u1b15u1b18u1b15u1b18u1b15_2,
    LocalSearchPage.CursorReader,
    Continuation<Any?, Any?>,
    e.a,
    OnStopListener,
    OnSubscribe,
    PairFunction,
    DatabaseAction,
    LoadMoreAdapter.OnLoadMoreListener {

    /**
     * Casts the two arguments to JsonData? and Int? and hands them, with the captured event, to
     * parseTaskItem, returning its result unchanged.
     */
    override fun apply(p0: Any?, p1: Any?): Any? {
        return NewUserTaskListEvent.parseTaskItem(viewBinding as NewUserTaskListEvent, p0 as JsonData?, p1 as Int?)
    }

    @Suppress("UNCHECKED_CAST")
    override fun read(p0: Any?): Any? {
        // The captured map is filled in place, grouping rows by the session id in column 0, and
        // the method itself returns null.
        val map = viewBinding as MutableMap<Long, MutableSet<LocalSearchPage.MessageMatchDBInfo>>
        val cursor = p0 as Cursor
        // Reads from the cursor's current position to its end and leaves the cursor there without
        // closing it.
        while (cursor.moveToNext()) {
            val sessionId = cursor.getLong(0)
            // getOrPut creates the HashSet on a session's first row, so later rows for the same id
            // join that set.
            val set = map.getOrPut(sessionId) { HashSet() }
            set += LocalSearchPage.MessageMatchDBInfo(cursor.getString(1), cursor.getString(2))
        }
        return null
    }

    override fun onStop() {
        val layout = viewBinding as ChannelFloatingPushLayout
        if (layout.pendingQueue.isNotEmpty()) {
            // A queued item is shown next; if this chain yields null, the queue is cleared and the
            // layout is hidden and marked not playing.
            layout.pendingQueue.poll()?.let { layout.showItem(it) } ?: run {
                layout.pendingQueue.clear()
                layout.isPlaying = false
                layout.setVisibility(View.GONE)
            }
        } else {
            // With nothing queued, the layout is hidden and marked idle.
            layout.setVisibility(View.GONE)
            layout.isPlaying = false
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // activity 0 schedules CaptureControl work, 1 registers a camera release completer, and
        // any other value stores a reader close completer; the returned string is the future's
        // tag.
        when (activity) {
            0 -> {
                val control = viewBinding as CaptureControl
                control.executor.execute(ControlRunnable(control, completer, 0))
                return "triggerAePrecapture"
            }
            1 -> {
                val impl = viewBinding as Camera2CameraImpl
                // Throws if a release completer is already set, so a second attach for the same
                // camera fails instead of overwriting the first.
                Checks.checkState(
                    impl.mUserReleaseNotifier == null,
                    "Camera can only be released once, so release completer should be null on creation."
                )
                impl.mUserReleaseNotifier = completer
                return "Release[camera=$impl]"
            }
            else -> {
                val reader = viewBinding as ProcessingReader
                // The completer is written under the reader's lock so code using that lock sees
                // it.
                synchronized(reader.lock) {
                    reader.closeCompleter = completer
                    return "ProcessingImageReader-close"
                }
            }
        }
    }

    override fun then(p0: Task<Any?>): Any? {
        return SessionReportingCoordinator.ᬙᬕᬘᬕᬘᬙ(viewBinding as SessionReportingCoordinator, p0)
    }

    override fun useDatabase(p0: AppDatabase) {
        val any = viewBinding as User
        (p0.conversationDao() as ConversationDaoImpl).insert(any.toEntity())
    }

    override fun onLoadMore() {
        val page = viewBinding as LantaRenCoinsDetailsPopup
        // The popup's page value is sent as the start query; with page 20 the request asks for
        // start=20 and num=10.
        val start = page.page
        val request = JsonEventRequest(Any(), CoinsRecordEvent::class.java)
        val requestData: RequestData = request.requestData
        requestData.setRequestUrl(ApiUrls.coinLogUrl)
        requestData.addQueryData("start", start)
        requestData.addQueryData("num", 10)
        request.enqueue()
    }

    override fun subscribe(p0: Emitter) {
        val imgUrl = viewBinding as String
        try {
            val dirs = File(Environment.getExternalStorageDirectory().toString() + File.separator + "CPPictures")
            // The file is named cp_ plus the current epoch milliseconds plus .jpg inside
            // CPPictures on external storage.
            val destFile = File(dirs.toString() + File.separator + "cp_" + System.currentTimeMillis() + ".jpg")
            if (!destFile.parentFile.exists()) {
                destFile.parentFile.mkdirs()
            }

            // These hosts are served over https only
            val url = if (imgUrl.contains("images.example") || imgUrl.contains("assets.example")) {
                if (!imgUrl.contains("https")) imgUrl.replace("http", "https") else imgUrl
            } else imgUrl

            DownloadTask(url, destFile.getPath()).apply {
                listener = SavePictureListener(p0, destFile)
                // The download runs asynchronously and SavePictureListener reports its outcome
                // through the emitter.
                asyncTask.execute(DownloadRunnable(this))
            }
        } catch (e: Exception) {
            // Only failures while preparing the file and starting the download reach the emitter
            // here.
            p0.onError(e)
            e.printStackTrace()
        }
    }

    override fun transform(p0: Any?): Any? {
        return c.ᬙᬕᬘᬕᬘᬘ(
            viewBinding as c,
            p0 as MsgDeleteSelfOption?
        )
    }

}
