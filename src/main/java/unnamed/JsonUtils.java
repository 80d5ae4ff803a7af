/*
 * Thin wrappers over JSONObject's opt methods, which do not throw.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads a JSON object's values, giving the default (an empty array for arrays) when a key is missing. */
public class JsonUtils {
    public static JSONArray getJsonArray(JSONObject obj, String key) {
        JSONArray arr = obj.optJSONArray(key);
        return arr != null ? arr : new JSONArray();
    }

    public static String getString(JSONObject obj, String key, String def) {
        return obj.has(key) ? obj.optString(key, def) : def;
    }

    public static int getInt(JSONObject obj, String key, int def) {
        // optInt also accepts numbers stored as doubles or numeric strings, truncating 2.9 to 2;
        // anything else gives def.
        return obj.optInt(key, def);
    }

    public static boolean getBoolean(JSONObject obj, String key, boolean def) {
        // optBoolean also accepts the strings "true" and "false", in any case.
        return obj.optBoolean(key, def);
    }
}
