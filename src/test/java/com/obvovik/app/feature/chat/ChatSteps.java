package com.obvovik.app.feature.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.standin.NimEngine;
import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.chat.controller.ChatViewController;
import com.obvovik.app.feature.conversation.NormalConversationFragment;
import com.obvovik.app.feature.conversation.model.MainConversationItem;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainActivity;
import com.obvovik.heyo.feature.main.MainScreen;
import com.obvovik.im.client.proxy.nim.CustomAttachment;

import java.util.ArrayList;
import java.util.List;

import app.network.StandInSession;

/** Steps the chat, gift and conversation job tests share: the messages tab, a peer's message, a chat opened from its row. */
public final class ChatSteps {

    private ChatSteps() {
    }

    /** A text message from peer as the peer's app sends it: a custom IM message with the app message's JSON. */
    public static void say(String peer, String text) {
        send(peer, "{\"type\":1000,\"text\":\"" + text + "\"}");
    }

    /** A text message that peer's app sent at time (ms), as the IM server stamps it (delivered now). */
    public static void sayAt(String peer, String text, long time) {
        sendAt(peer, "{\"type\":1000,\"text\":\"" + text + "\"}", time);
    }

    /** An app message from peer, its JSON as given. */
    public static void send(String peer, String json) {
        sendAt(peer, json, 0);
    }

    /** As {@link #send}, sent at time (ms; 0: the IM server stamps it on arrival). */
    public static void sendAt(String peer, String json, long time) {
        IMMessageImpl message = new IMMessageImpl();
        message.setTime(time);
        message.setSessionId(peer);
        message.setSessionType(SessionTypeEnum.P2P);
        message.setFromAccount(peer);
        message.setMsgType(MsgTypeEnum.custom);
        message.setAttachment(new CustomAttachment(json));
        NimEngine.get().receiveMessage(message);
    }

    /** The main screen's messages button: the conversation list it shows. */
    public static NormalConversationFragment messages(MainActivity main) throws Exception {
        // The bottom buttons answer once the main screen has loaded its pages.
        StandInSession.idleUntil(main::isLastFragmentLoaded);
        main.findViewById(R.id.bottom_button_message).performClick();
        StandInSession.idleUntil(() -> MainScreen.find(main.getSupportFragmentManager(), NormalConversationFragment.class) != null);
        return MainScreen.find(main.getSupportFragmentManager(), NormalConversationFragment.class);
    }

    /** peer says hello; the chat opened from peer's row of the messages tab, with its chat info loaded. */
    public static ChatActivity openChat(MainActivity main, String peer) throws Exception {
        say(peer, "Hello");
        NormalConversationFragment list = messages(main);
        StandInSession.idleUntil(() -> row(list, peer) != null);
        row(list, peer).performClick();
        ChatActivity chat = StandInSession.next(ChatActivity.class);
        StandInSession.idleUntil(() -> controller(chat).getChatUserInfo() != null);
        return chat;
    }

    public static ChatViewController controller(ChatActivity chat) throws Exception {
        java.lang.reflect.Field field = ChatActivity.class.getDeclaredField("mController");
        field.setAccessible(true);
        return (ChatViewController) field.get(chat);
    }

    /** The bound row of the chat with uid, once the list shows it. */
    public static View row(NormalConversationFragment list, String uid) {
        if (list.getBinding() == null) return null;
        List<?> items = list.getAdapter().getList();
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i) instanceof MainConversationItem && uid.equals(((MainConversationItem) items.get(i)).entity.toUid)) {
                RecyclerView.ViewHolder holder = list.getBinding().recyclerView.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /** The first view below v showing exactly text, or null. */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown below v. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()).trim());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
