/*
 * String padding helper.
 */
package ru.almeto.components.lib;

public class StringUtils {

    /**
     * Appends cPad until the length reaches iLength, so "ab", '*', 4 gives "ab**"; longer input
     * comes back unchanged.
     */
    public static String padRight(String sString, char cPad, int iLength) {
        StringBuilder oFormatted = new StringBuilder(sString);
        while (oFormatted.length() < iLength) {
            oFormatted.append(cPad);
        }
        return oFormatted.toString();
    }

}
