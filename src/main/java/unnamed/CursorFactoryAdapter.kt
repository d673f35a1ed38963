/*
 * Builds cursors for SQLiteDatabase in one of two ways chosen by wrapperId. Id 0 treats wrapped as
 * a SupportSQLiteQuery, binds its arguments into the framework query, then creates a plain
 * SQLiteCursor. Any other id treats wrapped as a four-argument function and lets it build the
 * cursor.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

import kotlin.jvm.functions.Function4

class CursorFactoryAdapter(val wrapped: Any, val wrapperId: Int) : SQLiteDatabase.CursorFactory {

    override fun newCursor(
        database: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        return when (this.wrapperId) {
            0 -> {
                (this.wrapped as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
                SQLiteCursor(driver, editTable, query)
            }
            else -> {
                // The cast is unchecked, so a function of the wrong shape fails only once it is
                // invoked.
                @Suppress("UNCHECKED_CAST")
                val factory = this.wrapped as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor>
                factory.invoke(database, driver, editTable, query)
            }
        }
    }

}
