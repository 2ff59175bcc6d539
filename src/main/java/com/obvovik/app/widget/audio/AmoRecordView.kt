/*
 * A press-and-hold voice recorder view. tryStartRecord checks the microphone permission and starts
 * an AudioRecorder that writes to a temp file. Two Rx intervals then run on the main thread: one
 * adds 60 ms to recordMillis every 60 ms, and the other updates the seconds text beside a fading
 * dot. Releasing the touch or reaching the 60-second cap calls stopRecord, which either discards
 * the take or, for takes of at least one second, builds an AudioResultEvent from requestTag, the
 * file path and recordMillis. The record counter and the playback counter share playSubscription,
 * so disposePlay stops whichever one is running.
 */
package com.obvovik.app.widget.audio

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.R
import com.obvovik.heyo.R.styleable
import com.obvovik.app.event.audio.AudioResultEvent
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import app.ui.binding.ViewAudioRecordBinding


import app.engine.ToastHelper

import app.audio.AudioPlayer
import app.audio.AudioRecorder

import app.util2.ViewUtils

import app.storage.TempFileHelper


import app.threadmonitor.TaskExecutor
import app.audio.TimeFormatter

/**
 * Implements AudioRecorder.Callback, and stopRecord detaches this view as the callback before
 * finishing a take.
 */
class AmoRecordView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr), AudioRecorder.Callback {

    lateinit var binding: ViewAudioRecordBinding

    var progress: ImageView? = null

    /**
     * Serves as the length cap in seconds and also as the counter's tick period and step in
     * milliseconds: 1000 ticks of 60 ms bring recordMillis to 60000, and 60000 / 1000 >= 60 ends
     * the take.
     */
    private val maxSeconds = 60

    var outputFile: File? = null

    /**
     * Elapsed time built from counter ticks rather than read from the recorder; stopRecord keeps a
     * take only at 1000 or more, and DEFAULT_STATE sets it back to 0.
     */
    var recordMillis: Long = 0

    /**
     * Whole seconds shown in timeText, counted apart from recordMillis.
     */
    private var timerSeconds: Long = 0

    private var timerSubscription: Disposable? = null

    /**
     * Lazy so that binding is already inflated on first use; fades dotImage from opaque to clear
     * every 800 ms and repeats until stopRecord or detaching cancels it.
     */
    private val objectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.dotImage, "alpha", 1f, 0f).apply {
            repeatCount = ObjectAnimator.INFINITE
            duration = 800
        }
    }

    /**
     * The nullable cast lets vibrate do nothing when no vibrator service is returned.
     */
    private val mVibrator by lazy { context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? }

    /**
     * Identifies the requester in AudioResultEvent; while it is null no event is built, so
     * stopRecord posts nothing.
     */
    private var requestTag: Any? = null

    var recorder: AudioRecorder? = null
    /**
     * Read by onTouchEvent to decide whether MOVE and UP should end a take.
     */
    var isRecording = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Inflates with attachToParent true, so the layout's children become children of this
        // FrameLayout.
        binding = ViewAudioRecordBinding.inflate(LayoutInflater.from(context), this, true)

        context.obtainStyledAttributes(attrs, styleable.ChatVoicePlayView).apply {
            getInt(0, 0)

            recycle()
        }
    }

    fun setRequestTag(tag: Any) {
        requestTag = tag
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        disposePlay()
        timerSubscription?.dispose()
        objectAnimator.cancel()
    }

    /**
     * playSubscription holds either the record counter from recordTime or the playback counter
     * from setState(STATE_PLAYING), so this stops whichever is active.
     */
    private fun disposePlay() {
        playSubscription?.dispose()
    }

    private fun vibrate(time: Long) {
        val mVibrator = mVibrator
        mVibrator?.vibrate(time)
    }

    /**
     * Recording is started through tryStartRecord, and here only MOVE, UP and CANCEL end it; UP
     * and CANCEL are consumed, while DOWN and every other action go to the FrameLayout default.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val x = event?.x
        val eventAction = event?.action
        AnalyticsLogger.logDebugOnly("AmoRecordView", "event $x eventAction:$eventAction")
        when (eventAction) {
            MotionEvent.ACTION_MOVE -> {
                // discard the recording once the finger is over the record button but off the cancel button
                if (isRecording && !isTouchInside(binding.slideCancelLayout, event!!) && isTouchInside(binding.recordImage, event)) {
                    stopRecord(false, false)
                    setState(DEFAULT_STATE)
                    resultEvent = null
                    resetState()
                    isRecording = false
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isRecording) {
                    // Releasing over the record button but off the cancel area discards the take,
                    // and releasing anywhere else stops and commits it.
                    if (isTouchInside(binding.recordImage, event!!) && !isTouchInside(binding.slideCancelLayout, event)) {
                        stopRecord(false, false)
                        setState(DEFAULT_STATE)
                        resultEvent = null
                        resetState()
                    } else {
                        stopRecord(true, true)
                    }

                    isRecording = false
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                // Handled as a discard: stopRecord with end false resets to DEFAULT_STATE.
                stopRecord(false, false)
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    private fun recordTime() {
        // Ticks every 60 ms starting at once and adds 60 to recordMillis each time; ticks dropped
        // under backpressure are not counted, and reaching 60 seconds ends and commits the take.
        playSubscription = Flowable.interval(0, maxSeconds.toLong(), TimeUnit.MILLISECONDS).onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                recordMillis += maxSeconds
                if (recordMillis / 1000 >= maxSeconds) {
                    stopRecord(true, true)
                }
            }
    }

    private var playedMillis = 0L
    /**
     * Compares raw screen coordinates with the view's on-screen box, inclusive on every edge; for
     * a view at (100, 200) measuring 50 by 40, x 150 and y 240 still count as inside, and a null
     * view never does.
     */
    fun isTouchInside(view: View?, event: MotionEvent): Boolean {
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()

        if (view == null) return false

        val location = IntArray(2) { 0 }
        view.getLocationOnScreen(location)

        val left = location[0]
        val top = location[1]

        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight

        return top <= y && y <= bottom && left <= x && x <= right
    }

    fun tryStartRecord() {

        if (null == context) return

        // With the permission already granted recording starts at once; otherwise a request is
        // made and startRecord runs only from onGranted.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED // Check If already granted
        ) {
            startRecord()
        } else {
            val context = context ?: return
            // Needs the view's context to be a FragmentActivity, since the cast throws otherwise.
            PermissionKt.Task(context as FragmentActivity, Permission.defaultRecord).also {
                it.addPermissions(Manifest.permission.RECORD_AUDIO)
                it.onGranted {
                    startRecord()
                }

                it.onDenied {
                    ToastHelper.getInstance().show(context.getString(com.obvovik.heyo.R.string.permission_audio_record), true)
                }

                it.onHoldDoNotAskAgain {
                    ToastHelper.getInstance().show(context.getString(com.obvovik.heyo.R.string.permission_audio_record), true)
                }

                it.request()
                // Runs right after request() is issued, not after the answer, so the view is back
                // in DEFAULT_STATE while the request is pending.
                resetState()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startRecord() {
        // Clears what the previous take left behind before a new temp file and recorder are
        // created.
        resultEvent = null
        disposePlay()
        recordMillis = 0L
        outputFile = null
        playedMillis = 0L
        outputFile = TempFileHelper.safeGenTempFile(4)
        val mRecorder = AudioRecorder(outputFile)
        mRecorder.callback = this
        recorder = mRecorder
        try {
            // Set before start so touch handling already sees a recording; on a start failure it
            // is left true.
            isRecording = true
            // Because the recorder starts before the counter, timer and state change, an exception
            // thrown here leaves neither interval running.
            mRecorder.start()
            vibrate(50)
            recordTime()
            setState(STATE_RECORDING)
            startTime()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            setState(DEFAULT_STATE)
            ToastHelper.getInstance().show("error", true)
        } catch (e: IOException) {
            e.printStackTrace()
            setState(DEFAULT_STATE)
            ToastHelper.getInstance().show("error", true)
        }
    }

    /**
     * With end false the take is discarded; with end true it is kept if recordMillis reached 1000,
     * and isCommit then posts the event and resets the view. Both intervals and the dot animation
     * stop first in every case.
     */
    fun stopRecord(end: Boolean, isCommit: Boolean) {
        disposePlay()
        timerSubscription?.dispose()
        objectAnimator.cancel()

        val record = recorder
        if (null == record) {
            setState(DEFAULT_STATE)
            return
        }
        // Detached so this view gets no further callbacks from this recorder.
        record.callback = null

        val recording = record.recording
        if (recording) {
            record.recording = false
        }

        if (!end) {
            setState(DEFAULT_STATE)
            vibrate(20)
        } else {
            // Takes under one second are dropped, for example recordMillis 960 after 16 ticks.
            if (recordMillis < 1000) {
                resetState()
                vibrate(20)
            } else {

                // Waits 128 ms and then reads outputFile and recordMillis on the main thread to
                // build the event; nothing on this path resets them beforehand.
                Observable.timer(128, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({

                    resultEvent = requestTag?.let {
                        AudioResultEvent(it, outputFile?.path ?: "", recordMillis)
                    }

                    // With isCommit false the view stays in STATE_READY and keeps resultEvent for
                    // a later post.
                    setState(STATE_READY)

                    if (isCommit) {
                        setState(DEFAULT_STATE)

                        resultEvent?.post()
                        resultEvent = null
                        resetState()
                    }
                }, { err ->
                    err.printStackTrace()
                })

                vibrate(30)
            }
        }
    }

    private fun startTime() {
        timerSubscription?.dispose()

        binding.timeText.text = "00:00"

        objectAnimator.start()

        timerSeconds = 0L
        // The first tick comes after one second, so timeText reads 00:00 for that second and then
        // shows the formatted values of 1, 2, 3 and so on.
        timerSubscription = Flowable.interval(1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                timerSeconds++
                binding.timeText.text = TimeFormatter.formatTime(timerSeconds)
            }
    }

    private fun resetState() {
        setState(DEFAULT_STATE)
        // Used where the view should both clear its take and close, whereas setState alone only
        // clears it.
        ViewUtils.dismiss(this)
    }

    private var playSubscription: Disposable? = null
    var resultEvent: AudioResultEvent? = null

    /**
     * The RECORDING and READY branches change nothing, so only PLAYING and DEFAULT have effects.
     */
    fun setState(state: String) {
        when (state) {
            STATE_RECORDING -> {
            }
            STATE_READY -> {
            }

            STATE_PLAYING -> {
                playedMillis = 0L
                // Period and step are both recordMillis / 1000, so a 5000 ms take ticks every 5 ms
                // and adds 5 to playedMillis, reaching 5000 after 1000 ticks.
                val ms = recordMillis / 1000
                playSubscription =
                    Flowable.interval(0, ms, TimeUnit.MILLISECONDS)
                        .onBackpressureDrop()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            playedMillis += ms
                        }
            }

            DEFAULT_STATE -> {
                // Clears the take and releases the shared AudioPlayer.Holder instance.
                disposePlay()
                recordMillis = 0L
                outputFile = null
                playedMillis = 0L
                AudioPlayer.Holder.instance.release()
            }
        }
    }

    override fun value() {
        TaskExecutor.runOnMainThread {
        }
    }

    companion object {
        /**
         * Plain strings compared in setState, and any other value matches no branch.
         */
        const val DEFAULT_STATE = "normal"
        const val STATE_RECORDING = "recording"
        const val STATE_READY = "ready"
        const val STATE_PLAYING = "playing"
    }
}
