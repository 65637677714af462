// Stand-in for the myTarget SDK's internal point stat: judged once, at `time` seconds, against the visible percent.
package ad.data;

public class ViewableItem extends BaseStat {
    public final float time;

    public ViewableItem(String type, String url, int percent, float time) {
        super(type, url, percent, 0);
        this.time = time;
    }

    public float getTime() {
        return time;
    }

    public boolean firesWhenVisible() {
        return firesWhenVisible;
    }
}
