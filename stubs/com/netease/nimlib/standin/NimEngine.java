// In-process stand-in for the NetEase NIM SDK's engine (login link, message store and observers). The
// NIM SDK is not served on Maven Central and no IM server is reached: logins succeed locally, messages
// are kept in memory, messages sent to the logged-in account itself come back through the receive
// observers, and history queries answer from the memory store. A message to another account is first
// put to the stand-in server's check (server.PushRoutes.imRefusal), whose refusal code fails the send.
// Inbound traffic from elsewhere (a stand-in server or a test) enters through the receive*/publish*
// methods below; the stand-in server's pushes come through its IM link (StandInServer.imLink), which
// this engine sets.
package com.netease.nimlib.standin;

import android.content.Context;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.session.ChatRoomMessageImpl;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One shared instance stands for the whole SDK: each registered service interface maps to an inner
 * class that works on the same in-memory state, and every status change, send and inbound event is
 * told through the matching ObserverList.
 */
public final class NimEngine {
    private static final NimEngine INSTANCE = new NimEngine();

    public static NimEngine get() {
        return INSTANCE;
    }

    private volatile Context context;
    private volatile SDKOptions options;
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private volatile LoginInfo loginInfo;
    private volatile MsgAttachmentParser attachmentParser;
    private final AtomicLong serverIds = new AtomicLong(System.currentTimeMillis());
    /** Messages per session key (type + id), in time order. */
    private final Map<String, List<IMMessage>> messages = new HashMap<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private final Set<String> rooms = Collections.synchronizedSet(new LinkedHashSet<String>());
    private final List<Team> teams = new CopyOnWriteArrayList<>();

    final ObserverList<StatusCode> onlineStatus = new ObserverList<>();
    final ObserverList<LoginSyncStatus> loginSync = new ObserverList<>();
    final ObserverList<List<IMMessage>> receiveMessage = new ObserverList<>();
    final ObserverList<IMMessage> msgStatus = new ObserverList<>();
    final ObserverList<CustomNotification> customNotification = new ObserverList<>();
    final ObserverList<RevokeMsgNotification> revokeMessage = new ObserverList<>();
    final ObserverList<BroadcastMessage> broadcastMessage = new ObserverList<>();
    final ObserverList<List<MessageReceipt>> messageReceipt = new ObserverList<>();
    final ObserverList<List<ChatRoomMessage>> roomReceive = new ObserverList<>();
    final ObserverList<ChatRoomMessage> roomStatus = new ObserverList<>();
    final ObserverList<List<Event>> eventChanged = new ObserverList<>();

    private final Map<Class<?>, Object> services = new HashMap<>();

    private NimEngine() {
        Auth auth = new Auth();
        services.put(AuthService.class, auth);
        services.put(AuthServiceObserver.class, auth);
        Msg msg = new Msg();
        services.put(MsgService.class, msg);
        services.put(MsgServiceObserve.class, msg);
        ChatRoom room = new ChatRoom();
        services.put(ChatRoomService.class, room);
        services.put(ChatRoomServiceObserver.class, room);
        services.put(EventSubscribeServiceObserver.class, new Events());
        services.put(TeamService.class, new Teams());
        // The stand-in server's pushes reach the logged-in account as broadcast messages.
        server.StandInServer.imLink = (uid, content) -> {
            if (!uid.equals(currentAccount())) return false;
            receiveBroadcast(new BroadcastMessage(serverIds.incrementAndGet(), "server", System.currentTimeMillis(), content));
            return true;
        };
    }

    public void init(Context context, LoginInfo info, SDKOptions options) {
        this.context = context;
        this.options = options;
        if (info != null) {
            login(info, new NimFuture<LoginInfo>());
        }
    }

    public <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            // Only the interfaces put into the map in the constructor are served, and any other
            // service class throws here, while the SDK's NIMClient serves each of its service
            // interfaces.
            throw new IllegalArgumentException("no in-process NIM service for " + clazz.getName());
        }
        return clazz.cast(service);
    }

    public StatusCode getStatus() {
        return status;
    }

    public Context getContext() {
        return context;
    }

    public SDKOptions getOptions() {
        return options;
    }

    /** The logged-in account, or null. */
    public String currentAccount() {
        LoginInfo info = loginInfo;
        return info == null ? null : info.getAccount();
    }

    // ---- login link ----

    private void setStatus(StatusCode code) {
        status = code;
        onlineStatus.deliver(code);
    }

    private void login(LoginInfo info, NimFuture<LoginInfo> future) {
        setStatus(StatusCode.CONNECTING);
        setStatus(StatusCode.LOGINING);
        // Any non-empty account and token is accepted, and every status step from CONNECTING to
        // LOGINED is reported in one synchronous pass, unlike the SDK, which checks the token with
        // the IM server before it reports LOGINED.
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            loginInfo = null;
            setStatus(StatusCode.PWD_ERROR);
            future.fail(ResponseCode.RES_EUIDPASS);
            return;
        }
        loginInfo = info;
        setStatus(StatusCode.SYNCING);
        loginSync.deliver(LoginSyncStatus.BEGIN_SYNC);
        loginSync.deliver(LoginSyncStatus.SYNC_COMPLETED);
        setStatus(StatusCode.LOGINED);
        future.succeed(info);
    }

    private void logout() {
        loginInfo = null;
        rooms.clear();
        setStatus(StatusCode.LOGOUT);
    }

    // ---- inbound traffic (from a stand-in server or a test) ----

    /** A message that arrives for the logged-in account: stored, counted unread, told to receive observers. */
    public void receiveMessage(IMMessage message) {
        IMMessageImpl received = new IMMessageImpl();
        received.copyFrom(message);
        received.setDirect(MsgDirectionEnum.In);
        received.setStatus(MsgStatusEnum.success);
        if (received.getTime() == 0) {
            received.setTime(System.currentTimeMillis());
        }
        if (received.getServerId() == 0) {
            received.setServerId(serverIds.incrementAndGet());
        }
        received.setAttachment(reparse(message.getAttachment()));
        store(received);
        synchronized (unread) {
            String key = key(received.getSessionType(), received.getSessionId());
            Integer count = unread.get(key);
            unread.put(key, count == null ? 1 : count + 1);
        }
        receiveMessage.deliver(Collections.<IMMessage>singletonList(received));
    }

    public void receiveCustomNotification(CustomNotification notification) {
        if (notification.getTime() == 0) {
            notification.setTime(System.currentTimeMillis());
        }
        customNotification.deliver(notification);
    }

    /** The peer of the P2P session sessionId has read this account's messages up to time (their read receipt). */
    public void receiveMessageReceipt(String sessionId, long time) {
        messageReceipt.deliver(Collections.singletonList(new MessageReceipt(sessionId, time)));
    }

    public void receiveBroadcast(BroadcastMessage message) {
        broadcastMessage.deliver(message);
    }

    /** Removes a stored message and tells the revoke observers. */
    public void revokeMessage(IMMessage message) {
        synchronized (messages) {
            List<IMMessage> list = messages.get(key(message.getSessionType(), message.getSessionId()));
            if (list != null) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).getUuid().equals(message.getUuid())) {
                        list.remove(i);
                    }
                }
            }
        }
        revokeMessage.deliver(new RevokeMsgNotification(message));
    }

    public void publishEvents(List<Event> events) {
        eventChanged.deliver(new ArrayList<>(events));
    }

    public void receiveChatRoomMessage(ChatRoomMessage message) {
        store(message);
        roomReceive.deliver(Collections.singletonList(message));
    }

    public void addTeam(Team team) {
        teams.add(team);
    }

    // ---- store ----

    private static String key(SessionTypeEnum type, String sessionId) {
        return (type == null ? SessionTypeEnum.P2P : type).name() + ":" + sessionId;
    }

    private void store(IMMessage message) {
        synchronized (messages) {
            String key = key(message.getSessionType(), message.getSessionId());
            List<IMMessage> list = messages.get(key);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(key, list);
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUuid().equals(message.getUuid())) {
                    list.set(i, message);
                    return;
                }
            }
            int at = list.size();
            while (at > 0 && list.get(at - 1).getTime() > message.getTime()) {
                at--;
            }
            list.add(at, message);
        }
    }

    /** A received copy of an attachment goes through its text and the registered parser, as on the wire. */
    private MsgAttachment reparse(MsgAttachment attachment) {
        MsgAttachmentParser parser = attachmentParser;
        if (attachment == null || parser == null) {
            return attachment;
        }
        return parser.parse(attachment.toJson(true));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Stamps an outgoing message as sent by the logged-in account and stores it. */
    private boolean sendOut(IMMessage message) {
        IMMessageImpl impl = message instanceof IMMessageImpl ? (IMMessageImpl) message : null;
        if (loginInfo == null || status != StatusCode.LOGINED) {
            if (impl != null) {
                impl.setStatus(MsgStatusEnum.fail);
            }
            return false;
        }
        if (impl != null) {
            if (impl.getFromAccount() == null) {
                impl.setFromAccount(currentAccount());
            }
            if (impl.getTime() == 0) {
                impl.setTime(System.currentTimeMillis());
            }
            impl.setServerId(serverIds.incrementAndGet());
            impl.setDirect(MsgDirectionEnum.Out);
            impl.setStatus(MsgStatusEnum.success);
        }
        store(message);
        return true;
    }

    // ---- services ----

    final class Auth implements AuthService, AuthServiceObserver {
        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            NimFuture<LoginInfo> future = new NimFuture<>();
            NimEngine.this.login(info, future);
            return future;
        }

        @Override
        public void logout() {
            NimEngine.this.logout();
        }

        @Override
        public void observeOnlineStatus(Observer<? super StatusCode> observer, boolean register) {
            onlineStatus.register(observer, register);
        }

        @Override
        public void observeLoginSyncDataStatus(Observer<? super LoginSyncStatus> observer, boolean register) {
            loginSync.register(observer, register);
        }
    }

    final class Msg implements MsgService, MsgServiceObserve {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            NimFuture<Void> future = new NimFuture<>();
            // The app's server may refuse a message to another account (a chat locked until the sender pays).
            int refused = message.getSessionType() == SessionTypeEnum.P2P && message.getSessionId() != null
                    && status == StatusCode.LOGINED && !message.getSessionId().equals(currentAccount())
                    ? server.PushRoutes.imRefusal(currentAccount(), message.getSessionId()) : 0;
            if (refused != 0 && message instanceof IMMessageImpl) {
                ((IMMessageImpl) message).setStatus(MsgStatusEnum.fail);
            }
            boolean sent = refused == 0 && sendOut(message);
            if (!sent) {
                // The failure code reaches the send's callback before the status observers hear of the
                // failed message.
                future.fail(refused != 0 ? refused : ResponseCode.RES_ENOTLOGIN);
                Delivery.onMain(() -> msgStatus.deliver(message));
                return future;
            }
            msgStatus.deliver(message);
            future.succeed(null);
            if (message.getSessionType() == SessionTypeEnum.P2P && message.getSessionId() != null
                    && message.getSessionId().equals(currentAccount())) {
                receiveMessage(message);
            }
            return future;
        }

        @Override
        public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
            NimFuture<Void> future = new NimFuture<>();
            if (loginInfo == null) {
                future.fail(ResponseCode.RES_ENOTLOGIN);
                return future;
            }
            if (message == null || sessionId == null) {
                future.fail(ResponseCode.RES_EPARAM);
                return future;
            }
            synchronized (unread) {
                unread.remove(key(SessionTypeEnum.P2P, sessionId));
            }
            future.succeed(null);
            if (sessionId.equals(currentAccount())) {
                // Reading one's own session: the sender (this client) learns of the read at once.
                messageReceipt.deliver(Collections.singletonList(new MessageReceipt(sessionId, message.getTime())));
            }
            return future;
        }

        @Override
        public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit,
                                                                      QueryDirectionEnum direction, boolean persist) {
            // The persist flag is ignored and nothing is fetched remotely: the result is read only
            // from the memory store, whereas the SDK can save pulled messages to its local
            // database when persist is true.
            NimFuture<List<IMMessage>> future = new NimFuture<>();
            if (anchor == null || limit <= 0) {
                future.fail(ResponseCode.RES_EPARAM);
                return future;
            }
            List<IMMessage> found = new ArrayList<>();
            synchronized (messages) {
                List<IMMessage> list = messages.get(key(anchor.getSessionType(), anchor.getSessionId()));
                if (list != null) {
                    long from = anchor.getTime();
                    if (direction == QueryDirectionEnum.QUERY_NEW) {
                        for (IMMessage m : list) {
                            if (found.size() >= limit) {
                                break;
                            }
                            if (m.getUuid().equals(anchor.getUuid()) || m.getTime() < from) {
                                continue;
                            }
                            if (toTime > 0 && m.getTime() > toTime) {
                                break;
                            }
                            found.add(m);
                        }
                    } else {
                        for (int i = list.size() - 1; i >= 0 && found.size() < limit; i--) {
                            IMMessage m = list.get(i);
                            if (m.getUuid().equals(anchor.getUuid()) || (from > 0 && m.getTime() > from)) {
                                continue;
                            }
                            if (toTime > 0 && m.getTime() < toTime) {
                                break;
                            }
                            found.add(m);
                        }
                    }
                }
            }
            future.succeed(found);
            return future;
        }

        @Override
        public void clearAllUnreadCount() {
            synchronized (unread) {
                unread.clear();
            }
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            attachmentParser = parser;
        }

        @Override
        public void observeReceiveMessage(Observer<? super List<IMMessage>> observer, boolean register) {
            receiveMessage.register(observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<? super IMMessage> observer, boolean register) {
            msgStatus.register(observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<? super CustomNotification> observer, boolean register) {
            customNotification.register(observer, register);
        }

        @Override
        public void observeRevokeMessage(Observer<? super RevokeMsgNotification> observer, boolean register) {
            revokeMessage.register(observer, register);
        }

        @Override
        public void observeBroadcastMessage(Observer<? super BroadcastMessage> observer, boolean register) {
            broadcastMessage.register(observer, register);
        }

        @Override
        public void observeMessageReceipt(Observer<? super List<MessageReceipt>> observer, boolean register) {
            messageReceipt.register(observer, register);
        }
    }

    final class ChatRoom implements ChatRoomService, ChatRoomServiceObserver {
        @Override
        public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            // retryCount is ignored, and entry succeeds at once for any non-empty room id while
            // logged in, whereas the SDK retries entering up to that count and contacts the chat
            // room server.
            NimFuture<EnterChatRoomResultData> future = new NimFuture<>();
            if (data == null || isEmpty(data.getRoomId())) {
                future.fail(ResponseCode.RES_EPARAM);
            } else if (loginInfo == null) {
                future.fail(ResponseCode.RES_ENOTLOGIN);
            } else {
                rooms.add(data.getRoomId());
                future.succeed(new EnterChatRoomResultData(data.getRoomId()));
            }
            return future;
        }

        @Override
        public void exitChatRoom(String roomId) {
            rooms.remove(roomId);
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            NimFuture<Void> future = new NimFuture<>();
            boolean inRoom = rooms.contains(message.getSessionId());
            boolean sent = inRoom && sendOut(message);
            if (!sent && message instanceof ChatRoomMessageImpl) {
                ((ChatRoomMessageImpl) message).setStatus(MsgStatusEnum.fail);
            }
            roomStatus.deliver(message);
            if (sent) {
                future.succeed(null);
            } else {
                future.fail(inRoom ? ResponseCode.RES_ENOTLOGIN : ResponseCode.RES_ENONEXIST);
            }
            return future;
        }

        @Override
        public void observeReceiveMessage(Observer<? super List<ChatRoomMessage>> observer, boolean register) {
            roomReceive.register(observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<? super ChatRoomMessage> observer, boolean register) {
            roomStatus.register(observer, register);
        }
    }

    final class Events implements EventSubscribeServiceObserver {
        @Override
        public void observeEventChanged(Observer<? super List<Event>> observer, boolean register) {
            eventChanged.register(observer, register);
        }
    }

    final class Teams implements TeamService {
        @Override
        public int queryTeamCountBlock() {
            // Counts only teams handed in through addTeam whose isMyTeam is true, whereas the SDK
            // answers from its own locally stored team data.
            int count = 0;
            for (Team team : teams) {
                if (team.isMyTeam()) {
                    count++;
                }
            }
            return count;
        }
    }
}
