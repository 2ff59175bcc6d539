/*
 * Runs one of eleven deferred actions on the two objects captured at construction, chosen by
 * caseId when run() is called. Each branch casts first and second to the types it expects, so a
 * mismatched pair throws ClassCastException on the thread that runs the task, not at construction.
 * Cases 0 through 9 are matched exactly, and any other caseId falls into the album-loading branch.
 * Instances hold no state beyond the three constructor values.
 */
package app.dispatch

import android.database.Cursor
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import androidx.camera.core.ImageCapture
import androidx.camera.core.`ImageCapture$3`
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.u1b15u1b18u1b19u1b19u1b15_2
import com.bytedance.realx.video.EglRenderer
import com.galravan.xeengine.cv.bean.CVSegmentInfo
import com.galravan.xeengine.lightningrender.LightningRenderImpl
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.obvovik.media.matisse.internal.entity.Album
import com.obvovik.media.matisse.ui.MatisseActivity
import java.util.concurrent.CountDownLatch
import app.functional.Consumer
import common.Pool
import common.TokenKey
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import gallery.AlbumConfig
import request.RequestFactory
import session.SessionManager

/** Deferred task chosen by [caseId], run on the two captured objects [first] and [second]. */
class SwitchRunnable2(val first:Any?, val second:Any?, val caseId:Int) : Runnable {
    override fun run() {
        when(caseId){
            0->{
                val surface = this.first as (Surface)
                val texture = this.second as (SurfaceTexture)
                surface.release()
                texture.release()
            }
            1->{
                val capture = this.first as (ImageCapture)
                // The callback is then cast to ImageCapture$3 to reach its inner handler, so any
                // other callback implementation throws here. That handler receives an
                // ImageCaptureException with error code 4 and the capture object in the message.
                val callback = this.second as (ImageCapture.u1b15u1b19u1b18u1b19_2)
                (callback as `ImageCapture$3`).`val$ᬕᬘᬙᬘᬘ`.ᬙᬕᬘᬕᬘᬙ(ImageCaptureException(4, "Not bound to a valid Camera [$capture]", null))
            }
            2->{
                val target = this.first as (u1b15u1b18u1b19u1b19u1b15_2)
                val request = this.second as (RequestFactory.Request)
                u1b15u1b18u1b19u1b19u1b15_2.ᬘᬕᬘᬙᬘᬕ(target, request)
            }
            3->{
                val renderer = this.first as (EglRenderer)
                val latch = this.second as (CountDownLatch)
                EglRenderer.release(renderer, latch)
            }
            4->{
                val render = this.first as (LightningRenderImpl.ScriptResultCallback)
                val text = this.second as (String)
                LightningRenderImpl.ScriptResultCallback.handleText(render, text)
            }
            5->{
                val dispatcher = this.first as (XEEventDispatcher)
                val info = this.second as (CVSegmentInfo)
                XEEventDispatcher.setSegmentInfo(dispatcher, info)
            }
            6->{
                val tree = this.first as (String)
                val session = this.second as (SessionManager)
                // When CrashShieldHandler flags SessionManager, the whole branch is skipped. Any
                // Throwable raised inside is passed to handleThrowable instead of leaving run().
                if (!CrashShieldHandler.isObjectCrashing(SessionManager::class.java)) {
                    try {
                        val key = TokenKey.parse(tree)
                        val token = AccessToken.getCurrentAccessToken()
                        // A session is stored only when tree does not parse to a key or parses to
                        // one other than session.expectedKey. For example, with expectedKey K1, a
                        // tree parsing to K2 triggers store, while a tree parsing to K1 does
                        // nothing.
                        if (key == null || key != session.expectedKey) {
                            session.store(SessionManager.create(tree, token, FacebookSdk.getApplicationId()), key)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, SessionManager::class.java)
                    }
                }
            }
            7->{
                val node = this.first as (Pool.Node)
                val pool = this.second as (Pool)
                // The finally block returns the node to the pool even when its task throws, and
                // that exception still propagates after the release.
                try{
                    node.task.run()
                }finally {
                    pool.release(node)
                }
            }
            8->{
                val download = this.first as (ImageDownload)
                val source = this.second as (TaskCompletionSource<*>)
                ImageDownload.ᬙᬕᬘᬕᬘᬙ(download, source)
            }
            9->{
                @Suppress("UNCHECKED_CAST")
                val consumer = this.first as (Consumer<Any?>)
                // The second value goes to the consumer unchecked and may be null, which
                // Consumer<Any?> allows.
                val value = this.second
                consumer.accept(value)
            }
            else->{
                val cursor = this.first as (Cursor)
                val activity = this.second as (MatisseActivity)
                // The cursor must be positioned before any column is read, because the reads below
                // take whatever row the cursor is on.
                cursor.moveToPosition(activity.config.position)
                // Only when a listener is present is the selector told the index before show runs.
                // Without a listener, the album is still delivered.
                activity.listener?.let { l ->
                    val i = activity.config.position
                    l.selector.onIndex(i)
                    l.show(activity, i)
                }
                // The Album is built from the bucket_id, uri, bucket_display_name and count
                // columns of the current row, and a null uri column is replaced before parsing.
                activity.onAlbumLoaded(Album(cursor.getString(cursor.getColumnIndex("bucket_id")), Uri.parse(cursor.getString(cursor.getColumnIndex("uri")) ?: ""), cursor.getString(cursor.getColumnIndex("bucket_display_name")), cursor.getLong(cursor.getColumnIndex("count"))).apply {
                    // An album reporting isAll() gets one added to its count when AlbumConfig.ALL
                    // is enabled. For example, a count column of 12 is delivered as 13.
                    if (isAll() && AlbumConfig.ALL.enabled) {
                        count += 1
                    }
                })
            }
        }
    }
}
