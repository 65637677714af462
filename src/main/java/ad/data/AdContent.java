/*
 * Mutable data holder for one ad's creative and display attributes: text, links, media URLs,
 * dimensions, playback flags and click trackers, each read and written through plain getters and
 * setters. Every instance is bound to one DefaultSettings sink. At construction it builds its own
 * AdRegistry from that sink and shares the process-wide AdSettings instance. ExtendedAdContent and
 * its subclasses only adjust defaults and add fields. The one method with logic is
 * getCallToActionLabel, which derives a button label from callToAction and adType.
 */
package ad.data;

import com.my.target.AdClickTracker;

public abstract class AdContent {

    /**
     * Taken from the AdSettings singleton when the instance is created, so every AdContent refers
     * to the same settings object.
     */
    public final AdSettings settings = AdSettings.getInstance();
    /**
     * Built per instance in the constructor from logSink, so each ad gets its own registry tied to
     * its own sink.
     */
    public final AdRegistry registry;
    public final DefaultSettings logSink;

    /**
     * These string fields start as "" rather than null, so reading them without a prior set yields
     * an empty string. callToAction, category, imageUrl, title, domain, description, ctaText and
     * disclaimer start as null instead.
     */
    public String bundleId = "";
    public String callToAction;
    public String packageName = "";
    public String bundleName = "";
    public String trackingUrl = "";
    public float rating;
    public int position;
    public String deepLink = "";
    public String fallbackUrl = "";
    public String shortDescription = "";
    /**
     * Defaults to "web". getCallToActionLabel compares this value with "store" to choose its
     * fallback label.
     */
    public String adType = "web";
    public String category;
    public String brand = "";
    public AdClickTracker preview;
    public AdClickTracker endCard;
    /**
     * Starts as DEFAULT here; ExtendedAdContent switches it to EXTENDED in its own constructor.
     */
    public DisplayMode layout = DisplayMode.DEFAULT;
    public boolean autoPlay = false;
    public boolean allowSkip = false;
    public boolean hasRewards = false;
    /**
     * Starts at 0 and changes only through setLoadAttempts; nothing in this class increments it.
     */
    public int loadAttempts = 0;
    public int width;
    public int height;
    /**
     * Left at the float default 0.0 until setScale is called, as are rating, width, height and
     * position.
     */
    public float scale;
    public String videoUrl = "";
    public String userAgent = "";
    public String imageUrl;
    public String title;
    public String domain;
    public String description;
    public String ctaText;
    public com.my.target.j_2 videoConfig;
    public AdBanner banner;
    public String disclaimer;
    /**
     * Defaults to true, so reporting stays on unless setShouldReport(false) is called.
     */
    public boolean shouldReport = true;

    public AdContent() {
        // Delegates so that field initializers and registry creation happen in one place, always
        // with DefaultSettings.DEFAULT as the sink.
        this(DefaultSettings.DEFAULT);
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShouldReport(boolean shouldReport) {
        this.shouldReport = shouldReport;
    }

    public AdContent(DefaultSettings logSink) {
        this.logSink = logSink;
        // The registry is created from the same sink stored just above, so logging from the
        // registry and from this ad goes to one place.
        this.registry = AdRegistry.create(logSink);
    }

    public final DefaultSettings getLogSink() {
        return logSink;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public String getTitle() {
        return title;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public DisplayMode getLayout() {
        return layout;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    /**
     * An explicit callToAction, even an empty string, always wins. Otherwise the label depends on
     * adType: "store" gives "Install", and anything else gives "Visit". With the defaults,
     * callToAction null and adType "web", the result is "Visit".
     */
    public String getCallToActionLabel() {
        if (this.callToAction != null) {
            return this.callToAction;
        } else if ("store".equals(this.adType)) {
            return "Install";
        } else {
            return "Visit";
        }
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public String getDomain() {
        return domain;
    }

    public void setShortDescription(String shortDesc) {
        this.shortDescription = shortDesc;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public float getScale() {
        return scale;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getHeight() {
        return height;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public AdClickTracker getEndCard() {
        return endCard;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public AdClickTracker getPreview() {
        return preview;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public com.my.target.j_2 getVideoConfig() {
        return videoConfig;
    }

    public String getAdType() {
        return adType;
    }

    public AdBanner getBanner() {
        return banner;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setLoadAttempts(int loadAttempts) {
        this.loadAttempts = loadAttempts;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setVideoConfig(com.my.target.j_2 videoConfig) {
        this.videoConfig = videoConfig;
    }

    public float getRating() {
        return rating;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public AdRegistry getRegistry() {
        return registry;
    }

    public void setLayout(DisplayMode layout) {
        this.layout = layout;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public void setBanner(AdBanner banner) {
        this.banner = banner;
    }

    public void setEndCard(AdClickTracker endCard) {
        this.endCard = endCard;
    }

    public void setHasRewards(boolean hasRewards) {
        this.hasRewards = hasRewards;
    }

    public String getBrand() {
        return brand;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public void setPreview(AdClickTracker preview) {
        this.preview = preview;
    }

    public void setAllowSkip(boolean allowSkip) {
        this.allowSkip = allowSkip;
    }

    public int getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }

    public boolean hasRewards() {
        return hasRewards;
    }

    public boolean isAllowSkip() {
        return allowSkip;
    }

    public boolean shouldReport() {
        return shouldReport;
    }

    public AdSettings getSettings() {
        return settings;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
