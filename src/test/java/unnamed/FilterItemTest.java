/*
 * Checks FilterItem's values and the engine rule string it builds: empty until something is
 * chosen, exposure clamped to 1, the lookup before the adjustment, and copies that keep their own
 * values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FilterItemTest {
    @Test
    public void valuesStayInRangeAndMakeTheEngineRule() {
        FilterItem set = new FilterItem();
        assertEquals("nothing chosen", "", set.buildFilterConfig());
        assertNull("no value for a non-filter tab", set.getAdjustInfo(FilterType.FILTER_NOSEL));
        set.setAdjustValue(5f, FilterType.EXPOSURE);
        assertEquals(1f, set.getAdjustInfo(FilterType.EXPOSURE).value, 0f);
        set.setLookupFilter("lookup/lookup_kodak_1.jpg");
        assertEquals("@adjust lut lookup/lookup_kodak_1.jpg 1.00 @adjust exposure 1.00", set.buildFilterConfig());

        FilterItem copy = new FilterItem();
        copy.copyFrom(set);
        // Changing the source after copyFrom must not reach the copy, so the two must not share
        // adjustment entries.
        set.setAdjustValue(0f, FilterType.EXPOSURE);
        assertEquals("the copy keeps its own values", 1f, copy.getAdjustInfo(FilterType.EXPOSURE).value, 0f);
        assertTrue(copy.buildFilterConfig().contains("lookup_kodak_1"));
    }
}
