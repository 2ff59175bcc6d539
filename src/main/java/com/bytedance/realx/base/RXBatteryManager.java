/*
 * Reports battery readings to native code through static methods marked @CalledByNative, all using
 * one application context captured when the class loads. Current draw is read from BatteryManager,
 * and design capacity through reflection on a hidden framework class; the maximum-capacity and
 * voltage methods return -1. An instance can register a receiver for battery-change broadcasts
 * that stores the latest voltage in a static field, and startBroadCast must come before
 * stopBroadCast.
 */
package com.bytedance.realx.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class RXBatteryManager  {
    private  static String TAG = "RXBatteryManager";
    private static Context context = ContextUtils.getApplicationContext();
    private static float batteryVolt = -1;

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if(intent == null){
                return;
            }
            // EXTRA_VOLTAGE is divided by 1000f, so 3850 becomes 3.85; a missing extra gives -1 /
            // 1000f, which is -0.001.
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                 // unit: mV
                batteryVolt = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE,-1) / 1000f;
            }
        }
    };

    @CalledByNative
    public  static int getCurrentCapacity(){

        int current = -1;
        try {
            BatteryManager mBatteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            // unit:  uA
            current = (int)mBatteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)/1000;
            // The long reading is cast to int before dividing by 1000, so 450000 becomes 450; any
            // negative result is reported as -1.
            if(current < 0){
                current = -1;
            }
        }catch (Exception e){
            RXLogging.e(TAG, "getCurrentCapacity failed");
        }

        return current;

    }


    @CalledByNative
    public static int getMaxCapacity(){
        int max = -1;
        return max;
    }


    @CalledByNative
    public static float getVoltage(){
        return  -1;
    }

    @CalledByNative
    public static int getDesignCapacity() {
        int designCapacity = 0;
        try {
            // read the design capacity through the hidden PowerProfile class
            Class<?> powerClass = Class.forName("com.android.internal.os.PowerProfile");
            Object powerInstance = powerClass.getConstructor(Context.class).newInstance(context);
            // The Double from getBatteryCapacity is rounded to the nearest int; any failure leaves
            // 0 rather than -1.
            designCapacity = (int)Math.round((Double)
                    Class.forName("com.android.internal.os.PowerProfile").getMethod(
                            "getBatteryCapacity").invoke(powerInstance));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return designCapacity;
    }

    public void startBroadCast(){
        IntentFilter intentFilter = new IntentFilter();
        // request broadcast while battery changes
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once.
        context.registerReceiver(mBroadcastReceiver, intentFilter);
    }

    public void stopBroadCast(){
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so call
        // this only after startBroadCast.
        context.unregisterReceiver(mBroadcastReceiver);
    }
}
