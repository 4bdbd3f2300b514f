// Stand-in: androidx.sqlite's SupportSQLiteDatabase (b_2), SupportSQLiteProgram (d_2), SupportSQLiteQuery
// (e_2) and SupportSQLiteStatement (f_2) under the names R8 gave them. Their renamed members are in
// app/runnable/LibraryMembers.kt.
package b2

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

typealias b_2 = SupportSQLiteDatabase

typealias d_2 = SupportSQLiteProgram

typealias e_2 = SupportSQLiteQuery

typealias f_2 = SupportSQLiteStatement
