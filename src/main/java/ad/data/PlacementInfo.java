/*
 * Holds a placement built from ad content, adding a second title, a second rating and an enabled
 * flag; createFrom fills a new one from a companion banner by copying shared fields.
 */
package ad.data;

public class PlacementInfo extends ExtendedAdContent {

    public String title2;
    public float rating2;
    public boolean enabled;

    public String getTitle2() {
        return this.title2;
    }

    public float getRating2() {
        return this.rating2;
    }

    public void setRating2(float v) {
        this.rating2 = v;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public void setTitle2(String value) {
        this.title2 = value;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public static PlacementInfo create() {
        return new PlacementInfo();
    }

    public static PlacementInfo createFrom(CompanionBanner banner) {
        PlacementInfo banner2 = PlacementInfo.create();
        banner2.setUserAgent(banner.getUserAgent());
        // The banner's HTML resource is stored in title2.
        banner2.setTitle2(banner.getHtmlResource());
        AdRegistry map = banner2.getRegistry();
        // Entries are added into the registry the new object already owns, with 0.0F as the second
        // argument; the banner's registry object itself is not assigned.
        map.addAll(banner.getRegistry(), 0.0F);
        banner2.description = banner.description;
        return banner2;
    }
}
