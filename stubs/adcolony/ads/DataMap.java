// Stand-in for AdColony's JSON object wrapper (R8 moved it to the app's ads package); no registry serves
// it.
package ads;

import org.json.JSONObject;

public final class DataMap {
    public final JSONObject json = new JSONObject();

    public Object opt(String name) {
        return json.opt(name);
    }

    public int getInt(String name) {
        return json.optInt(name);
    }

    public String getString(String name) {
        return json.optString(name);
    }

    public boolean getBoolean(String name) {
        return json.optBoolean(name);
    }
}
