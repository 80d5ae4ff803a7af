/*
 * Holds one adjustable filter value with its range and current setting, plus extras (hue,
 * intensity, degree, scale) that copy duplicates field by field.
 */
package unnamed;

/** One value of a filter set: its range, default, step and current value, with the blend extras. */
public class AdjustInfo {
    public FilterType filterType;
    public float minValue;
    /**
     * With the defaults of max 1 and step 0.01, a slider over 0 to 1 has 100 steps.
     */
    public float maxValue = 1f;
    public float defaultValue;
    public float value;
    public float step = 0.01f;
    public int hue;
    public float intensity = 1f;
    public int degree;
    public float scaleX = 1f;
    public float scaleY = 1f;

    public AdjustInfo() {
    }

    public AdjustInfo(FilterType type, float min, float max, float def) {
        filterType = type;
        minValue = min;
        maxValue = max;
        defaultValue = def;
        // A new value starts at its default, so a fresh filter is at rest.
        value = def;
    }

    /**
     * Copies every field, so editing the copy leaves this one unchanged. Because the constructor
     * sets value to the default, value is then overwritten with the current setting.
     */
    public AdjustInfo copy() {
        AdjustInfo c = new AdjustInfo(filterType, minValue, maxValue, defaultValue);
        c.value = value;
        c.step = step;
        c.hue = hue;
        c.intensity = intensity;
        c.degree = degree;
        c.scaleX = scaleX;
        c.scaleY = scaleY;
        return c;
    }
}
