/*
 * Holds only constants. Each is a compile-time String, so javac copies its value into every class
 * that reads it. A change here therefore reaches those classes only once they are recompiled as
 * well. There are two sets: twenty-two lettered names and twenty ordinal names. No array or map
 * groups either set, so adding an entry means adding a constant and updating every place that
 * compares against them.
 */
package unnamed;

/**
 * The application ids that PackageAdIds keeps ad ids for, one constant each; a package that
 * matches none of them gets the remote-config ids, else "" (or 0).
 */
public class LicensedPackages {
    /**
     * The lettered set runs from A to V, twenty-two entries, each a separate constant with its own
     * value.
     */
    public static final String PACKAGE_A = "YOUR_PACKAGE_A";
    public static final String PACKAGE_B = "YOUR_PACKAGE_B";
    public static final String PACKAGE_C = "YOUR_PACKAGE_C";
    public static final String PACKAGE_D = "YOUR_PACKAGE_D";
    public static final String PACKAGE_E = "YOUR_PACKAGE_E";
    public static final String PACKAGE_F = "YOUR_PACKAGE_F";
    public static final String PACKAGE_G = "YOUR_PACKAGE_G";
    public static final String PACKAGE_H = "YOUR_PACKAGE_H";
    public static final String PACKAGE_I = "YOUR_PACKAGE_I";
    public static final String PACKAGE_J = "YOUR_PACKAGE_J";
    public static final String PACKAGE_K = "YOUR_PACKAGE_K";
    public static final String PACKAGE_L = "YOUR_PACKAGE_L";
    public static final String PACKAGE_M = "YOUR_PACKAGE_M";
    public static final String PACKAGE_N = "YOUR_PACKAGE_N";
    public static final String PACKAGE_O = "YOUR_PACKAGE_O";
    public static final String PACKAGE_P = "YOUR_PACKAGE_P";
    public static final String PACKAGE_Q = "YOUR_PACKAGE_Q";
    public static final String PACKAGE_R = "YOUR_PACKAGE_R";
    public static final String PACKAGE_S = "YOUR_PACKAGE_S";
    public static final String PACKAGE_T = "YOUR_PACKAGE_T";
    public static final String PACKAGE_U = "YOUR_PACKAGE_U";
    public static final String PACKAGE_V = "YOUR_PACKAGE_V";

    // The same list as ResidLockManager names it for its key lookup; no order ties these to the letters.
    public static final String firstPackage = "YOUR_FIRST_PACKAGE";
    public static final String secondPackage = "YOUR_SECOND_PACKAGE";
    public static final String thirdPackage = "YOUR_THIRD_PACKAGE";
    public static final String fourthPackage = "YOUR_FOURTH_PACKAGE";
    public static final String fifthPackage = "YOUR_FIFTH_PACKAGE";
    public static final String sixthPackage = "YOUR_SIXTH_PACKAGE";
    public static final String seventhPackage = "YOUR_SEVENTH_PACKAGE";
    public static final String eighthPackage = "YOUR_EIGHTH_PACKAGE";
    public static final String ninthPackage = "YOUR_NINTH_PACKAGE";
    public static final String tenthPackage = "YOUR_TENTH_PACKAGE";
    public static final String eleventhPackage = "YOUR_ELEVENTH_PACKAGE";
    public static final String twelfthPackage = "YOUR_TWELFTH_PACKAGE";
    public static final String thirteenthPackage = "YOUR_THIRTEENTH_PACKAGE";
    public static final String fourteenthPackage = "YOUR_FOURTEENTH_PACKAGE";
    public static final String fifteenthPackage = "YOUR_FIFTEENTH_PACKAGE";
    public static final String sixteenthPackage = "YOUR_SIXTEENTH_PACKAGE";
    public static final String seventeenthPackage = "YOUR_SEVENTEENTH_PACKAGE";
    public static final String eighteenthPackage = "YOUR_EIGHTEENTH_PACKAGE";
    public static final String nineteenthPackage = "YOUR_NINETEENTH_PACKAGE";
    public static final String twentiethPackage = "YOUR_TWENTIETH_PACKAGE";
}
