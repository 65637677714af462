// Stand-in for the myTarget SDK's internal stat (also named Tracker by AdPlacement): a typed stat URL
// that fires once the view is at least `percent` visible (or, with firesWhenVisible false, once it is not)
// for `duration` seconds.
package ad.data;

public class BaseStat {
    public final String type;
    public final String url;
    public final int percent;
    public final int duration;
    public boolean firesWhenVisible = true;

    public BaseStat(String type, String url, int percent, int duration) {
        this.type = type;
        this.url = url;
        this.percent = percent;
        this.duration = duration;
    }

    public String getType() {
        return type;
    }
}
