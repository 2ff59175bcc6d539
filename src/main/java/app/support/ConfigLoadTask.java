/*
 * Loads the stored config rows for the current user's uid and copies them into the owning
 * ConfigStore's map. Each row's v string is parsed into JsonData and stored under the row's k.
 * ConfigStore.register queues this task through DaoTask.
 */
package app.support;

import com.android.billingclient.api.AppLog;
import com.j256.ormlite.dao.Dao;
import com.srain.cube.request.JsonData;
import app.entity.ConfigEntity;
import app.db.DaoTask;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

public final class ConfigLoadTask extends DaoTask<ConfigEntity, ConfigEntity, Integer> {
   public final ConfigStore store;

   public ConfigLoadTask(ConfigStore store) {
      this.store = store;
   }

   @Override
   public final void execute(Dao dao) throws SQLException {
      List entities = dao.queryBuilder().where().eq("uid", UserSession.instance.uid).query();
      int version = ConfigStore.version;
      AppLog.info("\u1b18\u1b15\u1b18\u1b19\u1b18\u1b18", "loadAllConfigFromDB: %s, %s", UserSession.instance.uid, entities);
      Iterator iterator = entities.iterator();

      while(iterator.hasNext()) {
         ConfigEntity entity = (ConfigEntity)iterator.next();
         // When rows share a k, the later one overwrites the earlier. Map entries whose keys are
         // not in the database keep their current values.
         this.store.configs.put(entity.k, JsonData.create(entity.v));
      }

   }
}
