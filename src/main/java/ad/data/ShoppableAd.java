/*
 * AdContent with videoUrl fixed to "shoppable", carrying a label and a timestamp supplied by the
 * caller.
 */
package ad.data;

public class ShoppableAd extends AdContent {

    public final String label;
    public final long timestamp;

    public ShoppableAd(String label, long timestamp) {
        this.timestamp = timestamp;
        this.videoUrl = "shoppable";
        this.label = label;
    }


    public static ShoppableAd create(String label, long timestamp) {
        return new ShoppableAd(label, timestamp);
    }
}
