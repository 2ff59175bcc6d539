package app.db;

import com.android.billingclient.api.AppLog;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * DAO task base; executeSync looks up the DAO for an entity class and hands it to useDao.
 */
public abstract class DaoTask<ReturnType, ItemType, ID> {

    // region Callback

    public interface Callback<T> {
        void onComplete();
    }

    // endregion

    // region Execution

    /**
     * executeSync: fetches the DAO from DatabaseHelper.instance and passes it to useDao; SQL errors are logged. Always returns null.
     */
    public static <ReturnType> ReturnType executeSync(final Class entityClass, final DaoTask task) {
        try {
            // Any SQLException from lookup or useDao is caught below and not rethrown.
            final Dao dao = DatabaseHelper.instance.getDao(entityClass);
            // Also false when the DAO is null, so useDao is skipped then.
            if(dao instanceof Dao) {
                task.execute(dao);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            AppLog.warn("DBCall", "syncExecute error: %s", e.getSQLState());
        }

        // Callers get null whatever useDao did.
        return null;
    }

    public abstract void execute(Dao dao) throws SQLException;

    /**
     * Runs the task off the caller's thread (DaoCallTask on the shared executor) with the DAO of
     * entityClass.
     */
    public static void enqueue(final Class entityClass, final DaoTask task) {
        app.threadmonitor.TaskExecutor.execute(new DaoCallTask(entityClass, task));
    }

    // endregion
}
