// Stand-in for the myTarget SDK's internal layout kind of an ad's content.
package ad.data;

public enum DisplayMode {
    DEFAULT, EXTENDED, DUPLICATE
}
