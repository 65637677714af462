/*
 * Contract for merging an existing value with a newly supplied one into a single result.
 */
package ad.data;

public interface Combiner {
    Object combine(Object existing, Object newValue);
}
