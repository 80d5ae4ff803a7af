// Stand-in for the list of package names that the app's key and ad-id lookups switch on (not here).
package unnamed;

/**
 * Package names of the apps that share this code, under the two naming schemes the callers use
 * (PackageAdIds: PACKAGE_A..V, ResidLockManager: firstPackage..twentiethPackage). The names are not
 * known here, so none matches a package and every lookup falls to its default.
 */
public class LicensedPackages {
    public static final String PACKAGE_A = "";
    public static final String PACKAGE_B = "";
    public static final String PACKAGE_C = "";
    public static final String PACKAGE_D = "";
    public static final String PACKAGE_E = "";
    public static final String PACKAGE_F = "";
    public static final String PACKAGE_G = "";
    public static final String PACKAGE_H = "";
    public static final String PACKAGE_I = "";
    public static final String PACKAGE_J = "";
    public static final String PACKAGE_K = "";
    public static final String PACKAGE_L = "";
    public static final String PACKAGE_M = "";
    public static final String PACKAGE_N = "";
    public static final String PACKAGE_O = "";
    public static final String PACKAGE_P = "";
    public static final String PACKAGE_Q = "";
    public static final String PACKAGE_R = "";
    public static final String PACKAGE_S = "";
    public static final String PACKAGE_T = "";
    public static final String PACKAGE_U = "";
    public static final String PACKAGE_V = "";
    public static final String firstPackage = "";
    public static final String secondPackage = "";
    public static final String thirdPackage = "";
    public static final String fourthPackage = "";
    public static final String fifthPackage = "";
    public static final String sixthPackage = "";
    public static final String seventhPackage = "";
    public static final String eighthPackage = "";
    public static final String ninthPackage = "";
    public static final String tenthPackage = "";
    public static final String eleventhPackage = "";
    public static final String twelfthPackage = "";
    public static final String thirteenthPackage = "";
    public static final String fourteenthPackage = "";
    public static final String fifteenthPackage = "";
    public static final String sixteenthPackage = "";
    public static final String seventeenthPackage = "";
    public static final String eighteenthPackage = "";
    public static final String nineteenthPackage = "";
    public static final String twentiethPackage = "";
}
