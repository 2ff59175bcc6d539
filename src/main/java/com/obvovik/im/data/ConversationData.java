/*
 * Fetches conversation records from the server and spreads them to local storage, user info and
 * open chat screens. syncConversationsByChatIds and fetchConversationByFuid both issue blocking
 * requests and send whatever comes back through processConversations. That method splits each
 * entry into per-user database tasks, a batch of parsed conversations and a listener callback.
 * makeMessages works separately: it finds stored messages by content in each chat and queues a
 * write per message. The shared state is ConversationManager.INSTANCE and the DbTasks queues.
 */
package com.obvovik.im.data;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AppLog;
import com.srain.cube.request.FailData;
import com.srain.cube.request.JsonData;
import com.srain.cube.request.RequestData;
import com.srain.cube.request.RequestDefaultHandler;
import com.obvovik.base.data.UserInfoDataProvider;
import com.obvovik.net.request.RequestWithJsonDataReturn;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.util.StringUtils;
import app.util.NotificationUtils;

import config.ApiUrls;

import functional.UpdateGroupChatIdsTask;

import chatlist.ChatListTask;

import app.util5.CollectionUtils;

import app.message.query2.DbTaskRunnable;
import app.message.query2.ConversationManager;
import app.message.query2.DbWriteLauncher;

import app.entity.MessageEntity;
import app.entity.Conversation;

import app.integration.CallbackDispatcher;
import app.callback4.MultiTypeFunction;

import dbtask.DbTasks;
import app.im.chat.ChatToken;
import app.im.chat.ImReportLogger;
import app.im.messaging.DatabaseWriteTask;

public final class ConversationData {

    /**
     * Returns false when the request threw or returned no items, because requestConversationList
     * then gives null or an empty list; ids such as {"a","b"} are sent as the single query value
     * "a,b".
     */
    public static boolean syncConversationsByChatIds(Collection<String> chatIds) {
        Map<String, Object> query = new HashMap<>();
        query.put("chatIds", TextUtils.join(",", chatIds));
        List<JsonData> jsonList = requestConversationList(query);
        if (CollectionUtils.isNullOrEmpty(jsonList)) {
            return false;
        }

        processConversations(jsonList);
        return true;
    }

    /**
     * An entry counts as invalid when StringUtils.hasEmpty reports either chatId or userAccid
     * empty, and each rejected entry is logged with its full JSON.
     */
    public static boolean isInvalidConversation(JsonData json) {
        String chatId = json.optString("chatId");
        String userAccid = json.optString("userAccid");
        boolean invalid = StringUtils.hasEmpty(chatId, userAccid);
        if (invalid) {
            AppLog.warn("==>lib-im", "invalid conversation json %s", json);
        }
        return invalid;
    }

    // Stores the conversations and their users, then notifies listeners of open chats.
    public static void processConversations(List<JsonData> jsonList) {
        List<JsonData> toUserData = new LinkedList<>();
        List<JsonData> conversationJsons = new LinkedList<>();

        for (JsonData json : jsonList) {
            // Invalid entries are dropped here, so they are never stored, parsed into
            // conversations or passed to listeners.
            if (isInvalidConversation(json)) {
                continue;
            }

            conversationJsons.add(json);
            // Only entries with a toUser object queue the two per-chat tasks, both keyed by the
            // user's uid and tagged with the outer entry's groupId.
            if (json.has("toUser")) {
                JsonData userJson = json.optJson("toUser");
                String pid = json.optString("groupId");
                String uid = userJson.optString("uid");
                int depthLevel = userJson.optInt("depthLevel");
                int depthStatus = userJson.optInt("depthStatus");
                String name = userJson.optString("name");
                boolean hasColorName = userJson.optBoolean("nameColor");
                ConversationManager cm = ConversationManager.INSTANCE;
                cm.runForChat(uid, new DbWriteLauncher(uid, pid, depthLevel, depthStatus));
                cm.runForChat(uid, new DbTaskRunnable(uid, pid, name, hasColorName));
                toUserData.add(userJson);
            }
        }

        // User records are updated in one batch after the loop rather than once per entry.
        UserInfoDataProvider.instance.updateUsersFromJsonList(toUserData);

        ConversationManager cm = ConversationManager.INSTANCE;
        List<Conversation> conversations =
                CollectionUtils.mapToList((List) conversationJsons, CallbackDispatcher.CONVERSATION_PARSER);
        DbTasks.submit(new ChatListTask(conversations, 8));
        // Only conversations passing GROUP_FILTER reach UpdateGroupChatIdsTask, while ChatListTask
        // above gets the whole parsed list.
        List<Conversation> otherConversations =
                CollectionUtils.filterToList(conversations, MultiTypeFunction.GROUP_FILTER);
        DbTasks.execute(new UpdateGroupChatIdsTask(otherConversations));
        // The conversation list is reloaded before open chats are notified.
        cm.loadConversationList();
        // Each open token with a chat id is matched against the fetched conversations, and only
        // the first match is sent to the listener; tokens with no match get no callback.
        for (Map.Entry<String, ChatToken> entry : cm.openConversations.entrySet()) {
            ChatToken token = entry.getValue();
            if (token != null && token.hasChatId()) {
                for (Conversation conversation : conversations) {
                    if (conversation.chatId.equals(token.getChatId())) {
                        cm.listener.onConversationUpdated(conversation);
                        break;
                    }
                }
            }
        }
    }

    public static List<JsonData> requestConversationList(Map<String, ?> query) {
        // requestSync blocks the calling thread, hence the main-thread assertion.
        NotificationUtils.assertNotOnMainThread();

        RequestWithJsonDataReturn req = new RequestWithJsonDataReturn<>();
        req.getRequestData()
                .setRequestUrl(ApiUrls.chatInfoListUrl)
                .addQueryData(query);
        // The list is set only inside processOriginData, so when requestSync throws before the
        // handler runs, the reference stays null and null is returned.
        final AtomicReference<List<JsonData>> jsonDataListReference = new AtomicReference<>();
        req.setRequestHandler(new RequestDefaultHandler<JsonData, JsonData>() {
            @Override
            public JsonData processOriginData(JsonData data) {
                // The whole "data" array of the response becomes the returned list.
                List<JsonData> jsonDataList = data.optJson("data").toList();
                jsonDataListReference.set(jsonDataList);
                return data;
            }
        });
        try {
            req.requestSync();
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        return jsonDataListReference.get();
    }

    /**
     * Sends fuid as toUid and entry as createFrom, and expects one conversation object under
     * "data".
     */
    public static void fetchConversationByFuid(final String fuid, final String entry) {
        NotificationUtils.assertNotOnMainThread();

        RequestWithJsonDataReturn req = new RequestWithJsonDataReturn<>();
        RequestData requestData = req.getRequestData()
                .setRequestUrl(ApiUrls.createChatUrl);
        requestData.addQueryData("toUid", fuid);
        requestData.addQueryData("createFrom", entry);
        req.setRequestHandler(new RequestDefaultHandler<JsonData, JsonData>() {
            @Override
            public void onRequestFail(FailData failData) {
                ImReportLogger.reportInfoFetchError("fetch_conv_by_fuid",
                        String.format("request fail, detail=%s", Log.getStackTraceString(failData.getException())));
            }

            @Override
            public JsonData processOriginData(JsonData data) {
                JsonData json = data.optJson("data");
                // The entry is processed before the validity check, so an invalid one is still
                // skipped inside processConversations; the check below only reports it.
                processConversations(Collections.singletonList(json));
                if (isInvalidConversation(json)) {
                    ImReportLogger.reportInfoFetchError("fetch_conv_by_fuid",
                            String.format("invalid json, detail=%s", json.toString()));
                }
                return data;
            }
        });
        try {
            req.requestSync();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void makeMessages(final List<String> chatIds, final String content, final String from) {
        // A null or empty list returns immediately without any database query.
        if (CollectionUtils.isNullOrEmpty(chatIds)) {
            return;
        }

        for (String chatId : chatIds) {
            // Each chat is queried separately for messages matching content, and the call waits
            // for its list result.
            List<MessageEntity> msgs = DbTasks.submit(new com.google.firebase.remoteconfig.internal.MessagesByContentQuery(
                    chatId, content));
            if (CollectionUtils.isNullOrEmpty(msgs)) {
                continue;
            }

            for (MessageEntity msg : msgs) {
                AppLog.warn("==>lib-im", "Make %s message: %s to %s", content,
                        msg.id, from);
                // Every matched message gets its own DatabaseWriteTask carrying from and the
                // message id.
                DbTasks.execute(new DatabaseWriteTask(from, msg.id));
            }
        }
    }
}
