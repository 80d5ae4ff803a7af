package unnamed;

public class DescriptionItem extends EffectItem {
}
