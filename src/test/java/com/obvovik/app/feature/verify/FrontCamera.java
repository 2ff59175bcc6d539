/*
 * Gives Robolectric's host a working front camera for CameraX. install registers one camera whose
 * stream map offers two sizes per format. Session drives capture callbacks from a single shared
 * sensor thread, stamping each frame with the next value of a shared counter; a still capture also
 * records that value in still. Frame gives every image an ImageReader produces that recorded
 * timestamp and a blank JPEG plane of the reader's size, so images line up with the still
 * capture's result. Window hands SurfaceView a surface and reports sizes on the main looper, and
 * Decoder lets a file descriptor be decoded.
 */
package com.obvovik.app.feature.verify;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.hardware.camera2.impl.PhysicalCaptureResultInfo;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's front camera for the face capture (a phone's camera and compositor, which Robolectric's
 * host lacks): one 640x480 sensor (with a 320x240 output) listed by the CameraManager, its capture
 * session (Session), the frames it exposes into ImageReaders (Frame), the preview's window surface
 * (Window) and the decoder that shows the photo (Decoder). A test names the nested shadows in @Config and calls install() before the camera opens.
 */
public final class FrontCamera {

    /**
     * Sensor size in pixels; streams() derives the second output size by halving both, giving
     * 320x240.
     */
    private static final int W = 640, H = 480;
    /**
     * Frame counter shared by every session in the process and never reset; each repeating tick
     * and each still request takes the next value (1, 2, 3, ...), which serves as both timestamp
     * and frame number.
     */
    private static final AtomicLong CLOCK = new AtomicLong();
    /**
     * One thread, so the repeating ticks of all sessions run one after another; as a daemon it
     * does not keep the JVM alive after the tests end.
     */
    private static final ScheduledExecutorService SENSOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "front-camera");
        t.setDaemon(true);
        return t;
    });
    /** The timestamp of the last still frame exposed. */
    private static volatile long still;

    private FrontCamera() {}

    /** Lists the front camera ("1") on the host. */
    public static void install() {
        // Built through Robolectric's shadow, since the real class reads its values from native
        // camera metadata.
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = shadowOf(c);
        s.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT);
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        s.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        s.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        s.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, W, H));
        // A zero-width range, so no exposure compensation steps are offered.
        s.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(0, 0));
        s.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams());
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Registered under id "1", the same id the capture results below report.
        shadowOf(manager).addCamera("1", c);
    }

    /** Two output sizes (the sensor's and one within the host's display) for each format CameraX asks for. */
    private static StreamConfigurationMap streams() {
        int[] formats = {0x21 /* BLOB: JPEG */, 0x22 /* IMPLEMENTATION_DEFINED: PRIVATE */, ImageFormat.YUV_420_888};
        List<StreamConfiguration> configs = new ArrayList<>();
        List<StreamConfigurationDuration> frames = new ArrayList<>(), stalls = new ArrayList<>();
        for (int format : formats) {
            // Scale 1 gives 640x480 and scale 2 gives 320x240, so the three formats yield six
            // configurations, each with its own frame and stall entry.
            for (int scale = 1; scale <= 2; scale++) {
                // The last argument false marks the configuration as an output stream.
                configs.add(new StreamConfiguration(format, W / scale, H / scale, false));
                // A minimum frame duration of 33,333,333 ns, about 30 frames a second, matching
                // the 33 ms repeating tick; stall durations are zero.
                frames.add(new StreamConfigurationDuration(format, W / scale, H / scale, 33_333_333L));
                stalls.add(new StreamConfigurationDuration(format, W / scale, H / scale, 0L));
            }
        }
        return new StreamConfigurationMap(configs.toArray(new StreamConfiguration[0]),
                frames.toArray(new StreamConfigurationDuration[0]), stalls.toArray(new StreamConfigurationDuration[0]),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false);
    }

    /**
     * The session: a repeating (preview) request gives a capture result every frame (30 fps, 3A
     * converged) until it is stopped; a still request exposes a frame into each target and completes
     * with that frame's timestamp.
     */
    @Implements(value = CameraCaptureSessionImpl.class, isInAndroidSdk = false)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        /**
         * The real session, passed to every callback as the session the capture belongs to.
         */
        @RealObject private CameraCaptureSessionImpl session;
        /**
         * The preview tick scheduled for this session; null until the first repeating request.
         */
        private ScheduledFuture<?> repeating;

        @Override
        @Implementation
        protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            // Cancels any earlier tick first, so a new repeating request replaces the old one
            // instead of running beside it.
            stopRepeating();
            // Starts at once and then every 33 ms; each tick takes a clock value on the sensor
            // thread and hands started and completed callbacks to the caller's executor.
            repeating = SENSOR.scheduleAtFixedRate(() -> {
                long time = CLOCK.incrementAndGet();
                executor.execute(() -> {
                    callback.onCaptureStarted(session, request, time, time);
                    callback.onCaptureCompleted(session, request, result(request, time));
                });
            }, 0, 33, TimeUnit.MILLISECONDS);
            // The sequence id is 1 for every request, repeating or still.
            return 1;
        }

        @Override
        @Implementation
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback,
                Handler handler) {
            // With no handler the callbacks run inline on the sensor thread; otherwise they are
            // posted to the handler's looper.
            return setSingleRepeatingRequest(request, handler == null ? Runnable::run : handler::post, callback);
        }

        @Implementation
        protected void stopRepeating() {
            // cancel(false) lets a tick already running finish, so callbacks it handed to the
            // executor may still arrive after this returns.
            if (repeating != null) repeating.cancel(false);
        }

        @Implementation
        protected void abortCaptures() {
            // Only the repeating tick is stopped; still-capture callbacks already given to an
            // executor still run.
            stopRepeating();
        }

        @Override
        @Implementation
        protected void close() {
            // Stops the tick before the session closes, so no callback reports on a closed
            // session.
            stopRepeating();
            super.close();
        }

        @Implementation
        protected int captureBurstRequests(List<CaptureRequest> requests, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            // Clock values are taken on the calling thread when the request is queued, while the
            // callbacks run later on the executor.
            for (CaptureRequest r : requests) {
                long time = CLOCK.incrementAndGet();
                executor.execute(() -> {
                    callback.onCaptureStarted(session, r, time, time);
                    // Set before the targets are posted, so a frame produced from the post reads
                    // this request's timestamp through Frame.setTimeStamp.
                    still = time;
                    // An empty lock and post of each target stands in for the exposure that fills
                    // the ImageReader.
                    for (Surface target : r.getTargets()) target.unlockCanvasAndPost(target.lockCanvas(null));
                    callback.onCaptureCompleted(session, r, result(r, time));
                });
            }
            // Queued after the per-request tasks on the same executor, so it reads still after the
            // last one ran: with CLOCK at 5, a burst of two gets times 6 and 7 and the sequence
            // completes with 7. An empty burst reports whatever still the previous capture left.
            executor.execute(() -> callback.onCaptureSequenceCompleted(session, 1, still));
            return 1;
        }

        @Implementation
        protected int captureBurst(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback callback,
                Handler handler) {
            return captureBurstRequests(requests, handler == null ? Runnable::run : handler::post, callback);
        }

        @Override
        @Implementation
        protected int captureSingleRequest(CaptureRequest request, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            // A single request is a burst of one, so it takes the same timestamp and target path.
            return captureBurstRequests(Collections.singletonList(request), executor, callback);
        }

        @Override
        @Implementation
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            return captureBurst(Collections.singletonList(request), callback, handler);
        }

        /**
         * Builds a result for camera "1" with the request and its clock value as frame number.
         */
        private static TotalCaptureResult result(CaptureRequest request, long time) {
            TotalCaptureResult result = new TotalCaptureResult("1", new CameraMetadataNative(), request, 1, time,
                    new ArrayList<>(), 1, new PhysicalCaptureResultInfo[0]);
            // Fetches the metadata object the result holds through reflection so the values set
            // below are the ones the result's getters return.
            CameraMetadataNative held = ReflectionHelpers.getField(result, "mResults");
            held.set(CaptureResult.SENSOR_TIMESTAMP, time);
            // Auto-exposure and white balance converged and autofocus focused on every frame, so a
            // client waiting for 3A sees it ready at once.
            held.set(CaptureResult.CONTROL_AE_STATE, CameraMetadata.CONTROL_AE_STATE_CONVERGED);
            held.set(CaptureResult.CONTROL_AF_STATE, CameraMetadata.CONTROL_AF_STATE_PASSIVE_FOCUSED);
            held.set(CaptureResult.CONTROL_AWB_STATE, CameraMetadata.CONTROL_AWB_STATE_CONVERGED);
            return result;
        }
    }

    /**
     * A SurfaceView's window surface (the preview's), which the host's compositor would make: a size
     * asked for with setFixedSize is given to the holder's callbacks with a surface.
     */
    @Implements(SurfaceView.class)
    public static class Window extends ShadowSurfaceView {
        /**
         * One holder per view, so getHolder returns the same instance each time and callbacks
         * added to it stay registered.
         */
        private final Holder holder = new Holder();

        @Override
        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }

        static class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
            /**
             * One surface per holder, returned for every getSurface call.
             */
            private final Surface surface = new Surface(new SurfaceTexture(0));

            @Override
            public Surface getSurface() {
                return surface;
            }

            @Override
            public void setFixedSize(int width, int height) {
                // Posted to the main looper, so the callbacks run only when that looper is idled,
                // not inside setFixedSize; the callback list is copied so a callback may add or
                // remove callbacks during the loop.
                new Handler(Looper.getMainLooper()).post(() -> {
                    for (SurfaceHolder.Callback c : new ArrayList<>(getCallbacks())) c.surfaceCreated(this);
                    // Called after surfaceCreated; setFixedSize(320, 240) gives each callback
                    // surfaceChanged with RGBA_8888, 320 and 240. Each setFixedSize call repeats
                    // both steps.
                    emitSurfaceChanged(PixelFormat.RGBA_8888, width, height);
                });
            }
        }
    }

    /**
     * Robolectric's ImageDecoder shadow, which decodes no file descriptor: one is read as a stream. The
     * captured page shows the saved photo through ImageView.setImageURI.
     */
    @Implements(ImageDecoder.class)
    public static class Decoder extends ShadowImageDecoder {
        /**
         * Applies only when the test runs at API 35 or above.
         */
        @Implementation(minSdk = 35)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                ImageDecoder.Source src) throws IOException {
            // The descriptor is read as a stream through the shadow's stream decoder with an
            // 8192-byte buffer; the given length is not used.
            return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, src);
        }
    }

    /** A frame in an ImageReader: the timestamp of the frame last exposed, one JPEG plane of the reader's size. */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class Frame extends ShadowImageReader.ShadowSurfaceImage {
        /**
         * Typed as Object because the real image class is an inner class not visible here.
         */
        @RealObject private Object image;

        @Override
        public void setTimeStamp(long timestamp) {
            // Ignores the timestamp passed in and uses the last still capture's, which equals the
            // SENSOR_TIMESTAMP of that capture's result.
            super.setTimeStamp(still);
        }

        @Implementation
        protected Image.Plane[] nativeCreatePlanes(int numPlanes, int hardwareBufferFormat, long usage) throws Exception {
            // this$0 is the enclosing ImageReader of the inner image instance, which gives the
            // frame its size.
            ImageReader reader = ReflectionHelpers.getField(image, "this$0");
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // An all-black RGB image of the reader's size, JPEG-encoded each time planes are made;
            // a 320x240 reader gets a 320x240 JPEG.
            ImageIO.write(new BufferedImage(reader.getWidth(), reader.getHeight(), BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
            Class<?> plane = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            // The plane class is an inner class, so its constructor takes the image as first
            // argument, then two int arguments of 0 and the JPEG bytes.
            Image.Plane p = (Image.Plane) ReflectionHelpers.callConstructor(plane,
                    ClassParameter.from(image.getClass(), image), ClassParameter.from(int.class, 0),
                    ClassParameter.from(int.class, 0), ClassParameter.from(ByteBuffer.class, ByteBuffer.wrap(jpeg.toByteArray())));
            // One plane whatever numPlanes asks for; the array's runtime type is the plane class
            // itself rather than Image.Plane.
            Image.Plane[] planes = (Image.Plane[]) java.lang.reflect.Array.newInstance(plane, 1);
            planes[0] = p;
            return planes;
        }
    }
}
