/*
 * Opens the SQLite database named cdoblockdb, version 1, through one shared helper, and creates
 * its tbl_block table when the database is first created.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BlockDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Set only by getInstance and never reset by the code here; it holds the context passed on the
     * first call.
     */
    public static BlockDatabaseHelper instance;

    public BlockDatabaseHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i) {
        super(context, str, cursorFactory, i);
    }

    /**
     * Locking on the class makes the null check and the creation atomic, so concurrent first calls
     * still build one helper; later calls ignore their context argument.
     */
    public static synchronized BlockDatabaseHelper getInstance(Context context) {
        BlockDatabaseHelper blockDatabaseHelper;
        synchronized (BlockDatabaseHelper.class) {
            if (instance == null) {
                instance = new BlockDatabaseHelper(context, "cdoblockdb", null, 1);
            }
            blockDatabaseHelper = instance;
        }
        return blockDatabaseHelper;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // The composite primary key on (block_prefix, block_phoneno) lets one number appear under
        // different prefixes but allows at most one row per prefix and number pair.
        sQLiteDatabase.execSQL("CREATE TABLE tbl_block(block_prefix TEXT, block_phoneno TEXT, block_type INTEGER, contact_name TEXT, PRIMARY KEY (block_prefix,block_phoneno))");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onOpen(SQLiteDatabase sQLiteDatabase) {
        super.onOpen(sQLiteDatabase);
        sQLiteDatabase.isReadOnly();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }
}
