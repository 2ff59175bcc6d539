/*
 * Implements IPermission on top of the XXPermissions library. addPermission lazily creates one
 * builder bound to the context and passes permissions to it. request hands the collected set to
 * the library and forwards its results to the caller's listener. checkPermission queries grant
 * state directly, without the builder. addPermission must therefore run before request.
 */
package com.obvovik.permission.impl;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obvovik.push.IPermission;
import com.obvovik.push.OnRequestPermissionListener;
import com.obvovik.push.PermissionRuntimeException;

import java.util.List;

public final class XXPermissionsImpl extends IPermission {

    /**
     * Created on the first addPermission call and reused afterwards, so repeated calls all go to
     * the same builder.
     */
    private XXPermissions xxPermissions;

    public XXPermissionsImpl(Context context) {
        super(context);
    }

    @Override
    public IPermission addPermission(List<String> permissionList) {
        checkCallerValidity();
        if (xxPermissions == null) {
            xxPermissions = XXPermissions.with(getContext());
        }
        xxPermissions.permission(permissionList);
        return this;
    }

    @Override
    public boolean checkPermission(List<String> list) {
        checkCallerValidity();
        return XXPermissions.isGranted(getContext(), list);
    }

    @Override
    public void request(OnRequestPermissionListener permissionListener) {
        checkCallerValidity();
        if (xxPermissions == null) {
            // Thrown when request comes before any addPermission call, since there is then nothing
            // to request.
            throw new PermissionRuntimeException("please call addPermission() method first");
        }
        xxPermissions.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> allGranted, boolean all) {
                permissionListener.onPermissionGranted(allGranted, all);
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // Runs the interface's default onDenied before notifying the listener.
                OnPermissionCallback.super.onDenied(denied, never);
                permissionListener.onPermissionDenied(denied, never);
            }
        });
    }
}
