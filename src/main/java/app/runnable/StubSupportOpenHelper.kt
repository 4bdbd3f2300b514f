/*
 * Abstract base that implements SupportSQLiteOpenHelper together with DelegatingOpenHelper and
 * reports a null delegate, so code unwrapping through delegate finds nothing beneath it. The
 * nested abstract class lets subclasses implement SupportSQLiteDatabase while inheriting its
 * close.
 */
package app.runnable

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.IOException

abstract class StubSupportOpenHelper :
    SupportSQLiteOpenHelper,
    DelegatingOpenHelper {
    override val delegate: SupportSQLiteOpenHelper?
        get() = null
    override val databaseName: String?
        get() = throw NullPointerException()

    override val writableDatabase: SupportSQLiteDatabase
        @RequiresApi(Build.VERSION_CODES.N) get() = throw NullPointerException()

    override fun close() {
        throw NullPointerException()
    }

    abstract class StubSupportDatabase : SupportSQLiteDatabase {
        @Throws(IOException::class)
        override fun close() {
            throw NullPointerException()
        }
    }

    /**
     * RequiresApi is only a lint marker for the minimum API level; it adds no runtime check.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }
}
