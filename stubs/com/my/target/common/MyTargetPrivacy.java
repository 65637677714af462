// Stand-in for the myTarget SDK's MyTargetPrivacy (setUserConsent); remembers the consent given.
package com.my.target.common;

public final class MyTargetPrivacy {
    private static volatile Boolean userConsent;

    private MyTargetPrivacy() {
    }

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public static Boolean getUserConsent() {
        return userConsent;
    }
}
