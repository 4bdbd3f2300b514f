// Stand-in for AdColony SDK internals (R8 moved them to the app's ads package): its event database and
// the feature-vector queries over it. No registry serves it; the database is never opened.
package ads;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;

class DbConnection {
    boolean isOpen;
    SQLiteDatabase database;
    Executor executor;

    static DbConnection getInstance() {
        return new DbConnection();
    }

    interface EventListener {
    }
}

class QueryGroupList {
    final ArrayList<QueryGroup> groups = new ArrayList<>();

    static class QueryGroup {
        String name;
        Map<String, String> queries;
    }
}

class DbSchema extends QueryGroupList {
    int version;
}

class TableSchema {
    final ArrayList<ColumnSchema> columns = new ArrayList<>();
}

class ColumnSchema {
    String name;
    String type;
}

class QueryTable {
    final ArrayList<Column> columns = new ArrayList<>();
    final ArrayList<ContentValues> rows = new ArrayList<>();

    static void addRow(QueryTable table, Cursor cursor) {
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        table.rows.add(values);
    }

    String getColumnName(int index) {
        return columns.get(index).name;
    }

    static class Column {
        final int index;
        final String name;
        final int type;

        Column(int index, String name, int type) {
            this.index = index;
            this.name = name;
            this.type = type;
        }
    }
}

class FeatureVector extends QueryResults {
    FeatureVector(int version) {
        super(version);
    }
}
