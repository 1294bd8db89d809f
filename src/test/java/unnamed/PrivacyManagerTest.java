/*
 * Checks that the memorial-day flag is false while the "PublicMemorialDay" preference is absent
 * and true once it is stored through the preference helper.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bratenor.cxhg.application.APP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyManagerTest {
    private final PrivacyManager manager = PrivacyManager.getInstance();

    @Test
    public void memorialDayReadsTheStoredValue() {
        assertFalse(manager.isPublicMemorialDay());
        PreferenceHelper.getInstance().put(APP.getContext(), "PublicMemorialDay", true);
        assertTrue(manager.isPublicMemorialDay());
    }
}
