package app.tasks;

import com.obvovik.base.AppDatabase;
import com.obvovik.base.data.UserInfoDataProvider;
import com.obvovik.base.model.User;

/**
 * Serves both as a database loader for one user and as a task that evicts that user from the
 * provider.
 */
public final class UserLoadTask implements database.DataLoader, dbtask.DbTasks.Task2 {

    /** Query data from the database layer */
    @Override
    public final Object queryMessages(AppDatabase db)  {
        // Looks up the entity by the stored userId against the given database handle.
        return User.queryEntity(userId, db);
    }

    @Override
    public final void run() {
        // Drops the cached user from the shared provider; the database row is untouched here.
        UserInfoDataProvider.INSTANCE.removeUser(userId);
    }

    public UserLoadTask(String userId) {
        this.userId = userId;
    }
    public final String userId;
}
