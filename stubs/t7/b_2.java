// Stand-in for the myTarget SDK's IAdLoadingError: why a load found no ad.
package t7;

public class b_2 {
    private final int code;
    private final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
