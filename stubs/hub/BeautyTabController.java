// Stand-in for ByteDance AppLog's UriConfig / endpoint provider (AppLog SDK is not served).
package hub;

public final class BeautyTabController {

    /** Endpoint URLs the provider is built from. */
    public static final class Endpoints {
        public String deviceRegister;
        public String deviceUpdate;
        public String appAlertCheck;
        public String attributionData;
        public String alinkData;
        public String[] appLog;
        public String logSettings;
        public String abtestConfig;
        public String profile;
    }

    public final Endpoints endpoints;

    public BeautyTabController(Endpoints endpoints) {
        this.endpoints = endpoints;
    }
}
