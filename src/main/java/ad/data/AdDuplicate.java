/*
 * Holds an ad built by copying another AdContent's display fields, plus a flag recording whether
 * its end card has been shown.
 */
package ad.data;

public class AdDuplicate extends AdContent {
    public boolean endCardShown;

    public AdDuplicate() {
        layout = DisplayMode.DUPLICATE;
    }

    /**
     * This is a shallow copy: each field gets the same reference as the snapshot, so strings and
     * objects are shared. Fields not listed, such as videoUrl, keep a new instance's values,
     * endCardShown starts false, and a null snapshot throws NullPointerException.
     */
    public static AdDuplicate copyOf(AdContent snapshot) {
        AdDuplicate duplicate = new AdDuplicate();
        duplicate.userAgent = snapshot.userAgent;
        duplicate.callToAction = snapshot.callToAction;
        duplicate.adType = snapshot.adType;
        duplicate.imageUrl = snapshot.imageUrl;
        duplicate.title = snapshot.title;
        duplicate.allowSkip = snapshot.allowSkip;
        duplicate.autoPlay = snapshot.autoPlay;
        duplicate.domain = snapshot.domain;
        duplicate.layout = snapshot.layout;
        duplicate.rating = snapshot.rating;
        duplicate.position = snapshot.position;
        duplicate.shortDescription = snapshot.shortDescription;
        duplicate.deepLink = snapshot.deepLink;
        duplicate.fallbackUrl = snapshot.fallbackUrl;

        return duplicate;
    }

    public boolean isEndCardShown() {
        return endCardShown;
    }

    public void setEndCardShown(boolean shown) {
        this.endCardShown = shown;
    }
}
