/*
 * Carries one companion banner's data: HTML or static resource, click and tracking URLs, size,
 * bitrate, file size, API framework and creative type. These are filled in through setters, with
 * getters only for the two resources.
 */
package ad.data;

public class CompanionBanner extends AdContent {
    public String trackingUrl2;
    public String htmlResource;
    public String staticResource;
    public String clickUrl;
    public int width2;
    public int height2;
    public int bitrate;
    public int fileSize;
    public String apiFramework;
    public String creativeType;

    /**
     * Every instance, including those from create(), starts with videoUrl set to "companion" in
     * place of the inherited value.
     */
    public CompanionBanner() {
        videoUrl = "companion";
    }

    public static CompanionBanner create() {
        return new CompanionBanner();
    }

    public void setHtmlResource(String htmlResource) {
        this.htmlResource = htmlResource;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setTrackingUrl2(String trackingUrl2) {
        this.trackingUrl2 = trackingUrl2;
    }

    public void setStaticResource(String s) {
        this.staticResource = s;
    }

    public String getHtmlResource() {
        return htmlResource;
    }

    public String getStaticResource() {
        return staticResource;
    }

    /**
     * Numeric setters store any int as given, including zero or negative; no range check is made
     * here.
     */
    public void setHeight2(int parseInt) {
        this.height2 = parseInt;
    }

    public void setWidth2(int parseInt) {
        this.width2 = parseInt;
    }

    public void setFileSize(int parseInt) {
        this.fileSize = parseInt;
    }

    public void setBitrate(int parseInt) {
        this.bitrate = parseInt;
    }

    public void setApiFramework(String value) {
        this.apiFramework = value;
    }

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }
}
