/*
 * Models a chat message's content: fromJson reads a JSON payload into public fields, and toJson
 * writes them back, with attrs kept as a free-form JSON map. An action config inside attrs is
 * turned by ActionHolder into one Executable (alert, route, toast or a no-op) that callers run
 * through execute(). Route and alert actions hand off to static consumers that must be set before
 * execution, otherwise they only log a warning. Methods that read or replace attrs are
 * synchronized on the payload, and ActionFactory instances registered by type build payloads from
 * stored MessageEntity content.
 */
package app.message;

import android.text.TextUtils;
import android.util.SparseArray;

import com.android.billingclient.api.AnalyticsLogger;
import com.srain.cube.request.JsonData;
import com.obvovik.base.model.User;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import devprefs.DevPreferences;

import app.callback4.ToastActionRunnable;

import app.functional.Consumer;

import app.entity.MessageEntity;

import app.threadmonitor.TaskExecutor;

import app.util5.CollectionUtils;

import app.support.UserSession;

import validation.UrlValidator;


public final class MessagePayload {

    /**
     * Shared instance used for any action key other than alert, route or toast, so ActionHolder
     * never ends up with a null executable.
     */
    public static final NoopExecutable noopExecutable = new NoopExecutable();

    /**
     * Factories keyed by message type; only type 2 is registered here, using DefaultActionFactory.
     */
    public static final SparseArray<ActionFactory> actionFactories = new SparseArray<>();

    static {
        actionFactories.put(2, new DefaultActionFactory());
    }

    public JsonData attrs;

    /**
     * Default built from an empty JSON map; fromJson replaces it with one built from
     * attrs.actionConfig.
     */
    public ActionHolder action = new ActionHolder(JsonData.newMap());
    public String url;
    public String filePath;
    public String subType;
    public int duration;
    public boolean mentionAll;
    public String extraText;
    public String text;
    public String reduceScene;

    public int type;
    public boolean dismissed;
    public boolean cancelled = false;
    /**
     * Starts as the shared immutable empty set, so code must assign a new set rather than add to
     * this one.
     */
    public Set<User> mentionList = Collections.emptySet();

    public interface ActionFactory {
        MessagePayload create(MessageEntity message);
    }

    public interface Executable {
        void execute();
    }

    public static final class RouteAction implements Executable {
        /**
         * Static hook shared by every RouteAction; execute copies it into a local first, so a
         * reset to null between the check and the call cannot throw.
         */
        public static Consumer<String> routeConsumer;
        public final String url;

        public RouteAction(JsonData rawData) {
            this.url = rawData.optString("url");
        }

        @Override
        public void execute() {
            Consumer<String> consumer = routeConsumer;
            if (consumer == null) {
                AnalyticsLogger.warn("\u1b15\u1b18\u1b19\u1b18\u1b19$\u1b15\u1b18\u1b19\u1b18\u1b19", "execute() failure, cause consumer is null");
            } else {
                consumer.accept(url);
            }
        }
    }

    public static final class AlertAction implements Executable {
        public static Consumer<AlertAction> alertConsumer;

        public AlertAction(JsonData rawData) {
            rawData.optString("title", null);
            rawData.optString("message", null);
            rawData.optString("key");
            rawData.optString("payload");
        }

        @Override
        public void execute() {
            Consumer<AlertAction> consumer = alertConsumer;
            if (consumer == null) {
                AnalyticsLogger.warn("\u1b15\u1b18\u1b19\u1b18\u1b19$\u1b19\u1b15\u1b18\u1b15\u1b18\u1b15", "execute() failure, cause consumer is null");
            } else {
                consumer.accept(this);
            }
        }
    }

    public static final class ToastAction implements Executable {

        public final String content;

        public ToastAction(JsonData rawData) {
            this.content = rawData.optString("content");
        }

        @Override
        public void execute() {
            // Does not show the toast itself; posts a runnable through TaskExecutor, passing this
            // action and 8.
            TaskExecutor.post(new ToastActionRunnable(this, 8));
        }
    }

    public static final class ActionHolder {
        public final Executable executable;

        public ActionHolder(JsonData action) {
            // The key picks the action and also names the sub-object it reads, e.g.
            // {"key":"toast","toast":{"content":"hi"}} builds a ToastAction whose content is hi.
            String key = action.optString("key");
            // A null key throws NullPointerException here instead of falling through to the no-op.
            switch (Objects.requireNonNull(key)) {
                case "alert":
                    this.executable = new AlertAction(action.optJson(key));
                    break;
                case "route":
                    this.executable = new RouteAction(action.optJson(key));
                    break;
                case "toast":
                    this.executable = new ToastAction(action.optJson(key));
                    break;
                default:
                    this.executable = noopExecutable;
                    break;
            }
        }
    }

    public static final class NoopExecutable implements Executable {

        @Override
        public void execute() {

        }
    }

    public static final class DefaultActionFactory implements ActionFactory {

        @Override
        public MessagePayload create(MessageEntity message) {
            // Parses the entity's stored content string as JSON, so that content is expected in
            // the shape fromJson reads.
            JsonData content = JsonData.create(message.content);
            return fromJson(content);
        }
    }

    public MessagePayload(int type) {
        this.type = type;
    }

    public static MessagePayload fromJson(JsonData rawData) {
        MessagePayload message = new MessagePayload(rawData.optInt("type"));
        message.url = rawData.optString("url");
        message.filePath = rawData.optString("filePath");
        message.text = rawData.optString("text");
        message.subType = rawData.optString("subType");
        message.duration = rawData.optInt("duration");
        message.mentionAll = rawData.optBoolean("mentionAll");
        // Each list element is cast to JsonData and turned into a User; collecting into a set
        // collapses duplicates by User equality.
        message.mentionList = CollectionUtils.mapToSet(rawData.optJson("mentionList").toList(), item -> User.fromJson((JsonData) item));
        message.attrs = rawData.optJson("attrs");
        // Must run after attrs is assigned, because the action comes from attrs.actionConfig
        // rather than a top-level field.
        message.action = new ActionHolder(message.attrs.optJson("actionConfig"));
        message.dismissed = false;
        message.reduceScene = rawData.optString("reduceScene");
        return message;
    }

    /**
     * Returns true only when attrs has a non-empty visibleUids list that lacks uid; e.g. [101,
     * 102] with uid "102" gives false, with "103" gives true, and missing attrs or an empty list
     * gives false.
     */
    public final synchronized boolean isNotVisibleTo(String uid) {
        JsonData attrs = this.attrs;
        if (attrs == null)
            return false;
        List<Object> visibleUids = attrs.optJson("visibleUids").asList();

        if (visibleUids.isEmpty())
            return false;

        //如果uids中有当前uid，则可见，如果全是其他人的id则不可见
        for (Object visibleUid : visibleUids) {
            // Compares as strings, so numeric JSON ids still match a string uid.
            if (TextUtils.equals(String.valueOf(visibleUid), uid))
                return false;
        }

        return true;
    }

    public final String getResourcePath() {
        String path = "";
        // filePath wins only when non-empty and accepted by clMatch; otherwise url is used, and
        // the empty string is returned when neither qualifies.
        if (!TextUtils.isEmpty(this.filePath) && UrlValidator.clMatch(this.filePath)) {
            path = this.filePath;
        } else if (!TextUtils.isEmpty(this.url)) {
            path = this.url;
        }
        return path;
    }

    @Override
    @NotNull
    public final synchronized String toString() {
        // Goes through toJson, so the string also carries the fixed notification fields and the
        // preference header.
        return toJson().toString();
    }

    public final boolean isMentioned() {
        if (this.mentionAll) {
            return true;
        } else return this.mentionList.contains(UserSession.instance.user);
    }

    public final synchronized JsonData getAttrsCopy() {
        JsonData attrs = this.attrs;
        // Copies by serializing attrs and reparsing the text, so callers can change the result
        // without touching this payload.
        return attrs != null ? JsonData.create(attrs.toString()) : JsonData.newMap();
    }


    public final synchronized void putAttr(String key, Object value) {
        if (attrs == null) {
            // Created lazily because the plain constructor leaves attrs null.
            attrs = JsonData.newMap();
        }
        attrs.put(key, value);
    }

    public final JsonData mentionListToJson() {
        JsonData list = JsonData.newList();
        // Each user is written with User.toJson; the list order follows the set's iteration order.
        for (User user : this.mentionList) {
            list.put(user.toJson());
        }
        return list;
    }

    public final boolean hasMentions() {
        // Does not check the current user; isMentioned does that.
        return this.mentionAll || !this.mentionList.isEmpty();
    }

    public final synchronized JsonData toJson() {
        JsonData data = JsonData.newMap();
        data.put("type", this.type);
        data.put("url", this.url);
        data.put("filePath", this.filePath);
        data.put("text", this.text);
        data.put("subType", this.subType);
        // Notification fields are always written with fixed values, null text and type 0, rather
        // than taken from the payload.
        data.put("notification_text", null);
        data.put("notification_type", 0);
        data.put("duration", this.duration);
        data.put("mentionAll", this.mentionAll);
        data.put("mentionList", mentionListToJson());
        data.put("reduceScene", this.reduceScene);
        // Value comes from developer preferences and is an empty string when that key is unset.
        data.put("ali-env-mark", DevPreferences.getPreferences().getString("key_dev_mode_optional_header", ""));
        JsonData attrs = this.attrs;
        if (attrs != null) {
            // attrs is written as its raw data and left out entirely when null.
            data.put("attrs", attrs.getRawData());
        }
        return data;
    }

    public final synchronized boolean isHiddenFromLastContent(String uid) {
        JsonData attrs = this.attrs;
        if (attrs == null) {
            return false;
        }
        // Same rule as isNotVisibleTo but against visibleLastContentUids: hidden only when that
        // list is non-empty and lacks uid.
        List<Object> visibleUids = attrs.optJson("visibleLastContentUids").asList();

        if (visibleUids.isEmpty()) {
            return false;
        }

        //如果uids中有当前uid，则可见，如果全是其他人的id则不可见
        for (Object visibleUid : visibleUids) {
            if (TextUtils.equals(String.valueOf(visibleUid), uid))
                return false;
        }

        return true;
    }

}
