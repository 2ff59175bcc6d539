package app.jobqueue;

import com.birbit.android.jobqueue.persistentQueue.sqlite.SqliteJobQueue;

public final class JobStoreHolder {
    /**
     * Each holder creates its own store when constructed; none is shared between holders.
     */
    public SqliteJobQueue.u1b19u1b15u1b18u1b15u1b18u1b19_2 store = new SqliteJobQueue.u1b19u1b15u1b18u1b15u1b18u1b19_2();
}
