/*
 * Produces a feature vector from the SQLite database off the calling thread, and converts data
 * maps into ContentValues for table writes. loadFeatureVectors answers at once with null when no
 * schema is set, or with the cache once loaded is set. Otherwise it queues a task on its own
 * executor. That task hands a FeatureVectorTask to the database connection's executor, waits on a
 * latch, then passes the vector to the callback. buildContentValues is a static helper that maps
 * each column of a table schema to a typed value.
 */
package ads;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import logging.Logger;

public final class AdDbReader {
    public static AdDbReader                 instance;

    public final ThreadPoolExecutor          executor;
    public       FeatureVector               cache;
    public       boolean                     loaded;
    public       DbSchema                    schema;

    /**
     * Lazily creates the shared reader, rechecking null inside the class lock so a thread that
     * lost the race uses the instance already built.
     */
    public static AdDbReader getInstance() {
        if (instance == null) {
            synchronized (AdDbReader.class) {
                if (instance == null)
                    instance = new AdDbReader();
            }
        }
        return instance;
    }

    public AdDbReader() {
        this.executor = AdUtils.createExecutor();
        this.cache = null;
        this.loaded = false;
    }

    /**
     * The callback runs on the caller's thread for the two early exits and on an executor thread
     * otherwise; if the executor rejects the task, the failure is only logged and the callback is
     * never called.
     */
    public final void loadFeatureVectors(final Callback<FeatureVector> callback, final long timeout) {
        if (schema == null) {
            callback.onResult(null);
            return;
        }
        if (loaded) {
            callback.onResult(cache);
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                FeatureVector resultVector = null;
                // Checked again inside the task because loaded may change between queuing and
                // running.
                if (loaded)
                    resultVector = cache;
                else {
                    DbConnection connection = DbConnection.getInstance();

                    // Reads schema once into a local so the vector's version and the task use the
                    // same schema even if the field is replaced meanwhile.
                    final DbSchema dbSchema = schema;

                    // When the connection is closed, resultVector stays null and the callback
                    // receives null.
                    if (connection.isOpen) {
                        final SQLiteDatabase db = connection.database;
                        final Executor     executor = connection.executor;
                        FeatureVector featureVector = new FeatureVector(dbSchema.version);
                        try {
                            CountDownLatch latch = new CountDownLatch(1);
                            executor.execute(new FeatureVectorTask(dbSchema, db, featureVector, latch));
                            // A positive timeout caps the wait in milliseconds, while zero or a
                            // negative value waits until the task counts the latch down; after a
                            // timeout or interruption the vector is still delivered without
                            // further waiting.
                            if (timeout > 0)
                                latch.await(timeout, TimeUnit.MILLISECONDS);
                            else
                                latch.await();
                        } catch (RejectedExecutionException | InterruptedException e) {
                            Logger.log(0, 0, "ADCDbReader.calculateFeatureVectors failed with: " + e.toString(), true);
                        }
                        if (resultVector == null)
                            resultVector = featureVector;
                    }
                }
                callback.onResult(resultVector);
            }
        };
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            Logger.log(0, 0, "Execute ADCOdtEventsListener.calculateFeatureVectors failed", true);
        }
    }

    /**
     * Columns whose value is missing, or of a type not handled below, are left out of the result.
     */
    public  static ContentValues buildContentValues(DataMap data, TableSchema tableSchema) throws NumberFormatException, NullPointerException {
        final ContentValues values = new ContentValues();
        Object value;
        for (ColumnSchema column : (ArrayList<ColumnSchema>) tableSchema.columns) {
            value = data.opt(column.name);
            if (value != null) {
                if (value instanceof Boolean)
                    values.put(column.name, (Boolean) value);
                else if (value instanceof Long)
                    values.put(column.name, (Long) value);
                else if (value instanceof Double)
                    values.put(column.name, (Double) value);
                else if (value instanceof Number) {
                    final Number number = (Number) value;
                    // A whole-valued Number that is neither Long nor Double goes in as a long only
                    // for INTEGER columns, matched in any case: Integer 7 becomes 7L for an
                    // INTEGER column and 7.0 for a REAL one, and Float 2.5 becomes 2.5 either way.
                    if (number.doubleValue() == number.longValue() && "INTEGER".equalsIgnoreCase(column.type))
                        values.put(column.name, number.longValue());
                    else
                        values.put(column.name, number.doubleValue());
                }
                else if (value instanceof String)
                    values.put(column.name, (String) value);
                // else default: just skip it
            }
            // else default: just skip it
        }
        return values;
    }
}
