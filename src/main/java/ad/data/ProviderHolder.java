/*
 * Abstract holder for a settable RequestQueue tracker; subclasses supply an integer code through
 * getCode.
 */
package ad.data;

public abstract class ProviderHolder {

    public RequestQueue tracker;

    public abstract int getCode();

    public void setTracker(RequestQueue tracker) {
        this.tracker = tracker;
    }
    public RequestQueue getTracker() {
        return tracker;
    }
}
