/*
 * Runs a Room query and maps each row to a HabitCollection through its setters: the id, the image,
 * the name, the task text decoded by Converters.toTaskList, and the background colour. Columns are
 * resolved by name once before the loop, so a missing one throws before any row is read. An empty
 * result gives an empty list. The cursor closes after each call, and the query is released only
 * when the object is finalized.
 */
package app.habit.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalnovex.habittrackingandroid.data.model.HabitCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryHabitCollectionsCallable implements Callable<List<HabitCollection>> {
    public final RoomSQLiteQuery query;

    public final HabitDaoImpl dao;

    public QueryHabitCollectionsCallable(HabitDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @NonNull
    @Override
    public List<HabitCollection> call() throws Exception {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameCollection");
            int taskIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taskCollection");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorBg");
            List<HabitCollection> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                HabitCollection collection = new HabitCollection();
                collection.setId(cursor.getLong(idIndex));
                collection.setImage(cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex));
                collection.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                // NULL task text reaches the converter as null, and the converter decides what
                // that becomes.
                String tasks = cursor.isNull(taskIndex) ? null : cursor.getString(taskIndex);
                collection.setTask(Converters.toTaskList(tasks));
                // The colour is kept as a nullable Integer, so a NULL column is passed on as null
                // instead of being read through getInt.
                Integer colorBg = null;
                if (!cursor.isNull(colorIndex)) {
                    colorBg = cursor.getInt(colorIndex);
                }
                collection.setResColorBg(colorBg);
                result.add(collection);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        query.release();
    }
}
