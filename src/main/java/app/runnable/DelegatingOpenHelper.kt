package app.runnable

import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Exposes the open helper this one delegates to.
 */

interface DelegatingOpenHelper {
    /**
     * Null when there is no underlying helper, as in StubSupportOpenHelper.
     */
    val delegate: SupportSQLiteOpenHelper?
}
