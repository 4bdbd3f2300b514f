/*
 * Runs a Room query and builds one TagRecord per row. The name, which may be null, goes to the
 * constructor, and the id is set afterwards. Both column positions are found by name before the
 * loop, so a missing column throws before any row is read.
 */
package app.habit.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.habit.model.TagRecord;

/**
 * Builds one TagRecord per row from name and id; no rows gives an empty list.
 */
public final class QueryTagsCallable implements Callable<List<TagRecord>> {
    public final RoomSQLiteQuery query;

    public final HabitDaoImpl dao;

    public QueryTagsCallable(HabitDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @NonNull
    @Override
    public List<TagRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // getCount sizes the list in advance; zero rows leave it empty.
            final List<TagRecord> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TagRecord _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item = new TagRecord(_tmpName);
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the other queries here, the query is released in finally after each call,
            // whether the mapping succeeded or threw.
            query.release();
        }
    }
}
