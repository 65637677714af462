/*
 * Immutable holder for up to three URL strings; withPrimary sets only the first and leaves
 * secondary and tertiary null, while withAll passes all three straight through.
 */
package ad.data;

public final class UrlBundle {
    public final String primary;
    public final String secondary;
    public final String tertiary;

    public UrlBundle(String a, String b, String c) {
        this.primary = a;
        this.secondary = b;
        this.tertiary = c;
    }

    public static UrlBundle withPrimary(String url) {
        return new UrlBundle(url, null, null);
    }

    public static UrlBundle withAll(String a, String b, String c) {
        return new UrlBundle(a, b, c);
    }
}
