package com.appsflyer.internal;

import androidx.room.internal.UserDao;

import com.obvovik.base.AppDatabase;
import com.obvovik.base.model.User;

import com.android.billingclient.api.AppLog;

/**
 * Database task of UserInfoDataProvider: kind 10 writes the cached user's row to the local user
 * table (User.loadFromDb reads it back), off the caller's thread via TaskExecutor.
 */
public final class UserSaveTask implements Runnable {

    private final Object target;
    private final int kind;

    public UserSaveTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                User user = (User) target;
                try {
                    ((UserDao) AppDatabase.getInstance().conversationDao()).insertMessages(user.toEntity());
                } catch (Throwable e) {
                    AppLog.error("lib-dao", "user save fail: %s", e);
                }
                break;
            }
            default:
                break;
        }
    }
}
