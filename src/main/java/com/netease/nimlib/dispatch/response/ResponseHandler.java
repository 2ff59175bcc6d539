/*
 * Handles every incoming packet with the default factory and forwards responses through
 * IpcDispatcher. handle passes packets that have a registered callback to the base handling and
 * sends the rest to buildResponse. buildResponse creates the response and forwards it if the
 * runtime forwards everything or shouldDispatch allows it. Forwarding wraps the packet, the header
 * and any parsed data in an envelope for dispatch.
 */
package com.netease.nimlib.dispatch.response;

import com.netease.nimlib.SdkRuntime;
import com.netease.nimlib.concurrent.executor.TaskExecutor;
import com.netease.nimlib.dispatch.model.Response;
import com.netease.nimlib.ipc.IpcDispatcher;
import com.netease.nimlib.ipc.packet.PacketParser;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketHeader;

/**
 * sdk响应消息处理器实现类
 */
public class ResponseHandler extends BaseResponseHandler {

    private void dispatchResponse(Packet packet, PacketHeader header) {
        Response.Envelope response = new Response.Envelope();
        response.packet = packet;
        response.header = header;
        // data stays unset when the parser cannot read this packet.
        if (PacketParser.canParse(packet, header)) {
            response.data = PacketParser.getInstance().parse(packet);
        }
        IpcDispatcher.dispatch(response);
    }

    public ResponseHandler(TaskExecutor executor, ResponseProcessHandler respProcessHandler) {
        super(ResponseFactory.createFactory(true), executor, respProcessHandler);
    }

    @Override
    public boolean accept(Response res) {
        return true; // always return true.
    }

    /**
     * Packets with no registered callback for their service and command only go through
     * buildResponse for forwarding here and never reach the base handling.
     */
    @Override
    public void handle(Packet packet, PacketHeader header, int type) {
        // An ack packet registered with no callback lands here, and so does a packet whose key is
        // unknown.
        if (factory.getResponseCallback(packet) == null) {
            buildResponse(packet, header);
            return;
        }
        super.handle(packet, header, type);
    }

    @Override
    public Response buildResponse(Packet packet, PacketHeader header) {
        Response response = factory.createResponse(packet);
        // The cast holds while factory is the default one passed in the constructor. An unknown
        // packet gets a null response but is still forwarded, because shouldDispatch returns true
        // for it.
        if (SdkRuntime.forwardsAllResponses() || ((DefaultResponseFactory) factory).shouldDispatch(packet)) {
            short responseCode = packet.getResponseCode();
            // codes 398 and 399 are not forwarded when the packet reports success
            if (packet.isSuccess() && (responseCode == 398 || responseCode == 399)) {
                return response;
            }
            dispatchResponse(packet, header);
        }
        // The response is returned whether or not it was forwarded, and it is null for an unknown
        // key.
        return response;
    }
}
