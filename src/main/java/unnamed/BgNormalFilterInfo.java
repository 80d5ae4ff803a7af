package unnamed;

/** A background effect given as an engine command: command, intensity, then suffix. */
public class BgNormalFilterInfo extends EffectItem {
    public String command = "";
    public String suffix = "";
    public float intensity;
    public float minValue = 0f;
    public float maxIntensity = 1.0f;

    /** An item without a command (NONE) gives an empty rule. */
    public String getFilterConfig() {
        return command.isEmpty() ? "" : command + intensity + suffix;
    }
}
