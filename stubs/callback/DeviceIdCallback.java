// Stand-in for ByteDance AppLog's device-id callback (AppLog SDK is not served).
package callback;

@FunctionalInterface
public interface DeviceIdCallback {
    void onDeviceId(String deviceId);
}
