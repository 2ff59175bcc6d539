package androidx.camera.camera2.internal;

import androidx.room.internal.UserDao;

import com.obvovik.base.AppDatabase;

import com.android.billingclient.api.AppLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Database task of UserInfoDataProvider.updateUsersFromJsonList: kind 8 writes the user rows
 * collected so far (a copy of the list, which the caller keeps filling) to the local user table.
 */
public final class SaveUsersTask implements Runnable {

    private final Object target;
    private final int kind;

    public SaveUsersTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                List entries;
                synchronized (target) {
                    entries = new ArrayList((List) target);
                }
                try {
                    ((UserDao) AppDatabase.getInstance().conversationDao()).insertAll(entries);
                } catch (Throwable e) {
                    AppLog.error("lib-dao", "users save fail: %s", e);
                }
                break;
            }
            default:
                break;
        }
    }
}
