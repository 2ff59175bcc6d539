/*
 * Runs a full-screen camera screen that hosts a CameraFragment and receives its frames through
 * detectCallback. Each frame is cut to a strip set by cropRect and passed to the platform
 * FaceDetector. The result is matched against the previous frame's face to keep a stable id, and
 * the status view and text are updated. When the same id has been seen often enough, the cropped
 * frame is kept in bitmaps and success is shown. Frames are dropped until cropRect is set in
 * onCreate's posted block. Camera permission must be granted before startCamera attaches the
 * fragment.
 */
package com.obvovik.facedetector

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.media.FaceDetector
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.obvovik.facedetector.camera.CameraFragment
import com.obvovik.facedetector.widget.FaceDetectStateView

import callback.FrameCallback
import app.filter.PointFilter
import facedetect.FaceDetectResult as FaceDetectResultBean

class FaceDetectActivity : AppCompatActivity() {

    companion object {
        const val defaultId = 0
    }

    val TAG = "FaceDetectActivity"

    var cameraFragment: CameraFragment? = null
    var screenWidth: Float = 0.toFloat()
    var lastStableTime: Long = 0 //计数达到3时记录的时间
    private var noFaceScheduled: Boolean = false
    private var noFaceCount = 0 //连续未检测到人脸的次数

    /**
     * Holds the cropped frame captured on success (cleared before each add, so at most one entry);
     * its bitmaps are recycled in onDestroy only while recycleOnDestroy is true.
     */
    val bitmaps = ArrayList<Bitmap>()
    var recycleOnDestroy = true
    /**
     * Current per-slot face data, sized to one slot in onCreate to match MAX_FACES; the lateinit
     * arrays must exist before the first frame arrives.
     */
    private lateinit var faces: Array<PointFilter>
    /**
     * Copy of the last accepted face per slot, used by the next frame to decide whether a face is
     * the same one and within 1000 ms.
     */
    private lateinit var faces_previous: Array<PointFilter>

    /**
     * Set from the first frame's start time and never reset, so the 20 s check measures from the
     * first frame this activity saw.
     */
    private var firstDetectTime: Long? = null

    private lateinit var stateView: FaceDetectStateView
    private lateinit var stateMsg: TextView
    //检测裁剪区域
    private var cropRect: Rect? = null
    /**
     * Set when a tracked id stays past its capture for over 500 ms; the next matched face is then
     * given a fresh id instead of the matched one.
     */
    private var forceNewId = false
    /**
     * Next unused face id; a face that matches no previous face takes this value and the counter
     * advances.
     */
    private var faceIdCounter = 0
    //检测到人脸的次数统计
    private val facesCount = HashMap<Int, Int>()

    /**
     * UI changes go through runOnUiThread, so they reach the main thread whichever thread delivers
     * frames.
     */
    private val detectCallback = object : FrameCallback {

        override fun onFrameBitmap(bitmap: Bitmap?) {
            if (bitmap == null) return
            // Frames are ignored while the state view reports state 2.
            if (stateView.curState == 2) return
            val findFaceBegin = System.currentTimeMillis()

            if (firstDetectTime == null) {
                firstDetectTime = findFaceBegin
            }

            //从第一帧起超过20s
            if (firstDetectTime!!.let { System.currentTimeMillis() - it } > 20 * 1000) {
                runOnUiThread {
                    Log.d(TAG, " run: 检测超时")
                }
            }

            // Yields null while cropRect is still unset, so the whole detection step is skipped
            // and the incoming frame is left unrecycled.
            run {
                var croppedBitmap: Bitmap? = null
                cropRect?.let {
                    // Maps screen pixels to frame pixels, e.g. a 720 px frame on a 1080 px screen
                    // gives 0.667; a 95 px crop then yields about 95 × 0.767 = 72 rows, drawn with
                    // the frame shifted up by top × scale.
                    val scale = bitmap.width / screenWidth
                    croppedBitmap = Bitmap.createBitmap(
                        bitmap.width,
                        ((it.bottom - it.top).toDouble() * (scale + 0.1)).toInt(),
                        Bitmap.Config.RGB_565
                    )
                    val canvas = Canvas(croppedBitmap!!)
                    canvas.drawBitmap(bitmap, 0f, -(it.top) * scale, null)
                    // The incoming frame is recycled once copied, so only croppedBitmap is used
                    // afterwards.
                    bitmap.recycle()
                }
                croppedBitmap
            }?.let {
                val croppedBitmap = it
                val MAX_FACES = 1
                val eyesDistance = FloatArray(MAX_FACES)
                val betweenEyes = PointF()
                val savedFaces = arrayOfNulls<FaceDetector.Face>(MAX_FACES)
                // A new detector is built per frame because its size must equal the cropped
                // bitmap's size.
                val faceDetector =
                    FaceDetector(croppedBitmap.width, croppedBitmap.height, MAX_FACES)

                val find = faceDetector.findFaces(croppedBitmap, savedFaces)

                if (find <= 0) {
                    Log.d(TAG, " run: 未检测到人脸")
                    noFaceCount++

                    if (!noFaceScheduled && noFaceCount > 1) {
                        // If the view has no handler yet, nothing is posted and the flag stays
                        // false, so the next miss tries again.
                        stateView.handler?.let {
                            it.postDelayed(Runnable(noFacesDetected), 300)
                            noFaceScheduled = true
                        }
                    }

                    return
                } else {
                    Log.d(TAG, " run: 检测到人脸")
                    noFaceCount = 0
                    noFaceScheduled = false
                }

                Log.d(TAG, " 检测到人脸")
                runOnUiThread {
                    stateView.curState = FaceDetectStateView.STATE_FACE_LOCK
                    stateMsg.setText(com.obvovik.heyo.R.string.keep_avatar)
                    stateMsg.setTextColor(Color.WHITE)
                }

                Log.d(TAG, " run: findFaces time ${System.currentTimeMillis() - findFaceBegin}")

                for (i in 0 until MAX_FACES) {
                    //没有找到可用的人脸
                    if (savedFaces[i] == null) {
                        // An empty slot is reset to id 0 at the origin so stale data isn't reused.
                        faces[i].update(0, PointF(0f, 0f), 0f, 0.4f, 0f, System.currentTimeMillis())
                        continue
                    }

                    savedFaces[i]!!.getMidPoint(betweenEyes)
                    eyesDistance[0] = savedFaces[i]!!.eyesDistance()
                    val confidence = savedFaces[i]!!.confidence()
                    val eulerX = savedFaces[i]!!.pose(1)

                    var idFace = faceIdCounter

                    //两眼之间的距离 faceSize 作为判断是否同一个人的依据
                    val rect = Rect(
                        (betweenEyes.x - eyesDistance[0] * 1.4f).toInt(),
                        (betweenEyes.y - eyesDistance[0] * 0.55f).toInt(),
                        (betweenEyes.x + eyesDistance[0] * 1.2f).toInt(),
                        (betweenEyes.y + eyesDistance[0] * 1.85f).toInt()
                    )
                    Log.d(
                        TAG,
                        "run: rect.height() * rect.width() : ${rect.height() * rect.width()}"
                    )

                    if (rect.height() * rect.width() <= 10000) continue

                    for (j in 0 until MAX_FACES) {
                        val faceSize = faces_previous[j].score

                        // Copied into a new PointF so the rectangle math reads a snapshot of the
                        // stored point.
                        val previousEyeCenter = faces_previous[j].point.run {
                            PointF().apply {
                                set(this@run)
                            }
                        }
                        // Search area around the last eye midpoint, e.g. score 50 gives 150 px
                        // each side, 57.5 px above and 92.5 px below.
                        val previousRect = RectF(
                            previousEyeCenter.x - faceSize * 1.5f,
                            previousEyeCenter.y - faceSize * 1.15f,
                            previousEyeCenter.x + faceSize * 1.5f,
                            previousEyeCenter.y + faceSize * 1.85f
                        )

                        //判断中心点是否在上一次记录的工作区域内
                        if (previousRect.contains(betweenEyes.x, betweenEyes.y)) {
                            val currentTimeStamp = System.currentTimeMillis()
                            // A match older than one second is not reused, so a face returning
                            // later gets a new id.
                            if (currentTimeStamp - faces_previous[j].timestamp >= 1000) continue
                            idFace = faces_previous[j].index
                            break
                        }
                    }

                    Log.d(TAG, "run: Id : $faceIdCounter idFace : $idFace")
                    // Equality means no previous face matched, so the current counter value
                    // becomes this face's id and the counter moves past it.
                    if (idFace == faceIdCounter) faceIdCounter++
                    else {
                        // A matched face is given counter + 1 here when a new id was forced, which
                        // restarts its count below.
                        if (forceNewId) {
                            idFace = faceIdCounter + 1
                            faceIdCounter = idFace
                            forceNewId = false
                        }
                    }

                    faces[i].update(
                        idFace,
                        betweenEyes,
                        eyesDistance[0],
                        confidence,
                        eulerX,
                        System.currentTimeMillis()
                    )

                    // The previous-slot copy is refreshed from the fields just written, so the
                    // next frame matches against this one.
                    faces_previous[i].update(
                        faces[i].index,
                        faces[i].point,
                        faces[i].score,
                        faces[i].alpha,
                        faces[i].offset,
                        faces[i].timestamp
                    )

                    //同一id的计数达到3时取图
                    if (facesCount[idFace] == null) {
                        // First sighting of an id only records 0, so success comes on the fourth
                        // detection of that id (counts 1, 2, 3).
                        facesCount[idFace] = 0
                        Log.d(TAG, "run: facesCount.put(idFace, 0);")
                        continue
                    }

                    val count = facesCount[idFace]!! + 1

                    Log.d(TAG, "run: count : $count")
                    // The stored count stops at 3, so later frames of the same id keep computing
                    // 4.
                    if (count <= 3) {
                        facesCount[idFace] = count
                        Log.d(TAG, "run: count <= 3 : $count")
                    }
                    if (count == 3) {
                        Log.d(
                            TAG,
                            "run: post : $count facesCount.size : ${facesCount.size}"
                        )
                        lastStableTime = System.currentTimeMillis()
                        runOnUiThread {
                            Log.d(TAG, "identifyFace")
                            bitmaps.clear()
                            // The cropped frame is kept by reference for later use and is not
                            // recycled here.
                            bitmaps.add(croppedBitmap)
                            stateView.curState = FaceDetectStateView.STATE_SUCCESS
                            stateMsg.text = getString(com.obvovik.heyo.R.string.detect_success)
                            stateMsg.setTextColor(ContextCompat.getColor(applicationContext, com.obvovik.heyo.R.color.ff_00ff56))
                        }
                        break
                    } else if (System.currentTimeMillis() - lastStableTime > 500 && count > 3) {
                        forceNewId = true
                        Log.d(TAG, "else if : $count Id : $faceIdCounter")
                    }

                    // With MAX_FACES at 1 this ends the loop after the single face.
                    break
                }

                Log.d(
                    TAG,
                    "callBackBitmap bitmap.byteCount : ${croppedBitmap.width} : ${croppedBitmap.height}"
                )
            }

        }
    }

    /**
     * Runs on the state view's handler 300 ms after a second miss, and acts only if no face has
     * cleared noFaceScheduled since.
     */
    private val noFacesDetected = {
        if (noFaceScheduled) {
            Log.d(TAG, " run: noFacesDetected")
            stateView.curState = 0
            stateMsg.setText(R.string.no_avatar_detected)
            stateMsg.setTextColor(Color.RED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_face_detect)
        // Request camera permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            Log.w(TAG, "Camera permission is not granted. Requesting permission")
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA),
                1234
            )
        }
        // Used by the frame callback as the width that cropRect's pixel values are measured in.
        screenWidth = resources.displayMetrics.widthPixels.toFloat()


        findViewById<ImageView>(R.id.iv_pre_image).run {

        }
        stateView = findViewById(R.id.state_view)
        stateMsg = findViewById(R.id.tv_state)
        findViewById<View>(R.id.iv_close).setOnClickListener {
            finish()
        }
        faces = Array(1) { PointFilter() }
        faces_previous = Array(1) { PointFilter() }
        // Posted so it runs after the view is attached. For a 1080 × 1920 display: baseHeight ≈
        // 426.67, outer ≈ 285.33, inner ≈ 63.33, giving Rect(341, 1062, 739, 1157).
        stateView.post {
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            val baseHeight = 384 / 0.9
            val outerRectStaticHeight = baseHeight * (542.0 / 640.0) - 60 - 16
            val innerHeight = baseHeight - outerRectStaticHeight - 60 - 18
            val top = ((size.y - baseHeight) / 2 + 30 + outerRectStaticHeight).toInt()
            val left = ((size.x - baseHeight + 32 * 0.9) / 2).toInt()
            val right = (size.x - left).toInt()
            val bottom = (top + innerHeight + 32).toInt()
            cropRect = Rect(left, top, right, bottom)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is detached only if it is still this activity's own, so one set by other
        // code stays in place.
        if (cameraFragment?.frameCallback == detectCallback) {
            cameraFragment?.frameCallback = null
        }
        FaceDetectResultBean.resultCall = null
        if (recycleOnDestroy) {
            bitmaps.apply {
                this.forEach { it.recycle() }
                this.clear()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        stateView.pause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Check if the Camera permission has been granted
        if (grantResults.isNotEmpty() && requestCode == 1234) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission has been granted. Start camera
                startCamera()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.permission_not_granted),
                    Toast.LENGTH_SHORT
                )
                    .show()
                finish()
            }
        }
        Log.e(
            TAG,
            "Permission not granted: results len = ${grantResults.size} Result code = " +
                    if (grantResults.isNotEmpty()) "${grantResults[0]}" else "(empty)"
        )
    }

    override fun onResume() {
        super.onResume()
        stateView.resume()
    }

    private fun startCamera() {
        // Stops a second call from replacing the fragment that is already attached.
        if (cameraFragment != null) {
            return
        }
        // The callback is set before the fragment is committed, so the fragment already has it
        // when the transaction runs.
        cameraFragment =
            CameraFragment.newInstance().also { it.frameCallback = detectCallback }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_camera_room, cameraFragment!!)
            .commit()
    }
}
