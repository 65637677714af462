// Stand-in for the myTarget SDK's internal error formatter: a throwable as "Class: message".
package ad.data;

public final class ErrorFormatter {
    public static String format(Throwable t) {
        return String.valueOf(t);
    }
}
