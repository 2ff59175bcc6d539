package com.obvovik.push;

import java.util.List;

/**
 * 权限申请结果对外的回调接口
 */
public interface OnRequestPermissionListener {

    /**
     * 权限申请成功回调
     *
     * @param grantedList permissions that were granted.
     * @param all         true, if all permissions were explicitly granted.
     */
    void onPermissionGranted(List<String> grantedList, boolean all);

    /**
     * 权限申请失败的回调
     *
     * @param permissions permissions that were denied.
     * @param never       true, the denied permission was neverAsk again.
     */
    default void onPermissionDenied(List<String> permissions, boolean never) {
    }
}
