package unnamed;

/** An adjust tool (contrast, vignette, HSL...): its type opens the matching adjust panel. */
public class ToolItem extends EffectItem {
}
