package unnamed;

/** A background effect given as an engine command: command, intensity, then suffix. */
public class BgNormalFilterInfo extends EffectItem {
    public String command = "";
    public String suffix = "";
    public float intensity;
    public float minValue = 0f;
    public float maxIntensity = 1.0f;

    public String getFilterConfig() {
        return command + intensity + suffix;
    }
}
