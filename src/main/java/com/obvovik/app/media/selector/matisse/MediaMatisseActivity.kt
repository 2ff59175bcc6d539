/*
 * Reads picker settings from the MediaSelector singleton, asks for camera and media-read
 * permissions, then configures and launches a Matisse picker whose MIME set and filters depend on
 * the requested media type. When the picker returns successfully, onActivityResult posts a
 * MediaSelectorResultEvent with the selection, resets the singleton's maxSelectNum, showCamera and
 * compress, and finishes. Callers must set the singleton's fields before starting this activity,
 * because the lambda reads them only after permission is granted. Each exit through
 * onActivityResult restores the defaults 1/false/false, so every launch needs its own settings.
 */
package com.obvovik.app.media.selector.matisse

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.android.billingclient.api.AppLog
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.media.mediaselector.MediaSelectorResultEvent
import com.obvovik.app.media.selector.MediaSelector
import com.obvovik.heyo.R
import com.obvovik.media.matisse.MimeType
import com.obvovik.media.matisse.internal.entity.SelectionResult
import com.obvovik.push.XYPermissionManager

import java.util.EnumSet

import app.media.callback.PermissionResultListener
import com.obvovik.media.matisse.Matisse
import com.obvovik.media.matisse.engine.ImageEngine
import app.media.filter.LongSizeLimitFilter
import app.media.filter.SizeLimitFilter
import com.obvovik.media.matisse.internal.entity.CaptureStrategy
import app.audio.AnalyticsTracker

class MediaMatisseActivity : AppCompatToolbarActivity() {

    /**
     * A non-OK result skips posting any event but still restores the singleton defaults before
     * finishing, so a cancelled pick does not leak a larger maxSelectNum or an enabled camera into
     * the next launch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode != RESULT_OK) {
            MediaSelector.getInstance().apply {
                maxSelectNum = 1
                showCamera = false
                compress = false
            }
            finish()
            return
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            val mediaSelector = MediaSelector.getInstance()
            // The selection and the checkState flag come from intent extras keyed
            // "extra_result_selection" and "checkState", and checkState falls back to false when
            // the extra is absent.
            val selectionResult = intent!!.getParcelableExtra<SelectionResult>("extra_result_selection")
            val checkState = intent.getBooleanExtra("checkState", false)

            // The event is built from the singleton before the reset below, so it carries this
            // launch's quality and subtitle, and a null mediaType becomes an empty string.
            MediaSelectorResultEvent(
                mediaSelector.mediaType ?: "",
                mediaSelector.quality,
                selectionResult,
                checkState,
                mediaSelector.subtitle
            ).post()

            // The analytics event is sent only when quality equals 1, and its action_time is the
            // wall-clock time in milliseconds at the moment the result arrives.
            if (mediaSelector.quality == 1) {
                val event = AnalyticsTracker.createEvent("click_register_photo_upload_btn")
                AnalyticsTracker.putLong(event, "action_time", System.currentTimeMillis())
                event.track()
            }

            // The reset runs after the event is posted; reversing the order would not change the
            // event, which already holds its values, but keeps the defaults out of this result.
            MediaSelector.getInstance().apply {
                maxSelectNum = 1
                showCamera = false
                compress = false
            }
            this.finish()
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        // No picker or permission prompt starts if the activity is already finishing or destroyed
        // when initialisation completes.
        if (isFinishing || isDestroyed) {
            return
        }

        // The lambda reads the singleton only when it runs, that is after the permission result,
        // so values set between onCreate and the grant are the ones used.
        val doWork: () -> Unit = {
            val mediaType = MediaSelector.getInstance().mediaType
            val maxCount = MediaSelector.getInstance().maxSelectNum
            val withCamera = MediaSelector.getInstance().showCamera
            val compress = MediaSelector.getInstance().compress
            AppLog.info(
                TAG,
                "matisse mediaType: %s, maxCount: %s, withCamera: %s",
                mediaType,
                maxCount,
                withCamera
            )
            if (maxCount < 1) {
                // A count below 1 is only logged here, and each branch clamps it when it calls
                // maxSelectable.
                AppLog.warn(TAG, "maxCount < 1: %s", maxCount)
            }
            when (mediaType) {
                "tiny_video" -> {
                    // tiny_video accepts all MIME types but adds a SizeLimitFilter built from the
                    // singleton's maxFileSize and title.
                    val creator = Matisse(this@MediaMatisseActivity).choose(MimeType.ofAll())
                    creator.addFilter(
                        SizeLimitFilter(
                            MimeType.ofAll(),
                            MediaSelector.getInstance().maxFileSize,
                            MediaSelector.getInstance().title
                        )
                    )
                    // Every branch shares this grid, theme, countable, thumbnail and image-engine
                    // setup, and differs only in MIME set, filter, camera and originalEnable.
                    creator.selectionSpec.showSingleMediaType = true
                    creator.selectionSpec.themeId = R.style.Matisse
                    creator.countable()
                    creator.selectionSpec.showCamera = false
                    creator.selectionSpec.captureStrategy = CaptureStrategy()
                    creator.selectionSpec.capture = false
                    // Clamping example: maxCount 0 or -3 gives 1, and maxCount 5 stays 5.
                    creator.maxSelectable(if (maxCount < 1) 1 else maxCount)
                    creator.selectionSpec.gridExpectedSize = 1
                    creator.thumbnailScale()
                    creator.imageEngine(ImageEngine())
                    creator.forResult()
                }
                "all" -> {
                    // The all branch uses every MIME type with no size or duration filter.
                    val creator = Matisse(this@MediaMatisseActivity).choose(MimeType.ofAll())
                    creator.selectionSpec.showSingleMediaType = true
                    creator.selectionSpec.themeId = R.style.Matisse
                    creator.countable()
                    creator.selectionSpec.showCamera = false
                    creator.selectionSpec.captureStrategy = CaptureStrategy()
                    creator.selectionSpec.capture = false
                    creator.maxSelectable(if (maxCount < 1) 1 else maxCount)
                    creator.selectionSpec.gridExpectedSize = 1
                    creator.thumbnailScale()
                    creator.imageEngine(ImageEngine())
                    creator.forResult()
                }
                "image" -> {
                    // Only the JPEG, PNG, WEBP and BMP types are offered, and this branch is one
                    // of just two that honour withCamera and compress.
                    val creator = Matisse(this@MediaMatisseActivity)
                        .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP, MimeType.BMP))
                    creator.selectionSpec.showSingleMediaType = true
                    creator.selectionSpec.themeId = R.style.Matisse
                    creator.countable()
                    creator.selectionSpec.showCamera = withCamera
                    creator.selectionSpec.captureStrategy = CaptureStrategy()
                    creator.selectionSpec.originalEnable = compress
                    creator.selectionSpec.capture = false
                    creator.maxSelectable(if (maxCount < 1) 1 else maxCount)
                    creator.selectionSpec.gridExpectedSize = 1
                    creator.thumbnailScale()
                    creator.imageEngine(ImageEngine())
                    creator.forResult()
                }
                "video" -> {
                    // The video branch offers video types with no filter and the camera off.
                    val creator = Matisse(this@MediaMatisseActivity).choose(MimeType.ofVideo())
                    creator.selectionSpec.showSingleMediaType = true
                    creator.selectionSpec.themeId = R.style.Matisse
                    creator.countable()
                    creator.selectionSpec.showCamera = false
                    creator.selectionSpec.captureStrategy = CaptureStrategy()
                    creator.selectionSpec.capture = false
                    creator.maxSelectable(if (maxCount < 1) 1 else maxCount)
                    creator.selectionSpec.gridExpectedSize = 1
                    creator.thumbnailScale()
                    creator.imageEngine(ImageEngine())
                    creator.forResult()
                }
                "limit_duration_video_only" -> {
                    // The duration limit is applied twice, once through the LongSizeLimitFilter
                    // and again as selectionSpec.timeOut, both from the same singleton timeout.
                    val creator = Matisse(this@MediaMatisseActivity).choose(MimeType.ofVideo())
                    creator.addFilter(
                        LongSizeLimitFilter(
                            MimeType.ofVideo(),
                            MediaSelector.getInstance().timeout,
                            MediaSelector.getInstance().title
                        )
                    )
                    creator.selectionSpec.showSingleMediaType = true
                    creator.selectionSpec.themeId = R.style.Matisse
                    creator.countable()
                    creator.selectionSpec.showCamera = false
                    creator.selectionSpec.captureStrategy = CaptureStrategy()
                    creator.selectionSpec.capture = false
                    creator.maxSelectable(if (maxCount < 1) 1 else maxCount)
                    creator.selectionSpec.gridExpectedSize = 1
                    creator.thumbnailScale()
                    creator.imageEngine(ImageEngine())
                    creator.selectionSpec.timeOut = MediaSelector.getInstance().timeout
                    creator.forResult()
                }
                "image_with_gif" -> {
                    // Like the image branch, image_with_gif passes withCamera and compress
                    // through, but uses the image-and-GIF MIME set.
                    val creator = Matisse(this@MediaMatisseActivity).choose(MimeType.ofImageAndGif())
                    creator.selectionSpec.showSingleMediaType = true
                    creator.selectionSpec.themeId = R.style.Matisse
                    creator.countable()
                    creator.selectionSpec.showCamera = withCamera
                    creator.selectionSpec.originalEnable = compress
                    creator.selectionSpec.captureStrategy = CaptureStrategy()
                    creator.selectionSpec.capture = false
                    creator.maxSelectable(if (maxCount < 1) 1 else maxCount)
                    creator.selectionSpec.gridExpectedSize = 1
                    creator.thumbnailScale()
                    creator.imageEngine(ImageEngine())
                    creator.forResult()
                }
                "tiny_video_only" -> {
                    // Same as tiny_video except that both the chooser and the SizeLimitFilter are
                    // restricted to video types.
                    val creator = Matisse(this@MediaMatisseActivity).choose(MimeType.ofVideo())
                    creator.addFilter(
                        SizeLimitFilter(
                            MimeType.ofVideo(),
                            MediaSelector.getInstance().maxFileSize,
                            MediaSelector.getInstance().title
                        )
                    )
                    creator.selectionSpec.showSingleMediaType = true
                    creator.selectionSpec.themeId = R.style.Matisse
                    creator.countable()
                    creator.selectionSpec.showCamera = false
                    creator.selectionSpec.captureStrategy = CaptureStrategy()
                    creator.selectionSpec.capture = false
                    creator.maxSelectable(if (maxCount < 1) 1 else maxCount)
                    creator.selectionSpec.gridExpectedSize = 1
                    creator.thumbnailScale()
                    creator.imageEngine(ImageEngine())
                    creator.forResult()
                }
                else -> {
                }
            }
        }

        // Camera, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are requested together, and doWork is
        // handed to the listener, so the picker starts only through that listener.
        XYPermissionManager.create(this)
            .addPermission(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            )
            .request(PermissionResultListener(doWork, this, true))
    }

    /**
     * Portrait is requested on every SDK level except Android O, where this returns false.
     */
    override fun isSetRequestedOrientationPortrait() = Build.VERSION.SDK_INT != Build.VERSION_CODES.O

    companion object {
        /**
         * onActivityResult posts the selection only for a successful result carrying this request
         * code.
         */
        private const val REQUEST_CODE_CHOOSE = 24
        const val DEFAULT_INT = 0

        /**
         * Tag used for every AppLog line written by this activity.
         */
        private const val TAG = "MediaMatisseActivity"
    }
}
