package unnamed;

import android.database.sqlite.SQLiteDatabase;

// Base class holding a database and its helper.
public abstract class SqliteBase {
    /**
     * Both fields start null until a subclass or caller assigns them.
     */
    public SQLiteDatabase database;
    public DataHelper helper;
}
