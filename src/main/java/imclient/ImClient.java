package imclient;

import com.obvovik.base.model.UserOnlineWarp;

import app.worker.SerialTaskQueue;
import message.AppMessage;

/**
 * The app's IM manager: one instance for the process, speaking to the IM vendor the app uses
 * (NetEase NIM). Start-up (app.init2.AppInitializer) takes it as ImClient.instance; the IM logs
 * read the vendor's name from it.
 */
public final class ImClient {

    public static final ImClient instance = new ImClient();

    /** The IM vendor the messages go through. */
    public static final UserOnlineWarp.VendorNameEnum vendor = UserOnlineWarp.VendorNameEnum.NIM;

    /** The NIM proxy the manager speaks through (the one NimProxy.instance). */
    public final com.obvovik.im.client.proxy.nim.NimProxy nimProxy = com.obvovik.im.client.proxy.nim.NimProxy.instance;

    /** The send requests (app.im.request2.MessageRequest) between MessageRequest.enqueue and their last status. */
    public final java.util.concurrent.LinkedBlockingDeque<Object> requestQueue = new java.util.concurrent.LinkedBlockingDeque<>();

    /**
     * The message callback start-up sets (conversation.message.ChatMessageHandler.instance, an
     * app.message.query2.MessageReceiver): told of each queued request, each received and each failed message.
     */
    public MessageSink messageDataProvider;

    /** Received chat messages, handed to messageDataProvider in the order they arrive, off the caller's thread. */
    public final SerialTaskQueue<AppMessage> taskQueue = new SerialTaskQueue<AppMessage>("==>lib-im") {
        @Override
        public void processMessage(AppMessage message) {
            MessageSink sink = messageDataProvider;
            if (sink != null && message != null) {
                sink.deliverMessage(message);
            }
        }
    };

    /** What the manager tells its message callback (app.message.query2.MessageReceiver implements it). */
    public interface MessageSink {
        void deliverMessage(AppMessage message);

        void onMessageFailed(AppMessage message);
    }

    /** The vendor's name as the IM logs write it ("nim"). */
    public static String currentVendor() {
        return vendor.getVendorName();
    }

    public String vendorType() {
        return vendor.getVendorName();
    }

    /** The IM login state as NimProxy names it ("logined", "unlogin", ...); "unlogin" before the proxy exists. */
    public String getStatus() {
        com.obvovik.im.client.proxy.nim.NimProxy proxy = com.obvovik.im.client.proxy.nim.NimProxy.instance;
        return proxy != null ? proxy.getLoginStatusText() : "unlogin";
    }
}
