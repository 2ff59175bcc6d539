// Stand-in for ByteDance AppLog's InitConfig (AppLog SDK is not served).
package hub;

import sdk.SubscribeListener;

public final class Subscribe {
    public final String appId;
    public final String channel;
    public BeautyTabController tabController;
    public Object remoteConfig;
    public SubscribeListener listener;
    public boolean enableLogs;
    public boolean enableAb;
    public String statsName;

    public Subscribe(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
