/*
 * Front end for permission requests. create builds a manager from a context or from an attached
 * fragment's activity. Each add, request or check call is forwarded to a handler that is created
 * by reflection from a static, replaceable implementation class. The handler is created on first
 * use and kept for the manager's lifetime, so permissions added through one manager reach that
 * same manager's request. The String and String-array overloads only flatten their arguments into
 * a list before delegating.
 */
package com.obvovik.push;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obvovik.permission.impl.PermissionsImpl;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 *
 * 使用指南：
 * 1、create
 * 2、addPermission
 * 3、request
 */
public final class XYPermissionManager extends IPermission {

    /**
     * Shared by every manager. It defaults to XXPermissionsImpl and is replaced by
     * setDefaultPermissionImplClass.
     */
    private static Class<? extends IPermission> sPermissionClass = PermissionsImpl.getXXPermission();

    private IPermission mPermissionHandler = null;

    /**
     * Builds the handler through the implementation's public constructor that takes a Context,
     * passing in this manager's context. Any reflection failure is wrapped in a
     * PermissionRuntimeException.
     */
    private IPermission checkHandlerAndGetInstance() {
        // Reachable only after setDefaultPermissionImplClass(null).
        if (sPermissionClass == null) {
            throw new PermissionRuntimeException("please set permission handler");
        }
        // Because the handler is cached, a later change to the static class does not affect a
        // manager that already has a handler.
        if (mPermissionHandler == null) {
            try {
                mPermissionHandler = sPermissionClass.getConstructor(Context.class).newInstance(getContext());
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | InstantiationException e) {
                throw new PermissionRuntimeException(e);
            }
        }
        return mPermissionHandler;
    }

    private XYPermissionManager(Context mContext) {
        super(mContext);
    }

    /**
     * @note 建议每次权限申请都新建一个PermissionManager实例。
     */
    public static XYPermissionManager create(Context act) {
        return new XYPermissionManager(act);
    }

    /**
     * @note 建议每次权限申请都新建一个PermissionManager实例。
     */
    public static XYPermissionManager create(Fragment fragment) {
        //noinspection ConstantConditions
        if (!fragment.isAdded()) {
            // Together with the null check below, this rejects a fragment that has no host
            // activity, since the manager needs the activity as its context.
            throw new PermissionRuntimeException("fragment is not added to activity");
        }
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity == null) {
            throw new PermissionRuntimeException("activity is null");
        }
        return new XYPermissionManager(fragmentActivity);
    }

    /**
     * 设置权限实现类
     */
    public static void setDefaultPermissionImplClass(Class<? extends IPermission> permissionClass) {
        // Affects only managers whose handler does not exist yet. Passing null makes their first
        // later call throw.
        sPermissionClass = permissionClass;
    }


    @Override
    public IPermission addPermission(List<String> permissionList) {
        return checkHandlerAndGetInstance().addPermission(permissionList);
    }

    @Override
    public void request(OnRequestPermissionListener permissionListener) {
        checkHandlerAndGetInstance().request(permissionListener);
    }

    @Override
    public boolean checkPermission(List<String> list) {
        return checkHandlerAndGetInstance().checkPermission(list);
    }

    @SuppressWarnings("unused")
    public IPermission addPermission(String permission) {
        // Wraps the single permission in a mutable ArrayList.
        return addPermission(new ArrayList<>(Collections.singleton(permission)));
    }

    @SuppressWarnings("unused")
    public IPermission addPermission(String... permissions) {
        return addPermission(Arrays.asList(permissions));
    }

    @SuppressWarnings("unused")
    public IPermission addPermission(String[]... permissions) {
        List<String> list = new ArrayList<>();
        // For example, {A, B} and {C} flatten to [A, B, C].
        for (String[] item : permissions) {
            list.addAll(Arrays.asList(item));
        }
        return addPermission(list);
    }

    @SuppressWarnings("unused")
    public boolean checkPermission(String permission) {
        return checkPermission(new ArrayList<>(Collections.singleton(permission)));
    }

    @SuppressWarnings("unused")
    public boolean checkPermission(String... permissions) {
        return checkPermission(Arrays.asList(permissions));
    }

    @SuppressWarnings("unused")
    public boolean checkPermission(String[]... permissions) {
        List<String> list = new ArrayList<>();
        for (String[] item : permissions) {
            list.addAll(Arrays.asList(item));
        }
        return checkPermission(list);
    }

}
