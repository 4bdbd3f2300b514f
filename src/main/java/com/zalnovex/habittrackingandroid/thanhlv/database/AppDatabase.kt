/*
 * Gives the app one shared Room database stored in the file "data.db" and fills the Challenge
 * table with the built-in challenges when that file is first created. getDatabase builds the
 * instance on its first call and returns that same object on every later call. The HabitDao is
 * reached through getHabitDao.
 */
package com.zalnovex.habittrackingandroid.thanhlv.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.habit.dao.Converters
import app.habit.dao.HabitDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getHabitDao(): HabitDao

    companion object DatabaseProvider {
        /**
         * Only getDatabase reads or writes this field, and it does so while holding the
         * companion's lock, so two threads can't both see null and each build a database.
         */
        @Volatile
        private var instance: AppDatabase? = null

        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            if (instance == null) {
                // The application context lives as long as the process, so the cached instance
                // never keeps an Activity or other short-lived context alive.
                val contextDB = context.applicationContext
                val builder =
                    Room.databaseBuilder(contextDB, AppDatabase::class.java, "data.db")
                builder.allowMainThreadQueries()
                builder.fallbackToDestructiveMigration()
                builder.addCallback(DatabaseCallback())
                instance = builder.build()
            }
            return instance as AppDatabase
        }

        class DatabaseCallback : RoomDatabase.Callback() {
            /**
             * Room calls this once, when the file is first created and after the tables exist. No
             * id is put, so each seeded row gets the next autoincrement id. CONFLICT_ABORT makes a
             * row that breaks a constraint fail rather than replace an existing row.
             */
            override fun onCreate(db: SupportSQLiteDatabase) {
                // The built-in challenges; nothing else stores them.
                for (challenge in BuiltInChallenges.list) {
                    db.insert("Challenge", SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply {
                        put("name", challenge.name)
                        put("description", challenge.description)
                        put("image", challenge.image)
                        put("duration", challenge.duration)
                        put("cycle", challenge.cycle)
                        put("repeat", Converters.intListToString(challenge.repeat))
                        put("joinedHistory", "null")
                        put("finish", 0)
                        put("tasks", Converters.daysToString(challenge.days))
                        put("isNewCreate", 0)
                        put("tryCount", challenge.tryCount)
                        put("joined", 0)
                    })
                }
            }

        }
    }
}
