/*
 * Writes one config value for the current user. It looks up the row matching both uid and key,
 * then updates that row's v column if one exists and otherwise creates a new ConfigEntity. The
 * value is stored in the JsonData's string form, which ConfigLoadTask parses back on load.
 */
package app.support;

import com.android.billingclient.api.AppLog;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.srain.cube.request.JsonData;
import app.entity.ConfigEntity;
import app.db.DaoTask;

import java.sql.SQLException;

public final class ConfigUpsertTask extends DaoTask<ConfigEntity, ConfigEntity, Integer> {
   public final String key;
   public final JsonData value;

   public ConfigUpsertTask(String key, JsonData value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final void execute(Dao dao) throws SQLException {
      String uid = UserSession.instance.uid;
      // Only whether a row exists matters here; the found row's contents are not read.
      ConfigEntity existing = (ConfigEntity)dao.queryBuilder().where().eq("uid", uid).and().eq("k", this.key).queryForFirst();
      if (existing != null) {
         UpdateBuilder builder = dao.updateBuilder();
         // The update targets every row with this uid and key, so duplicate rows all receive the
         // new value.
         builder.where().eq("uid", uid).and().eq("k", this.key);
         builder.updateColumnValue("v", this.value.toString());
         builder.update();
      } else {
         ConfigEntity entity = new ConfigEntity();
         entity.uid = UserSession.instance.uid;
         entity.k = this.key;
         entity.v = this.value.toString();
         dao.create(entity);
      }

      int version = ConfigStore.version;
      AppLog.v("\u1b18\u1b15\u1b18\u1b19\u1b18\u1b18", "put: %s, %s", this.key, this.value);
   }
}
