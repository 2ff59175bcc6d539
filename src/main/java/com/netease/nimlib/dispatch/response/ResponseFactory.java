/*
 * Maps a packet's service and command pair to a response class, an optional flag and an optional
 * callback, and builds response objects from those maps. Subclasses fill the maps in
 * registerResponses, which the constructor calls, by passing annotated response classes to
 * registerResponse. Every lookup turns the packet into one int key with makeKey. Registration and
 * lookup must therefore use the same service and command bytes.
 */
package com.netease.nimlib.dispatch.response;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.netease.nimlib.dispatch.model.Response;
import com.netease.nimlib.dispatch.model.ResponseType;
import com.netease.nimlib.log.sdk.core.SdkLogger;
import com.netease.nimlib.push.packet.Packet;

/**
 * 网络请求回应包处理工厂<br>
 *
 */

public abstract class ResponseFactory {
    /**
     * All three tables share the makeKey key. A key can have a class without having a flag or a
     * callback.
     */
    private SparseArray<Class<? extends Response>> responseClasses = new SparseArray<>();
    private SparseIntArray responseFlags = new SparseIntArray();
    private SparseArray<ResponseCallback> responseCallbacks = new SparseArray<>();

    /**
     * sdk 响应消息处理工厂实例生成方法
     *
     * @param defaultFactory 是否默认支持sdk响应消息
     * @return 响应消息处理器工厂实例
     */
    public static ResponseFactory createFactory(boolean defaultFactory) {
        return defaultFactory ? DefaultResponseFactory.SingletonHolder.instance : CustomResponseFactory.SingletonHolder.instance;
    }

    /**
     * registerResponses runs before any subclass field initialiser, so an override may only use
     * the state of this class.
     */
    public ResponseFactory() {
        registerResponses();
    }

    /**
     * 构造响应包<br>
     *
     * @param object 响应包内容
     * @return 要处理的响应
     */
    public Response createResponse(Packet object) {
        Class<? extends Response> clazz = findResponseClass(object);
        // not find response class
        if (clazz == null) {
            return null;
        }
        try {
            // The class needs an accessible no-argument constructor. If creation fails, the error
            // is logged and null is returned, the same as for a key with no class.
            return clazz.newInstance();
        } catch (InstantiationException e) {
            SdkLogger.error("ResponseFactory", "newResponse is error", e);
        } catch (IllegalAccessException e) {
            SdkLogger.error("ResponseFactory", "newResponse is error", e);
        }
        return null;
    }

    /**
     * 是否存在响应的处理类型<br>
     *
     * @param object 包内容
     * @return 是否存在响应处理
     */
    public boolean isRegistered(Packet object) {
        // A null packet counts as unregistered, so DefaultResponseFactory.shouldDispatch returns
        // true for it.
        return object != null && responseClasses.indexOfKey(keyOf(object)) >= 0;
    }

    /**
     * 注册响应
     *
     * @param responseClass 响应处理类
     * @param callback      回调方法
     */
    public void registerResponse(Class<? extends Response> responseClass, ResponseCallback callback) {
        // A class without the ResponseType annotation, or with no commands, registers nothing.
        ResponseType response = responseClass.getAnnotation(ResponseType.class);
        if (response == null) {
            return;
        }

        byte service = response.service();
        int flag;
        String[] keys = response.commands();
        if (keys.length == 0) {
            return;
        }
        for (String key : keys) {
            // Each command string is either "command" or "command#flag". For example, "2#1"
            // registers command 2 with flag 1. A bare "#" splits into no elements and is skipped,
            // and a part that is not a number throws NumberFormatException.
            String[] elements = key.split("#");
            if (elements.length == 0) {
                continue;
            }
            byte command = Byte.parseByte(elements[0]);
            int vKey = makeKey(service, command);
            if (elements.length >= 2) {
                flag = Integer.parseInt(elements[1]);
                responseFlags.append(vKey, flag);
            }
            // If the key is already present, append replaces its value, so a later registration
            // for the same key wins.
            responseClasses.append(vKey, responseClass);
            if (callback != null) {
                responseCallbacks.append(vKey, callback);
            }
        }
    }

    /**
     * find key for registered response object.
     *
     * @param service command service id
     * @param command command id
     * @return the value
     */
    public static int makeKey(byte service, byte command) {
        // The service goes into bits 16 and up and the command into the low bits. Service 4 with
        // command 2 gives 0x40002.
        return (service << 16) | command;
    }

    public static int keyOf(Packet object) {
        return makeKey(object.getServiceId(), object.getCommandId());
    }

    /**
     * 查找响应处理类
     *
     * @param object 包内容
     * @return 响应处理类
     */
    private Class<? extends Response> findResponseClass(Packet object) {
        return object != null && responseClasses != null
                ? responseClasses.get(keyOf(object))
                : null;
    }

    /**
     * 注册响应消息处理类
     */
    public abstract void registerResponses();

    /**
     * 获取某个响应的处理Flag
     *
     * @param object 包内容
     * @return 响应flag
     */
    public Integer getResponseFlag(Packet object) {
        // SparseIntArray.get returns 0 for a key with no flag. The result is therefore null only
        // for a null packet.
        return object != null && responseFlags != null
                ? responseFlags.get(keyOf(object))
                : null;
    }

    /**
     * 获取响应的最终回调
     *
     * @param object 包
     * @return 响应结果的回调方法
     */
    public ResponseCallback getResponseCallback(Packet object) {
        // Returns null for a packet whose class was registered with a null callback, so
        // ResponseHandler.handle routes that packet to buildResponse.
        return object != null && responseCallbacks != null
                ? responseCallbacks.get(keyOf(object))
                : null;
    }
}
