// Stand-in for AdColony's JSON array wrapper (R8 moved it to the app's ads package); no registry serves
// it.
package ads;

import org.json.JSONArray;

public final class JsonArray {
    public final JSONArray json = new JSONArray();

    public void put(String value) {
        json.put(value);
    }
}
