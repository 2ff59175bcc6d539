package devprefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The developer settings (the developer console's "develop config"): key_dev_mode_host (API host
 * used in dev mode), key_dev_mode_neteast_key, key_dev_mode_optional_header. Read by the URL tables
 * when they load and by the request headers; written by the developer screens.
 */
public final class DevPreferences {

    private DevPreferences() {
    }

    public static SharedPreferences getPreferences() {
        return Utils.getApp().getSharedPreferences("develop_config", Context.MODE_PRIVATE);
    }

    public static SharedPreferences get() {
        return getPreferences();
    }
}
