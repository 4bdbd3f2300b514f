/*
 * Runs every SQL query of every group against the database, turns each non-empty result into a
 * table and files it under its group's name in the shared results. Once all groups are done, it
 * hands the results to the reader singleton as its cache, marks the reader loaded and counts down
 * the latch so that waiting threads can proceed.
 */
package ads;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import logging.Logger2;

/**
 * Runs the queries of every group against the database, stores the resulting
 * tables and hands them to the {@link AdDbReader}.
 */
public final class FeatureVectorTask implements Runnable {
    public final QueryGroupList queryGroups;
    public final SQLiteDatabase database;
    public final QueryResults results;
    public final CountDownLatch latch;

    public FeatureVectorTask(QueryGroupList queryGroups, SQLiteDatabase database, QueryResults results, CountDownLatch latch) {
        this.queryGroups = queryGroups;
        this.database = database;
        this.results = results;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // Each group's map pairs a query key with its SQL text; the key later labels the table's
        // array in the JSON output.
        for (QueryGroupList.QueryGroup group : queryGroups.groups) {
            Map<String, String> queries = group.queries;
            for (Map.Entry<String, String> query : queries.entrySet()) {
                QueryTable table = executeQuery(query.getValue());
                // A null table, from zero rows or a failed query, adds nothing, so a group whose
                // queries all come back empty gets no entry at all.
                if (table != null) {
                    QueryResults.QueryEntry queryEntry = new QueryResults.QueryEntry(query.getKey(), table);
                    ConcurrentHashMap<String, ArrayList<QueryResults.QueryEntry>> resultsByTable = results.resultsByTable;
                    String groupName = group.name;
                    // Later tables of a group are appended to its existing list; the first one
                    // creates a new mutable list, because a bare singleton list could not be added
                    // to.
                    if (resultsByTable.containsKey(groupName)) {
                        ArrayList<QueryResults.QueryEntry> tables = resultsByTable.get(groupName);
                        if (tables != null) {
                            tables.add(queryEntry);
                            continue;
                        }
                    }
                    resultsByTable.put(groupName, new ArrayList<>(Collections.singletonList(queryEntry)));
                }
            }
        }
        // The cache and loaded flag are set before the countdown, so a thread released by the
        // latch sees the finished results.
        AdDbReader reader = AdDbReader.getInstance();
        reader.cache = (FeatureVector) results;
        reader.loaded = true;
        latch.countDown();
    }

    /**
     * Returns null both for zero rows and on any error, which is only logged; try-with-resources
     * closes the cursor either way.
     */
    private QueryTable executeQuery(String query) {
        QueryTable table = null;
        try (Cursor cursor = database.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                table = new QueryTable();

                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String name = cursor.getColumnName(i);
                    int cursorType = cursor.getType(i);
                    table.columns.add(new QueryTable.Column(i, name, cursorType));
                }
                // A do-while is used because moveToFirst has already placed the cursor on the
                // first row; a plain while on moveToNext would skip it.
                do {
                    QueryTable.addRow(table, cursor);
                } while (cursor.moveToNext());
            }
        } catch (SQLException sqle) {
            Logger2.log(0, 0, "SQLException on execute query: " + sqle.toString(), true);
        } catch (Throwable th) {
            Logger2.log(0, 0, "Error on execute query: " + th.toString(), true);
        }
        return table;
    }
}
