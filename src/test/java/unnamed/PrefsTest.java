package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void valuesRoundTripThroughTheAppPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("default when unset", 7L, Prefs.getLong(context, "RIBBON_REQUEST_LASTTIME", 7L));
        Prefs.putBoolean(context, "showguidecontainer", false);
        Prefs.putLong(context, "RIBBON_REQUEST_LASTTIME", 42L);
        Prefs.putString(context, "alllockprice", "$1");
        assertFalse(Prefs.getBoolean(context, "showguidecontainer", true));
        assertEquals(42L, Prefs.getLong(context, "RIBBON_REQUEST_LASTTIME", 0L));
        assertEquals("$1", PreferenceManager.getDefaultSharedPreferences(context).getString("alllockprice", null));
    }
}
