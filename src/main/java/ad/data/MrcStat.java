/*
 * Stat record of type "mrcStat" that adds a ratio, an enabled flag and a mutable float value to
 * the type, token and timing fields held by BaseStat.
 */
package ad.data;

public class MrcStat extends BaseStat {

    public final float ratio;
    public final boolean enabled;
    /**
     * Starts at 0 and is the only field here that can change after construction, through setValue.
     */
    public float value = 0.0f;

    public MrcStat(String type, String adToken, float ratio, int percent1sTime, boolean enabled, int impressionTime) {
        super(type, adToken, percent1sTime, impressionTime);
        this.ratio = ratio;
        this.enabled = enabled;

    }

    public static MrcStat create(String adToken, float ratio, int percent1sTime, boolean enabled, int impressionTime) {
        // Fixes the type to "mrcStat"; the remaining arguments pass through unchanged.
        return new MrcStat("mrcStat", adToken, ratio, percent1sTime, enabled, impressionTime);
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
