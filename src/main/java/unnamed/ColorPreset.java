package unnamed;

import java.util.ArrayList;

public class ColorPreset {
    public String title;
    public int color;
    public int iconRes;
    public ArrayList<EffectItem> filters = new ArrayList<>();
}
