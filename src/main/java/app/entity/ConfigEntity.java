package app.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A row of lanling.db's `config` table (ORMLite, made by asset sql/lanling.db.1.sql): one JSON
 * value v under key k for user uid.
 */
@DatabaseTable(tableName = "config")
public final class ConfigEntity {
    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(columnName = "uid")
    public String uid;

    @DatabaseField(columnName = "k")
    public String k;

    @DatabaseField(columnName = "v")
    public String v;

    @Override
    public String toString() {
        return "ConfigEntity{uid='" + uid + "', k='" + k + "', v='" + v + "'}";
    }
}
