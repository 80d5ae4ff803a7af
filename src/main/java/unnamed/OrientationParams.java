/*
 * Wraps an orientation value, clamped to zero or more, and serializes it as a one-key JSON object
 * under "fl.app.orientation".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrientationParams extends JsonParams {
    public final int orientation;

    public OrientationParams(final int orientation) {
        // A negative input becomes 0: -1 gives 0, while 3 stays 3.
        this.orientation = (orientation < 0) ? 0 : orientation;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();
        json.put("fl.app.orientation", this.orientation);
        return json;
    }
}
