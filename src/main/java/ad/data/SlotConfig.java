/*
 * Immutable value object describing one slot: an identifier, a weight, an enabled flag, an
 * optional limit and a format object, all set once in the constructor.
 */
package ad.data;

import com.my.target.AdClickTracker;

public final class SlotConfig {
    public final String slotId;
    public final double weight;
    public final boolean enabled;
    /**
     * Boxed Integer, so a null limit can be passed.
     */
    public final Integer limit;
    public final AdClickTracker format;

    public SlotConfig(String slotId, double weight, boolean enabled, Integer limit, AdClickTracker format) {
        this.slotId = slotId;
        this.weight = weight;
        this.enabled = enabled;
        this.limit = limit;
        this.format = format;
    }

    public static SlotConfig create(String slotId, double weight, boolean enabled, Integer limit, AdClickTracker format) {
        return new SlotConfig(slotId, weight, enabled, limit, format);
    }
}
