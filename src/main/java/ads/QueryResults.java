/*
 * Collects query result tables under their group names together with a data version, and renders
 * them as a map: the version under "version", then one object per group whose keys are query keys
 * and whose values are arrays of comma-separated row lines.
 */
package ads;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import json.JsonUtils;

/**
 * Query result tables grouped by name, along with the version of the data.
 */
public class QueryResults {
    /**
     * Concurrent map keyed by group name; each list holds that group's tables in the order they
     * were added.
     */
    public final ConcurrentHashMap<String, ArrayList<QueryEntry>> resultsByTable;
    public final int version;

    /**
     * Constructor.
     *
     * @param version version of data included in these results
     */
    public QueryResults(int version) {
        this.resultsByTable = new ConcurrentHashMap<>();
        this.version = version;
    }

    /**
     * Provides a version of all stored values in JSON format.
     *
     * @return map holding the version and the rows of every stored table
     */
    public final DataMap toJson() {
        DataMap dbDataMap = new DataMap();
        JsonUtils.putInt(this.version, dbDataMap, "version");
        // Groups come out in the map's iteration order, which ConcurrentHashMap does not fix; rows
        // keep the order of table.rows.
        for (Map.Entry<String, ArrayList<QueryEntry>> tables : this.resultsByTable.entrySet()) {
            DataMap tableMap = new DataMap();
            ArrayList<QueryEntry> queries = tables.getValue();
            for (QueryEntry entry : queries) {
                JsonArray results = new JsonArray();
                QueryTable table = entry.table;
                // Columns are joined by this separator, with none after the last one; a row
                // holding the string ab and the integer 7 becomes the line "ab",7.
                Character separator = ',';
                // each row becomes one line of separated values
                ArrayList<String> rows = new ArrayList<>();
                for (int row = 0; row < table.rows.size(); row++) {
                    String line;
                    if (row >= 0 && row < table.rows.size()) {
                        ContentValues values = table.rows.get(row);
                        StringBuilder builder = new StringBuilder();
                        for (int column = 0; column < table.columns.size(); column++) {
                            int columnType;
                            // The type comes from the column metadata, which FeatureVectorTask
                            // fills from Cursor.getType when the query runs.
                            if (column >= 0 && column < table.columns.size()) {
                                columnType = table.columns.get(column).type;
                            } else {
                                columnType = -1;
                            }
                            // string values are quoted
                            if (columnType == Cursor.FIELD_TYPE_STRING) {
                                builder.append("\"");
                                builder.append(values.get(table.getColumnName(column)));
                                builder.append("\"");
                            } else {
                                builder.append(values.getAsString(table.getColumnName(column)));
                            }
                            builder.append(column == table.columns.size() - 1 ? "" : separator);
                        }
                        line = builder.toString();
                    } else {
                        line = null;
                    }
                    rows.add(line);
                }
                for (String row : rows) {
                    results.put(row);
                }
                JsonUtils.putArray(tableMap, entry.key, results);
            }
            JsonUtils.putObject(dbDataMap, tables.getKey(), tableMap);
        }
        return dbDataMap;
    }

    public static final class QueryEntry {
        public final String key;
        public final QueryTable table;

        public QueryEntry(String key, QueryTable table) {
            this.key = key;
            this.table = table;
        }
    }
}
