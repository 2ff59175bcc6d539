/*
 * Builds the singleton response factory for the SDK's own responses and adds a second table that
 * decides which packets get forwarded. The base constructor runs registerResponses first. That
 * maps each response class to its handler, or to no handler. Only after that does this constructor
 * fill handlerClasses, so shouldDispatch always sees both tables filled.
 */
package com.netease.nimlib.dispatch.response;

import android.util.SparseArray;

import com.netease.nimlib.dispatch.model.Response;
import com.netease.nimlib.dispatch.model.message.MessageAckResponse;
import com.netease.nimlib.dispatch.model.message.NotifyAckResponse;
import com.netease.nimlib.push.link.handler.LoginResponseHandler;
import com.netease.nimlib.push.link.response.ConnectResponse;
import com.netease.nimlib.push.link.response.LoginResponse;
import com.netease.nimlib.push.link.response.LogoutResponse;
import com.netease.nimlib.push.link.response.StatusResponse;
import com.netease.nimlib.push.packet.Packet;

/**
 * sdk默认响应消息处理器工厂实现类
 */
class DefaultResponseFactory extends ResponseFactory {
    /**
     * The instance is created when this holder class is first used, because Java initialises a
     * nested class lazily.
     */
    public static class SingletonHolder {
        public static DefaultResponseFactory instance = new DefaultResponseFactory();
    }

    // Registered responses that are still dispatched.
    private SparseArray<Class<? extends Response>> handlerClasses =
            new SparseArray<>();

    /**
     * 注册默认响应消息处理器类
     */
    private void registerDefaults() {
        // Service 4 with command 1 gives the key (4 << 16) | 1 = 262145. Packets with this key, or
        // with command 2, are forwarded even though LoginResponse is registered.
        handlerClasses.append(ResponseFactory.makeKey((byte) 0x4, (byte) 0x1), LoginResponse.class);
        handlerClasses.append(ResponseFactory.makeKey((byte) 0x4, (byte) 0x2), LoginResponse.class);
    }

    @Override
    public void registerResponses() {
        registerResponse(ConnectResponse.class, new com.netease.nimlib.push.link.handler.ConnectResponseHandler(true));
        registerResponse(com.netease.nimlib.dispatch.model.system.SystemResponse.class, new com.netease.nimlib.push.link.handler.SystemResponseHandler());
        registerResponse(LoginResponse.class, new LoginResponseHandler(true));
        registerResponse(StatusResponse.class, new com.netease.nimlib.push.link.handler.StatusResponseHandler());
        registerResponse(LogoutResponse.class, new com.netease.nimlib.push.link.handler.LogoutResponseHandler(true));
        // A null callback stores only the class, so ResponseHandler.handle sends these packets
        // straight to buildResponse.
        registerResponse(MessageAckResponse.class, null);
        registerResponse(NotifyAckResponse.class, null);
    }

    private DefaultResponseFactory() {
        registerDefaults();
    }

    /**
     * An unregistered packet, including null, gives true before handlerClasses is read. A
     * registered packet gives true only if registerDefaults listed its key.
     */
    public boolean shouldDispatch(Packet object) {
        return !isRegistered(object) || handlerClasses.get(keyOf(object)) != null;
    }
}
