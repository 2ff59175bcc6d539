/*
 * Turns accelerometer readings into one of three screen orientation states held in a Rotation. The
 * listener reduces each reading to a tilt angle from 0 to 359 and posts it as message 17 to a
 * handler that runs on its own HandlerThread. On that thread the callback runs a small state
 * machine, changing state at most once per second and setting the offset and target of whatever
 * Rotation is assigned to the rotation field. The constructor builds the listener but does not
 * register it with the SensorManager.
 */
package orientation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public final class OrientationSensor
{
    /**
     * Read once per message into a local, and angle messages are ignored while it is null; its
     * fields are written on the handler thread.
     */
    public Rotation rotation;
    /** Основной обьект SensorManager */
    public SensorManager sensorManager;
    /*
    * Сенсор АКСЕЛЛЕРОМЕТРА, получаемый от SensorManager
    */

    public Sensor sensor;
    /** Основной хендлер */

    public Handler handler;
    /** значение сенсора пока что не запущен для работы */

    public boolean running = false;

    public OrientationSensor(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // With no sensor service or no accelerometer, handler and listener stay null and no thread
        // is started.
        if (sensorManager == null) return;

        this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) return;

        // Looper for SensorListener
        final HandlerThread thread = new HandlerThread("ScreenOrientationThread");
        thread.start();
        // Binding the handler to the thread's looper makes the callback run there, off the main
        // thread.
        handler = new Handler(thread.getLooper(), callback);
        listener = new AccelerometerListener();
    }


    public Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 17: {
                    Rotation r = rotation;
                    if (r != null) {
                        int angle = msg.arg1;
                        // switch state at most once per second
                        if (System.currentTimeMillis() - r.timestamp > 1000L) {
                            switch (r.state) {
                                case 0:
                                    // From upright (state 0), an angle in (180, 290] gives state 1
                                    // with offset 90 and target 270, and an angle in [70, 180)
                                    // gives state 2 with offset -90 and target 90.
                                    if (angle <= 290 && angle > 180) {
                                        r.state = 1;
                                        r.timestamp = System.currentTimeMillis();
                                        r.offset = 90.0F;
                                        r.update();
                                    } else if (angle >= 70 && angle < 180) {
                                        r.state = 2;
                                        r.timestamp = System.currentTimeMillis();
                                        r.offset = -90.0F;
                                        r.update();
                                    }
                                    break;
                                case 1:
                                    // Leaving state 1 needs a stronger tilt: above 290 returns to
                                    // state 0, and 110 or less goes to state 2.
                                    if (angle > 290) {
                                        r.state = 0;
                                        r.timestamp = System.currentTimeMillis();
                                        r.offset = 0.0F;
                                        r.update();
                                    } else if (angle <= 110) {
                                        r.state = 2;
                                        r.timestamp = System.currentTimeMillis();
                                        r.offset = -90.0F;
                                        r.update();
                                    }
                                    break;
                                case 2:
                                    // An angle of 0 from a device lying flat is below 70, so it
                                    // also returns to state 0.
                                    if (angle < 70) {
                                        r.state = 0;
                                        r.timestamp = System.currentTimeMillis();
                                        r.offset = 0.0F;
                                        r.update();
                                    } else if (angle >= 250) {
                                        r.state = 1;
                                        r.timestamp = System.currentTimeMillis();
                                        r.offset = 90.0F;
                                        r.update();
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
            return true;
        }
    };


    ////////////////////////////////////////////////////////////////////////
    // Listener

    public final class AccelerometerListener implements SensorEventListener {

        @Override
        public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

        @Override
        public final void onSensorChanged(final SensorEvent event) {
            // Get X-axis Y-axis
            float x = -event.values[0];
            float y = -event.values[1];
            float z = -event.values[2];

            int azimuth = 0;
            // An angle is computed only when horizontal gravity is at least half the z component,
            // about 27 degrees of tilt from flat; otherwise azimuth stays 0.
            if ((x * x + y * y) * 4 >= z * z) {
                double degrees = Math.atan2(-y, x) * (180 / Math.PI);
                // Example: gravity along +values[0] gives x = -9.8 and y = 0, so atan2 is 180,
                // azimuth is -90, and wrapping makes it 270; upright portrait with gravity on
                // values[1] gives 0.
                azimuth = (int) (90 - Math.round(degrees));
                while (azimuth >= 360) azimuth -= 360;
                while (azimuth < 0) azimuth += 360;
            }

            // send orientation message to handler
            if (handler != null)
                handler.obtainMessage(17, azimuth, 0).sendToTarget();
        }
    }

    public AccelerometerListener listener;
}
