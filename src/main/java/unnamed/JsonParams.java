/*
 * Subclasses build the object in toJson, which may throw while putting values.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Parameters that are sent as a JSON object. */
public abstract class JsonParams {
  public abstract JSONObject toJson() throws JSONException;
}
