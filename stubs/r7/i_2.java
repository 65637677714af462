// Stand-in for the myTarget SDK's MyTargetPrivacy (c = setUserConsent); remembers the consent given.
package r7;

public final class i_2 {
    private static volatile Boolean userConsent;

    private i_2() {
    }

    /** setUserConsent */
    public static void c(boolean consent) {
        userConsent = consent;
    }

    public static Boolean getUserConsent() {
        return userConsent;
    }
}
