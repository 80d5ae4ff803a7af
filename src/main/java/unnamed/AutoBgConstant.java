package unnamed;

/**
 * State shared by the editors: the current photo and its mask, which ImageReCropActivity edits.
 */
public class AutoBgConstant {
    public static MaskBmpInfo maskBmpInfo;
}
