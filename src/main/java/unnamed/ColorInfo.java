package unnamed;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.ArrayList;

/**
 * A portrait background colour: bgColors fill the background from top to bottom, maskColors tint
 * the decoration. Colours are "#RRGGBB" strings; with none given, white.
 */
public class ColorInfo extends DownloadableItem {
    public ArrayList<String> bgColors = new ArrayList<>();
    public ArrayList<String> maskColors = new ArrayList<>();

    public LinearGradient getBgGradient(int w, int h) {
        return gradient(bgColors, h);
    }

    public LinearGradient getCenterGradient(int w, int h) {
        return gradient(maskColors, h);
    }

    private static LinearGradient gradient(ArrayList<String> colors, int h) {
        int[] c = new int[Math.max(2, colors.size())];
        for (int i = 0; i < c.length; i++) {
            c[i] = colors.isEmpty() ? Color.WHITE : Color.parseColor(colors.get(Math.min(i, colors.size() - 1)));
        }
        return new LinearGradient(0, 0, 0, Math.max(1, h), c, null, Shader.TileMode.CLAMP);
    }
}
