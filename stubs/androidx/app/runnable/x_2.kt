// Stand-in: Room's RoomDatabase (t_2) and SharedSQLiteStatement (x_2) under the names R8 gave them, mapped
// onto room-runtime: a = acquire, d = release.
package app.runnable

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

typealias t_2 = RoomDatabase

abstract class x_2(database: t_2) : SharedSQLiteStatement(database) {
    fun a(): b2.f_2 = acquire()

    fun d(statement: b2.f_2) = release(statement)
}
