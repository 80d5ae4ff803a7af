/*
 * Loads key/value pairs from an XML resource into a string map on the calling thread; every getter
 * then reads only that map, since a fetch here makes no request and brings in no new values.
 */
package unnamed;

import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * Stand-in for the remote-config SDK's client (no remote-config service can be had here): string
 * values by key, starting from the defaults XML (<defaultsMap><entry><key/><value/></entry>...). A
 * missing key reads as "", 0 or false. A fetch completes at once and the values held stay in force.
 */
public class RemoteConfigClient {
    public static RemoteConfigClient instance;

    public RemoteConfigSettings settings;
    public final Map<String, String> values = new HashMap<>();

    public interface OnCompleteListener {
        void onComplete(FetchTask task);
    }

    public interface OnFailureListener {
        void onFailure(Exception e);
    }

    /** The result of one fetch, told to the listeners added to it. */
    public static class FetchTask {
        public final Exception failure;

        FetchTask(Exception failure) {
            this.failure = failure;
        }

        public boolean isSuccessful() {
            return failure == null;
        }

        public FetchTask addOnCompleteListener(OnCompleteListener listener) {
            listener.onComplete(this);
            return this;
        }

        public FetchTask addOnCanceledListener(Runnable listener) {
            return this;
        }

        public FetchTask addOnFailureListener(OnFailureListener listener) {
            if (failure != null) listener.onFailure(failure);
            return this;
        }
    }

    public static RemoteConfigClient getInstance() {
        if (instance == null) {
            instance = new RemoteConfigClient();
        }
        return instance;
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaults(int xmlRes) throws Exception {
        XmlResourceParser parser = BaseApplication.appContext.getResources().getXml(xmlRes);
        String tag = null, key = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
            } else if (event == XmlPullParser.END_TAG) {
                tag = null;
            } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                key = parser.getText();
            } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                values.put(key, parser.getText());
                key = null;
            }
        }
        parser.close();
    }

    public FetchTask fetch() {
        return new FetchTask(null);
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim();
        return value.equalsIgnoreCase("true") || value.equals("1");
    }
}
