// Stand-in for AdColony's JSON helpers (R8 moved them to this package); no registry serves it.
package json;

import ads.DataMap;
import ads.JsonArray;
import org.json.JSONException;

public final class JsonUtils {
    public static void putInt(int value, DataMap map, String name) {
        put(map, name, value);
    }

    public static void putString(DataMap map, String name, String value) {
        put(map, name, value);
    }

    public static void putBoolean(DataMap map, String name, boolean value) {
        put(map, name, value);
    }

    public static void putObject(DataMap map, String name, DataMap value) {
        put(map, name, value.json);
    }

    public static void putArray(DataMap map, String name, JsonArray value) {
        put(map, name, value.json);
    }

    private static void put(DataMap map, String name, Object value) {
        try {
            map.json.put(name, value);
        } catch (JSONException e) {
            // a null name: nothing is stored
        }
    }
}
