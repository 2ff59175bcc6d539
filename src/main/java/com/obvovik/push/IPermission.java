/*
 * Base for permission handlers: it holds the context and declares the add, request and check
 * operations. It also supplies checkCallerValidity, which XXPermissionsImpl calls before each of
 * its operations.
 */
package com.obvovik.push;

import android.content.Context;

import java.util.List;

public abstract class IPermission {

    private final Context mContext;

    public IPermission(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 添加权限
     */
    public abstract IPermission addPermission(List<String> list);

    /**
     * 申请权限
     */
    public abstract void request(OnRequestPermissionListener permissionListener);

    /**
     * 检查权限
     */
    public abstract boolean checkPermission(List<String> list);

    /**
     * 检查调用者的合法性
     */
    public void checkCallerValidity() {
        // A null context makes every guarded operation fail with a PermissionRuntimeException.
        if (getContext() == null) {
            throw new PermissionRuntimeException("Please use the PermissionManager class for the call.");
        }
    }
}
