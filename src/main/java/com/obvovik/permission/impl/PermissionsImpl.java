/*
 * Supplies XXPermissionsImpl as the default permission implementation class.
 */
package com.obvovik.permission.impl;

import com.obvovik.push.IPermission;

public class PermissionsImpl {

    public static Class<? extends IPermission> getXXPermission() {
        return XXPermissionsImpl.class;
    }

}
