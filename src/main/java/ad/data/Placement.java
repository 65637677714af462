/*
 * Record of a key, a value, a label, an optional width and height, and an image tracker, all in
 * final fields. The static create method takes its arguments in the same order as the constructor.
 */
package ad.data;

import com.my.target.AdClickTracker;

public final class Placement {

    public final String key;
    public final String value;
    public final AdClickTracker image;
    public final String label;
    /**
     * Boxed Integers, so width and height may be null; code that unboxes them must check for null
     * first.
     */
    public final Integer width;
    public final Integer height;

    /**
     * Arguments arrive in the order key, value, label, width, height, image, which differs from
     * the order the fields are declared.
     */
    public Placement(String key, String value, String label, Integer width, Integer height, AdClickTracker image) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.width = width;
        this.height = height;
        this.image = image;
    }

    public static Placement create(String key, String value, String label, Integer width, Integer height, AdClickTracker image) {
        return new Placement(key, value, label, width, height, image);
    }
    public String getValue() {
        return value;
    }

}
