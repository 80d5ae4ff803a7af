package unnamed;

import android.graphics.Color;

/** A colour blended over the photo; the channels are read as 0..1. */
public class ColorBlendFilterInfo extends EffectItem {
    public int rgb;
    public boolean isDefault;
    public boolean reversed;

    public float getRed() {
        return Color.red(rgb) / 255f;
    }

    public float getGreen() {
        return Color.green(rgb) / 255f;
    }

    public float getBlue() {
        return Color.blue(rgb) / 255f;
    }
}
