/*
 * Group kinds such as ADJUST, HSL or HAZE, and FILTER_NONE and FILTER_NOSEL, get no value record
 * in FilterItem. FilterItem keeps values only for the detailed keys, like HSL_HUE or HAZE_R, and
 * for the lookup, texture, blend and 3D kinds.
 */
package unnamed;

/**
 * The kind of a filter item, and the key of each value a filter set keeps (FilterItem.getAdjustInfo).
 */
public enum FilterType {
    FILTER_NONE, FILTER_NOSEL, FILTER_LOOKUP, OTHERCONFIG, RIBBON, LightLeak, Grain, Gradient, ThreeD_Effect, ColorBlend,
    MASKILTER, ADJUST, EXPOSURE, BRIGHTNESS, HUE, BLUR, SHARPEN, CONTRAST, VIGNETTE, VIGNETTE_RANGE, VIGNETTE_LOW,
    COLORLEVEL, COLORBALANCE, WHITEBALNACE, Whitebalance_Tint, Whitebalance_Temp, COLORM, HSL, HSV, Shadowhighlight,
    Shadowhighlight_Shadow, Shadowhighlight_Hightlight, HAZE, HAZE_R, HAZE_G, HAZE_B, HAZE_DISTANCE, HAZE_SLOPE,
    COLORBALANCE_R, COLORBALANCE_G, COLORBALANCE_B, COLORM_R, COLORM_G, COLORM_B, COLORLEVEL_DARK, COLORLEVEL_LIGHT,
    COLORLEVEL_GAMMA, HSL_HUE, HSL_SATURATION, HSL_LIGHTNESS, HSV_HUE, HSV_SATURATION, HSV_VALUE
}
