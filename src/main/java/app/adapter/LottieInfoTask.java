/*
 * Looks up stored data by one key fixed at construction: queryMessages reads the message entry for
 * that key, and subscribe logs the key, then checks the shared TaskRegistry map for a token stored
 * under it.
 */
package app.adapter;

import com.android.billingclient.api.AppLog;
import com.obvovik.base.AppDatabase;

import app.config.Constants;
import androidx.room.internal.MessageDaoImpl;
import dbtask.DbTasks;
import app.task.EmitterSink;
import app.task.SubscribeTask;

import java.io.File;

public final class LottieInfoTask implements SubscribeTask, DbTasks.Query {

  public final String key;

  public LottieInfoTask(String key) {
    this.key = key;
  }

  @Override
  public final Object queryMessages(AppDatabase database) {
    String lottieKey = this.key;
    String tag = Constants.TAG;
    return ((MessageDaoImpl) database.messageDao()).getByKey(lottieKey);
  }

  @Override
  public final void subscribe(EmitterSink emitter) {
    String lottieKey = this.key;
    AppLog.v("\u1b19\u1b18\u1b15\u1b19\u1b18\u1b15",
            "createTask() key=%s", lottieKey);

    TaskRegistry.Token token =
            (TaskRegistry.Token) TaskRegistry.INSTANCE.entries.get(lottieKey);

    if (token != null) {
      String separator = File.separator;
      throw null;
    }

    // Reached only when the registry holds no token for the key, including a null key when no null
    // entry exists.
    AppLog.e("\u1b19\u1b18\u1b15\u1b19\u1b18\u1b15",
            "LottieInfo initiated failed, key = " + lottieKey);
  }
}
