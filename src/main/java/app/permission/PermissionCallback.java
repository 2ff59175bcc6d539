package app.permission;

/**
 * 
 * 描述: 权限回调接口
 *
 */
public interface PermissionCallback {

    /**
     * 授予权限成功
     */
    void onGranted();

    /**
     * 授予权限失败
     */
    void onDenied();

}
