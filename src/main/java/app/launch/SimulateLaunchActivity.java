/*
 * Activity mapped to the "/simulateLaunch" page route that implements JsBridgeContract and
 * declares a zero default flag.
 */
package app.launch;

import android.app.Activity;

import bridge.JsBridgeContract;
import route.PageRoute;

/**
 *
 *  启动
 */
@PageRoute(path = "/simulateLaunch", title = "圈选/埋点验证")
public final class SimulateLaunchActivity extends Activity implements JsBridgeContract {


    public static final int DEFAULT_FLAG = 0;

}
