/*
 * Holds config values in memory as JsonData keyed by string. register queues a ConfigLoadTask that
 * fills the map from the database.
 */
package app.support;

import com.srain.cube.request.JsonData;
import app.entity.ConfigEntity;
import app.db.DaoTask;

import java.util.HashMap;

public final class ConfigStore {
   public static final int version = 0;
   public final HashMap configs = new HashMap();

   public final void register() {
      DaoTask.enqueue(ConfigEntity.class, new ConfigLoadTask(this));
   }

   public final JsonData getConfig(String key) {
      JsonData config = (JsonData)this.configs.get(key);
      JsonData result = config;
      // A missing key yields JsonData created from null instead of the map's null.
      if(config == null) {
         result = JsonData.create((String)null);
      }

      return result;
   }
}
