// Stand-in for ByteDance AppLog's init-config listener (AppLog SDK is not served).
package sdk;

public class SubscribeListener {
    public SubscribeListener() {
    }
}
