/*
 * Checks that the preference helper stores and reads values by the type of the value or default
 * given, falls back to the default for absent keys, and stores other types as text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.bratenor.cxhg.application.APP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {
    private final PreferenceHelper prefs = PreferenceHelper.getInstance();
    private final Context context = APP.getContext();

    @Test
    public void eachTypeReadsBackWhatWasPut() {
        prefs.put(context, "s", "text");
        prefs.put(context, "i", 7);
        prefs.put(context, "b", true);
        prefs.put(context, "f", 1.5f);
        // 1L << 40 is 1099511627776, beyond int range, so it shows longs are kept whole.
        prefs.put(context, "l", 1L << 40);
        assertEquals("text", prefs.get(context, "s", ""));
        assertEquals(7, prefs.get(context, "i", 0));
        assertEquals(true, prefs.get(context, "b", false));
        assertEquals(1.5f, prefs.get(context, "f", 0f));
        assertEquals(1L << 40, prefs.get(context, "l", 0L));
    }

    @Test
    public void absentKeyGivesTheDefaultAndAnUntypedDefaultGivesNull() {
        assertEquals(3, prefs.get(context, "absent", 3));
        // A Double default is not a handled type, so the result is null rather than 2.0.
        assertNull(prefs.get(context, "absent", 2.0));
    }

    @Test
    public void otherTypeIsStoredAsItsText() {
        prefs.put(context, "d", 2.5);
        assertEquals("2.5", prefs.get(context, "d", ""));
    }
}
