/*
 * Three-way float comparison that treats differences within 1e-6 as equal; for example,
 * compare(1.0f, 1.0000005f) returns 0.
 */
package ad.data;

public abstract class FloatCompare {

    public static int compare(float a, float b) {
        float diff = a - b;
        if (diff > 1.0E-6f) {
            return 1;
        }
        if (diff < -1.0E-6f) {
            return -1;
        }
        return 0;
    }
}
