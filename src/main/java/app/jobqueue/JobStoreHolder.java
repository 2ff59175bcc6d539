package app.jobqueue;

import com.birbit.android.jobqueue.persistentQueue.sqlite.SqliteJobQueue;

public final class JobStoreHolder {
    /**
     * Each holder creates its own serializer when constructed; none is shared between holders.
     */
    public SqliteJobQueue.JavaSerializer serializer = new SqliteJobQueue.JavaSerializer();
}
