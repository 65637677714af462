/*
 * Plain holder pairing a value and its text with an index, an enabled flag and a locked flag.
 */
package ad.data;

public class OptionalValue {

    public boolean enabled;
    public int index;
    public Object value;
    public String text;
    public boolean locked;

    public OptionalValue() {
        this.enabled = true;
        this.locked = false;
        // An index of -1 marks no position. The value and text start null, enabled starts true and
        // locked starts false.
        this.index = -1;
        this.value = null;
        this.text = null;
    }

    public String getText() {
        return text;
    }

    public int getIndex() {
        return index;
    }

    public Object getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
