/*
 * Keeps a process-wide, in-memory cache of User objects keyed by uid, and fills it in three tiers.
 * loadUsers first checks memory, then the local database, and sends the remaining ids in one
 * blocking server request. The server reply is parsed by updateUsersFromJsonList, which caches
 * users whose content changed and queues background save and cache tasks. Lookups through
 * getCachedUser never return null. The maps are concurrent because background tasks and callers on
 * other threads share them, and userSyncUrl must be set before any server sync.
 */
package com.obvovik.base.data;

import android.text.TextUtils;

import androidx.camera.camera2.internal.SaveUsersTask;

import com.android.billingclient.api.AppLog;
import com.srain.cube.request.JsonData;
import com.srain.cube.request.RequestDefaultHandler;
import com.obvovik.base.model.User;
import com.obvovik.base.model.UserOnlineWarp;
import com.obvovik.net.request.RequestWithJsonDataReturn;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.threadmonitor.TaskExecutor;

import app.push.action2.UserCacheTask;
import app.callback4.ChatTaskRunnable;


import app.entity.PopularRoomEntry;

final public class UserInfoDataProvider {

    /**
     * Created eagerly; the static helpers in this class work through this single instance.
     */
    final static
    public UserInfoDataProvider instance = new UserInfoDataProvider();


    /**
     * Target of every server sync; nothing in this class assigns it.
     */
    public static
    String userSyncUrl;

    /**
     * Maps uid to User with raw types, so every read casts to User.
     */
    public
    ConcurrentHashMap userCache = new ConcurrentHashMap();
    public
    ConcurrentHashMap onlineUserCache = new ConcurrentHashMap();
    public
    ConcurrentHashMap sessionCache = new ConcurrentHashMap();
    /** Voice room each user is in now (uid -> room id, "" when none), from the conversation list's room query. */
    public
    ConcurrentHashMap<String, String> roomIdsByUid = new ConcurrentHashMap<>();

    /**
     * Blocks the calling thread until the request finishes. Ids are joined with commas, so
     * ["a","b"] is posted as "a,b". Any failure is printed and swallowed, leaving the cache as it
     * was.
     */
    public final
    void syncUsersFromServer(Collection<String> uids) {
        AppLog.v("UserInfoDataProvider", "syncUserFromServer: %s",  uids);
        RequestWithJsonDataReturn request = new RequestWithJsonDataReturn();
        request.getRequestData()
                .setRequestUrl(userSyncUrl)
                .addPostData("ids", TextUtils.join(",", uids));

        request.setRequestHandler(new RequestDefaultHandler<JsonData, JsonData>() {

            @Override
            public JsonData processOriginData(JsonData data) {
                // Runs on the response inside requestSync; it expects a "data" array of user
                // objects and returns the response unchanged.
                JsonData inner = data.optJson("data");
                List<JsonData> userData = inner.toList();
                updateUsersFromJsonList(userData);
                return data;
            }
        });
        try {
            request.requestSync();
        }catch (Throwable t){
            t.printStackTrace();
        }

    }

    /**
     * The cached user of uid, as getCachedUser; on a cache miss the user is fetched from the server in
     * the background, so a later call finds it.
     */
    public static User ensureAndGetUser(String uid) {
        User user = instance.getCachedUser(uid);
        // An empty uid is not fetched, since getCachedUser returns NOBODY for it without a lookup.
        if (user == User.NOBODY && !TextUtils.isEmpty(uid)) {
            TaskExecutor.runInBackground(() -> instance.syncUsersFromServer(Collections.singletonList(uid)));
        }
        return user;
    }

    /**
     * Returns the shared User.NOBODY for an empty uid or a cache miss, which lets callers test for
     * a miss by identity.
     */
    public final
    User getCachedUser(String uid) {

        if (TextUtils.isEmpty(uid)) {
            return User.NOBODY;
        }

        User user = (User) userCache.get(uid);
        if (user == null) {
            user = User.NOBODY;
        }
        return user;
    }

    /**
     * Entries without an "id" are ignored; otherwise the cached user is replaced outright and a
     * background task is queued with it.
     */
    public final
    void updateFromJson(JsonData jsonData) {
        if (TextUtils.isEmpty(jsonData.optString("id"))) {
            return;
        }
        User user = User.fromJson(jsonData);
        userCache.put(user.getUid(),user);
        AppLog.debug("UserInfoDataProvider","updateFromJson user: %s", user);
        TaskExecutor.execute(new ChatTaskRunnable(user, 14));
    }

    /**
     * NOBODY is never cached. A cached old user is first refreshed in place from the new one, and
     * the new user is only stored and queued for saving when its content differs from that
     * refreshed old one.
     */
    public final
    void updateUser(User user) {

        if(user.isNobody()){
            return;
        }
        User old = ((User) userCache.get(user.getUid()));
        if (old != null ) {
            old.tryToUpdateFrom(user);
        }

        if (user.isSameContent(old)) {
            return;
        }
        AppLog.debug("UserInfoDataProvider","updateUser user: %s", user);
        userCache.put(user.getUid(), user);
        TaskExecutor.execute(new com.appsflyer.internal.UserSaveTask(user,10));
    }

    /**
     * Collects the changed entries of a server list into updateList and hands the whole list to a
     * cache task once the loop ends.
     */
    public final
    void updateUsersFromJsonList(List<JsonData> list) {
        LinkedList updateList = new LinkedList();
        for (JsonData jsonData : list) {
            String uid = jsonData.optString("id");
            // Queued once for each entry, including entries skipped below, and every one of these
            // tasks shares the same list.
            TaskExecutor.execute(new SaveUsersTask(updateList,8));
            User old = (User) userCache.get(uid);

            // Entries without an id are skipped before a User is built from them.
            if (TextUtils.isEmpty(uid)) {
                continue;
            }
            User user = User.fromJson(jsonData);

            // Unchanged users add nothing to the list and queue no save.
            if (user.isSameContent(old)) {
                continue;
            }

            // The queued tasks copy the list under its lock while it is still being filled.
            synchronized (updateList) {
                updateList.add(new PopularRoomEntry(jsonData));
            }
            // updateUser refreshes the cached old user from the new one and saves the change; the
            // new user is cached after it.
            updateUser(user);
            userCache.put(user.getUid(), user);
        }
        TaskExecutor.execute(new UserCacheTask(updateList,1));
    }

    /**
     * For example, with uids {"", "a", "b"}, "a" cached and "b" absent from the database, the
     * empty id is skipped, "a" is left as it is, and only "b" is sent to the server.
     */
    public final
    void loadUsers(Set<String> uids) {

        Set<String> requestIds = new HashSet<>();
        for (String uid : uids) {
            if (TextUtils.isEmpty(uid)) {
                continue;
            }
            if (userCache.containsKey(uid)) {
                continue;
            }

            /**
             * 本地数据库时候否存在
             */
            User user = User.loadFromDb(uid);
            // A null or NOBODY result means the database has no usable record, so the id falls
            // through to the server request.
            if (user != null && !user.isNobody()) {
                userCache.put(uid, user);
                continue;
            }
            requestIds.add(uid);
        }
        // The network is skipped entirely when every id was resolved locally.
        if (!requestIds.isEmpty()) {
            syncUsersFromServer(requestIds);
        }
    }


    /**
     * May block on a server request and still return NOBODY if the user could not be found.
     */
    public final
    User loadUser(String uid) {
        loadUserById(uid);
        return getCachedUser(uid);
    }

    /**
     * Returns null when no online entry exists for uid.
     */
    public final
    UserOnlineWarp getOnlineUser(String uid) {
        return (UserOnlineWarp) onlineUserCache.get(uid);
    }

    public final
    void loadUserById(String uid) {
        loadUsers(Collections.singleton(uid));
    }

    /**
     * Where UserCacheTask hands the outcome of a background loadUsers; a failure is logged.
     */
    public static
    void onUsersLoaded(Object users, Throwable error) {
        if (error != null) {
            AppLog.error("UserInfoDataProvider", "loadUsers fail: %s", error);
        }
    }
}
