package com.obvovik.config;

public final class R {

/**
 * Generated resource IDs for the config module.
 */
public static final class string {

    public static final int config_facebook_id = 0x7f120174;

    public static final int config_facebook_token = 0x7f120175;

    public static final int config_fb_login_protocol_scheme = 0x7f120176;
    /**
     * Resource IDs need not be declared in numeric order.
     */
    public static final int config_app_name = 0x7f120173;

    private string() {
    }
}
}
