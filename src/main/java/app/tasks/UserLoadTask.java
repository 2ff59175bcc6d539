package app.tasks;

import com.obvovik.base.AppDatabase;
import com.obvovik.base.data.UserInfoDataProvider;
import com.obvovik.base.model.User;

/**
 * Serves both as a database loader for one user and as a task that loads that user into the
 * provider.
 */
public final class UserLoadTask implements io.reactivex.functions.Action, dbtask.DbTasks.Query {

    /** Query data from the database layer */
    @Override
    public final Object queryMessages(AppDatabase db)  {
        // Looks up the entity by the stored userId against the given database handle.
        return User.queryEntity(userId, db);
    }

    @Override
    public final void run() {
        // Loads the user into the shared provider (memory, then database, then one server request);
        // blocks until done, so it runs off the main thread.
        UserInfoDataProvider.instance.loadUserById(userId);
    }

    public UserLoadTask(String userId) {
        this.userId = userId;
    }
    public final String userId;
}
