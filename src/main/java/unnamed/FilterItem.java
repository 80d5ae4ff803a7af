/*
 * Holds one editing state of the filter editor and turns it into a single text rule for the GL
 * preview views. The constructor creates an AdjustInfo for each adjustable FilterType. Setters
 * store values, texture paths, the blend colour, the 3D index and a background config.
 * buildFilterConfig walks all of this in a fixed order and adds a step only when a path is set or
 * a value differs from its default. copyFrom makes an independent copy.
 */
package unnamed;

import org.wysaid.view.CameraGLSurfaceViewWithFrameRender;
import org.wysaid.view.ImageGLSurfaceView;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * A filter set: the chosen lookup, textures (light leak, dust, mask, gradient), colour blend, 3D
 * effect and background effect, and one AdjustInfo per adjustable type. buildFilterConfig gives
 * the engine's multi-effect rule for all of it.
 */
public class FilterItem {
    /**
     * Blend mode names; maskType, vignetteType and lightLeakType index these arrays, and each name
     * goes into the rule as written.
     */
    private static final String[] MASK_TYPES = {"multiply", "screen", "overlay"};
    private static final String[] VIGNETTE_TYPES = {"normal", "invert"};
    private static final String[] LIGHTLEAK_TYPES = {"screen", "add", "lighten"};

    public boolean autoBgMode;
    /**
     * One record per adjustable type, kept in FilterType order by the EnumMap; only the types
     * given a range in the constructor have an entry.
     */
    private final EnumMap<FilterType, AdjustInfo> infos = new EnumMap<>(FilterType.class);
    /**
     * Paths for the LightLeak, Grain, MASKILTER and Gradient textures; a missing or empty path
     * adds no step.
     */
    private final EnumMap<FilterType, String> textures = new EnumMap<>(FilterType.class);
    private String lookup;
    private String bgNormalConfig;
    /**
     * -1 means no 3D step.
     */
    private int threeDIndex = -1;
    /**
     * null means no colour blend step; otherwise it holds red, green and blue.
     */
    private float[] blendColor;
    private boolean blendForward = true;
    private int maskType;
    private int vignetteType;
    private int lightLeakType;

    public FilterItem() {
        // Lookup and textures start at 1, while mask, gradient, colour blend and 3D start at 0, so
        // a chosen mask still blends at strength 0 until its value is raised.
        range(FilterType.FILTER_LOOKUP, 0, 1, 1);
        range(FilterType.OTHERCONFIG, 0, 1, 1);
        range(FilterType.RIBBON, 0, 1, 1);
        range(FilterType.LightLeak, 0, 1, 1);
        range(FilterType.Grain, 0, 1, 1);
        range(FilterType.MASKILTER, 0, 1, 0);
        range(FilterType.Gradient, 0, 1, 0);
        range(FilterType.ColorBlend, 0, 1, 0);
        range(FilterType.ThreeD_Effect, 0, 1, 0);
        // Adjustments that can go either way get signed ranges with 0 as the untouched value;
        // CONTRAST and the COLORM gains rest at 1 instead.
        range(FilterType.EXPOSURE, -1, 1, 0);
        range(FilterType.BRIGHTNESS, -1, 1, 0);
        range(FilterType.CONTRAST, 0, 2, 1);
        range(FilterType.SHARPEN, 0, 2, 0);
        // HUE and the shadow and highlight ranges span whole units (0..360, -200..100, -100..200)
        // and set step to 1.
        range(FilterType.HUE, 0, 360, 0).step = 1;
        range(FilterType.BLUR, 0, 1, 0);
        range(FilterType.VIGNETTE_RANGE, 0, 1, 0);
        range(FilterType.VIGNETTE_LOW, 0, 1, 0);
        range(FilterType.Whitebalance_Temp, -1, 1, 0);
        range(FilterType.Whitebalance_Tint, -1, 1, 0);
        range(FilterType.Shadowhighlight_Shadow, -200, 100, 0).step = 1;
        range(FilterType.Shadowhighlight_Hightlight, -100, 200, 0).step = 1;
        range(FilterType.HAZE_R, 0, 1, 1);
        range(FilterType.HAZE_G, 0, 1, 1);
        range(FilterType.HAZE_B, 0, 1, 1);
        range(FilterType.HAZE_DISTANCE, -0.5f, 0.5f, 0);
        range(FilterType.HAZE_SLOPE, -0.5f, 0.5f, 0);
        range(FilterType.COLORBALANCE_R, -1, 1, 0);
        range(FilterType.COLORBALANCE_G, -1, 1, 0);
        range(FilterType.COLORBALANCE_B, -1, 1, 0);
        range(FilterType.COLORM_R, 0, 2, 1);
        range(FilterType.COLORM_G, 0, 2, 1);
        range(FilterType.COLORM_B, 0, 2, 1);
        range(FilterType.COLORLEVEL_DARK, 0, 1, 0);
        range(FilterType.COLORLEVEL_LIGHT, 0, 1, 1);
        range(FilterType.COLORLEVEL_GAMMA, 0, 3, 1);
        range(FilterType.HSL_HUE, -1, 1, 0);
        range(FilterType.HSL_SATURATION, -1, 1, 0);
        range(FilterType.HSL_LIGHTNESS, -1, 1, 0);
        range(FilterType.HSV_HUE, -1, 1, 0);
        range(FilterType.HSV_SATURATION, -1, 1, 0);
        range(FilterType.HSV_VALUE, -1, 1, 0);
    }

    /**
     * Creates and registers the record, then returns it so the constructor can set step on it.
     */
    private AdjustInfo range(FilterType type, float min, float max, float def) {
        AdjustInfo info = new AdjustInfo(type, min, max, def);
        infos.put(type, info);
        return info;
    }

    /** The value record of type, or null for a type that holds no value (FILTER_NOSEL, ADJUST...). */
    public AdjustInfo getAdjustInfo(FilterType type) {
        // Every setter below goes through this, so a type without a record is silently skipped; a
        // null type also gets null.
        return type == null ? null : infos.get(type);
    }

    public void setAdjustValue(float value, FilterType type) {
        AdjustInfo info = getAdjustInfo(type);
        if (info != null) {
            // The value is clamped to the record's range: for example, EXPOSURE (-1..1) given 1.7
            // stores 1, and SHARPEN (0..2) given -0.3 stores 0.
            info.value = Math.max(info.minValue, Math.min(info.maxValue, value));
        }
    }

    /** Sets the value and hands the whole rule to a live camera preview. */
    public void applyAdjustToPrimaryTarget(float value, FilterType type, CameraGLSurfaceViewWithFrameRender target) {
        setAdjustValue(value, type);
        // Each value change costs a full rebuild of the text, so a dragged slider rebuilds the
        // rule on every call.
        target.setFilterWithConfig(buildFilterConfig());
    }

    /** Sets the value and hands the whole rule to a live image preview. */
    public void applyAdjustToSecondaryTarget(float value, FilterType type, ImageGLSurfaceView target) {
        setAdjustValue(value, type);
        target.setFilterWithConfig(buildFilterConfig());
    }

    public void setLookupFilter(String path) {
        lookup = path;
    }

    public void setLightLeakFilter(String path) {
        textures.put(FilterType.LightLeak, path);
    }

    public void setDustFilter(String path) {
        textures.put(FilterType.Grain, path);
    }

    public void setMaskFilter(String path) {
        textures.put(FilterType.MASKILTER, path);
    }

    public void setGradientFilter(String path) {
        textures.put(FilterType.Gradient, path);
    }

    public void setColorBlend(Float red, float green, float blue) {
        // A null red clears the blend, and green and blue are then ignored.
        blendColor = red == null ? null : new float[]{red, green, blue};
    }

    public void setBlendForward(boolean forward) {
        blendForward = forward;
    }

    public void setThreeDFilter(IdItem item) {
        // A null item clears the 3D step by going back to -1.
        threeDIndex = item == null ? -1 : item.index;
    }

    public void setBgNormalFilter(String config) {
        bgNormalConfig = config;
    }

    /**
     * Hue, intensity and transform reach the rule only for the four texture types, through
     * texture().
     */
    public void setHue(int hue, FilterType type, Object unused) {
        AdjustInfo info = getAdjustInfo(type);
        if (info != null) {
            info.hue = hue;
        }
    }

    public void setIntensity(float intensity, FilterType type) {
        AdjustInfo info = getAdjustInfo(type);
        if (info != null) {
            info.intensity = intensity;
        }
    }

    public void setTransform(int degree, float scaleX, float scaleY, FilterType type, Object unused) {
        AdjustInfo info = getAdjustInfo(type);
        if (info != null) {
            info.degree = degree;
            info.scaleX = scaleX;
            info.scaleY = scaleY;
        }
    }

    public void switchMaskType() {
        // Cycles multiply, screen, overlay and back to multiply: from index 2, (2 + 1) % 3 = 0.
        maskType = (maskType + 1) % MASK_TYPES.length;
    }

    public String getMaskTypeName() {
        // Locale.ROOT makes the upper-casing the same on every device locale.
        return MASK_TYPES[maskType].toUpperCase(Locale.ROOT);
    }

    public void switchVignetteType() {
        // With two modes, each call toggles between normal and invert.
        vignetteType = (vignetteType + 1) % VIGNETTE_TYPES.length;
    }

    public String getVignetteTypeName() {
        return VIGNETTE_TYPES[vignetteType].toUpperCase(Locale.ROOT);
    }

    public void switchLightLeakType() {
        lightLeakType = (lightLeakType + 1) % LIGHTLEAK_TYPES.length;
    }

    public String getLightLeakTypeName() {
        return LIGHTLEAK_TYPES[lightLeakType].toUpperCase(Locale.ROOT);
    }

    public String getLookupId() {
        return lookup;
    }

    public String getDustId() {
        return textures.get(FilterType.Grain);
    }

    public String getLightLeakId() {
        return textures.get(FilterType.LightLeak);
    }

    public String getMaskId() {
        return textures.get(FilterType.MASKILTER);
    }

    /**
     * Returns the Gradient texture path.
     */
    public String getDescriptionId() {
        return textures.get(FilterType.Gradient);
    }

    public int getThreeDIndex() {
        return threeDIndex;
    }

    public float[] getColorValues() {
        // Returns a copy, so callers can't change the stored colour; each slot is -1 when no blend
        // is set.
        return blendColor == null ? new float[]{-1, -1, -1} : blendColor.clone();
    }

    public void copyFrom(FilterItem other) {
        // A null source leaves this set unchanged.
        if (other == null) {
            return;
        }
        autoBgMode = other.autoBgMode;
        infos.clear();
        for (Map.Entry<FilterType, AdjustInfo> e : other.infos.entrySet()) {
            // Each record is copied, so changing one set's values later leaves the other set
            // untouched.
            infos.put(e.getKey(), e.getValue().copy());
        }
        textures.clear();
        // Paths are immutable Strings, so sharing them between the two sets is enough.
        textures.putAll(other.textures);
        lookup = other.lookup;
        bgNormalConfig = other.bgNormalConfig;
        threeDIndex = other.threeDIndex;
        // Cloned for the same reason as the records.
        blendColor = other.blendColor == null ? null : other.blendColor.clone();
        blendForward = other.blendForward;
        maskType = other.maskType;
        vignetteType = other.vignetteType;
        lightLeakType = other.lightLeakType;
    }

    private float v(FilterType type) {
        // Reads the record directly; it is called only with types that the constructor registers.
        return infos.get(type).value;
    }

    private boolean changed(FilterType type) {
        AdjustInfo info = infos.get(type);
        // This is an exact float comparison, so a value moved back to its default drops its step;
        // for example, CONTRAST at 1 emits nothing.
        return info.value != info.defaultValue;
    }

    private void texture(StringBuilder sb, FilterType type, String mode) {
        String path = textures.get(type);
        if (path != null && !path.isEmpty()) {
            AdjustInfo info = infos.get(type);
            // For example, mode screen with value 0.5, intensity 0.8, degree 0, scale 1 and 1 and
            // hue 0 gives "@blend screen p.png 40.00 0 1.00 1.00 0 ".
            sb.append(String.format(Locale.ROOT, "@blend %s %s %.2f %d %.2f %.2f %d ", mode, path,
                    info.value * info.intensity * 100, info.degree, info.scaleX, info.scaleY, info.hue));
        }
    }

    /** The engine rule of the whole set; "" when nothing is chosen. */
    public String buildFilterConfig() {
        // Steps are appended in a fixed order: background config, lookup, adjustments, the
        // textures (mask, gradient, light leak, grain), colour blend, then 3D. The same set
        // therefore always gives the same text.
        StringBuilder sb = new StringBuilder();
        // The background config is inserted verbatim, ahead of every other step.
        if (bgNormalConfig != null && !bgNormalConfig.isEmpty()) {
            sb.append(bgNormalConfig).append(' ');
        }
        if (lookup != null && !lookup.isEmpty()) {
            // This step is added whenever a lookup path is set, even at the default strength 1;
            // Locale.ROOT keeps '.' as the decimal point in every locale.
            sb.append(String.format(Locale.ROOT, "@adjust lut %s %.2f ", lookup, v(FilterType.FILTER_LOOKUP)));
        }
        if (changed(FilterType.EXPOSURE)) sb.append(String.format(Locale.ROOT, "@adjust exposure %.2f ", v(FilterType.EXPOSURE)));
        if (changed(FilterType.BRIGHTNESS)) sb.append(String.format(Locale.ROOT, "@adjust brightness %.2f ", v(FilterType.BRIGHTNESS)));
        if (changed(FilterType.CONTRAST)) sb.append(String.format(Locale.ROOT, "@adjust contrast %.2f ", v(FilterType.CONTRAST)));
        if (changed(FilterType.SHARPEN)) sb.append(String.format(Locale.ROOT, "@adjust sharpen %.2f ", v(FilterType.SHARPEN)));
        if (changed(FilterType.HUE)) sb.append(String.format(Locale.ROOT, "@adjust hue %.2f ", v(FilterType.HUE)));
        if (changed(FilterType.BLUR)) sb.append(String.format(Locale.ROOT, "@blur lerp %.2f ", v(FilterType.BLUR)));
        // Paired values go out together once either one has changed; for example, temperature 0.3
        // with tint 0 gives "@adjust whitebalance 0.30 0.00".
        if (changed(FilterType.Whitebalance_Temp) || changed(FilterType.Whitebalance_Tint)) {
            sb.append(String.format(Locale.ROOT, "@adjust whitebalance %.2f %.2f ", v(FilterType.Whitebalance_Temp), v(FilterType.Whitebalance_Tint)));
        }
        if (changed(FilterType.Shadowhighlight_Shadow) || changed(FilterType.Shadowhighlight_Hightlight)) {
            sb.append(String.format(Locale.ROOT, "@adjust shadowhighlight %.2f %.2f ", v(FilterType.Shadowhighlight_Shadow), v(FilterType.Shadowhighlight_Hightlight)));
        }
        if (changed(FilterType.VIGNETTE_RANGE) || changed(FilterType.VIGNETTE_LOW)) {
            // Writes the mode name, then the LOW value before the RANGE value.
            sb.append(String.format(Locale.ROOT, "@vignette %s %.2f %.2f ", VIGNETTE_TYPES[vignetteType], v(FilterType.VIGNETTE_LOW), v(FilterType.VIGNETTE_RANGE)));
        }
        // Only distance and slope trigger the haze step; changing HAZE_R, HAZE_G or HAZE_B alone
        // adds nothing.
        if (changed(FilterType.HAZE_DISTANCE) || changed(FilterType.HAZE_SLOPE)) {
            sb.append(String.format(Locale.ROOT, "@adjust haze %.2f %.2f %.2f %.2f %.2f ", v(FilterType.HAZE_DISTANCE), v(FilterType.HAZE_SLOPE),
                    v(FilterType.HAZE_R), v(FilterType.HAZE_G), v(FilterType.HAZE_B)));
        }
        if (changed(FilterType.COLORBALANCE_R) || changed(FilterType.COLORBALANCE_G) || changed(FilterType.COLORBALANCE_B)) {
            sb.append(String.format(Locale.ROOT, "@adjust colorbalance %.2f %.2f %.2f ", v(FilterType.COLORBALANCE_R), v(FilterType.COLORBALANCE_G), v(FilterType.COLORBALANCE_B)));
        }
        if (changed(FilterType.COLORM_R) || changed(FilterType.COLORM_G) || changed(FilterType.COLORM_B)) {
            sb.append(String.format(Locale.ROOT, "@adjust colormul mix %.2f %.2f %.2f ", v(FilterType.COLORM_R), v(FilterType.COLORM_G), v(FilterType.COLORM_B)));
        }
        if (changed(FilterType.COLORLEVEL_DARK) || changed(FilterType.COLORLEVEL_LIGHT) || changed(FilterType.COLORLEVEL_GAMMA)) {
            sb.append(String.format(Locale.ROOT, "@adjust level %.2f %.2f %.2f ", v(FilterType.COLORLEVEL_DARK), v(FilterType.COLORLEVEL_LIGHT), v(FilterType.COLORLEVEL_GAMMA)));
        }
        if (changed(FilterType.HSL_HUE) || changed(FilterType.HSL_SATURATION) || changed(FilterType.HSL_LIGHTNESS)) {
            sb.append(String.format(Locale.ROOT, "@adjust hsl %.2f %.2f %.2f ", v(FilterType.HSL_HUE), v(FilterType.HSL_SATURATION), v(FilterType.HSL_LIGHTNESS)));
        }
        if (changed(FilterType.HSV_HUE) || changed(FilterType.HSV_SATURATION) || changed(FilterType.HSV_VALUE)) {
            sb.append(String.format(Locale.ROOT, "@adjust hsv %.2f %.2f %.2f ", v(FilterType.HSV_HUE), v(FilterType.HSV_SATURATION), v(FilterType.HSV_VALUE)));
        }
        // Mask and light leak use the cycled modes, while gradient always uses overlay and grain
        // always uses screen.
        texture(sb, FilterType.MASKILTER, MASK_TYPES[maskType]);
        texture(sb, FilterType.Gradient, "overlay");
        texture(sb, FilterType.LightLeak, LIGHTLEAK_TYPES[lightLeakType]);
        texture(sb, FilterType.Grain, "screen");
        if (blendColor != null) {
            // Colour channels get three decimals; the strength is the ColorBlend value times 100,
            // so the default 0 gives 0.00.
            sb.append(String.format(Locale.ROOT, "@blend %s %.3f %.3f %.3f %.2f ", blendForward ? "color" : "colorreverse",
                    blendColor[0], blendColor[1], blendColor[2], v(FilterType.ColorBlend) * 100));
        }
        // The 3D step carries the index and the ThreeD_Effect value.
        if (threeDIndex >= 0) {
            sb.append(String.format(Locale.ROOT, "@style threed %d %.2f ", threeDIndex, v(FilterType.ThreeD_Effect)));
        }
        // Trim drops the trailing space that every step leaves.
        return sb.toString().trim();
    }
}
