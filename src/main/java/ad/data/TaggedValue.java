/*
 * Pairs a value with the DefaultSettings given as its source; neither reference can change.
 */
package ad.data;

public final class TaggedValue {
    public final Object value;
    public final DefaultSettings source;

    public TaggedValue(Object value, DefaultSettings source) {
        this.value = value;
        this.source = source;
    }
}
