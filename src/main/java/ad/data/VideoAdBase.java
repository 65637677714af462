/*
 * Holds the mutable state of a video ad on top of AdContent: playback flags, volume, skip and
 * close timing, UI labels, companion banners, and references to placement, timeline, click
 * tracker, banner source and media callback. Fields are public and are set either directly or
 * through setters that store values unchecked. getCtaText prefers the placement's value over the
 * inherited call-to-action text.
 */
package ad.data;

import java.util.ArrayList;

import com.my.target.AdClickTracker;

public abstract class VideoAdBase extends AdContent {
    public boolean isFinished = false;
    /**
     * A new ad starts skippable, muted, auto-playing and fullscreen, with the close control
     * visible and replay allowed.
     */
    public boolean isSkippable = true;
    public boolean isMuted = true;
    public boolean isAutoPlay = true;
    public boolean isFullscreen = true;
    public boolean isCloseVisible = true;
    public boolean isPaused = false;
    public boolean isSeeking = false;
    public boolean isBuffering = false;
    public boolean isReplayable = true;
    public float volume = 0.0f;
    /**
     * Both timings start at -1 and keep that value until set; the setters accept any float,
     * including negatives.
     */
    public float skipAfterSeconds = -1.0f;
    public float closeDelay = -1.0f;
    public int adIndex = 0;
    public String closeLabel = "Close";
    public String replayLabel = "Replay";
    /**
     * Contains a %d placeholder, so passing it to String.format with 5 would give "Ad can be
     * skipped after 5s"; a replacement needs a compatible placeholder.
     */
    public String skipMessage = "Ad can be skipped after %ds";

    public AdBannerSource bannerSource = null;
    public Placement placement;
    public AdTimeline timeline;
    public AdClickTracker clickTracker;
    public AdMediaCallback mediaCallback = null;

    /**
     * The list reference is final, but its contents grow through addCompanionBanner, which accepts
     * duplicates and null.
     */
    public final ArrayList<CompanionBanner> companionBanners = new ArrayList<>();
    public final ArrayList<Object> pendingTrackers = new ArrayList<>();

    public void setBannerSource(AdBannerSource source) {
        this.bannerSource = source;
    }

    public void addCompanionBanner(CompanionBanner banner) {
        companionBanners.add(banner);
    }

    public void setPlacement(Placement placement) {
        this.placement = placement;
    }

    public void setTimeline(AdTimeline timeline) {
        this.timeline = timeline;
    }

    public boolean isCloseVisible() {
        return isCloseVisible;
    }

    public boolean isReplayable() {
        return isReplayable;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setClickTracker(AdClickTracker clickTracker) {
        this.clickTracker = clickTracker;
    }

    /**
     * Reads and writes isAutoPlay, which is separate from the inherited autoPlay field that
     * AdDuplicate.copyOf copies.
     */
    public boolean isAutoPlay2() {
        return isAutoPlay;
    }

    public void setSkipAfterSeconds(float skipAfterSeconds) {
        this.skipAfterSeconds = skipAfterSeconds;
    }

    public void setCloseDelay(float closeDelay) {
        this.closeDelay = closeDelay;
    }

    public void setCloseVisible(boolean isCloseVisible) {
        this.isCloseVisible = isCloseVisible;
    }

    public void setReplayable(boolean isReplayable) {
        this.isReplayable = isReplayable;
    }

    public void setAutoPlay2(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
    }

    @Override
    public String getCtaText() {
        // Goes through getPlacement, so a subclass override decides which placement supplies the
        // text; with no placement, AdContent's text is used.
        Placement placement = getPlacement();
        if (placement != null)
            return placement.getValue();
        return super.getCtaText();
    }

    public boolean isFinished() {
        return isFinished;
    }

    public boolean isSkippable() {
        return isSkippable;
    }

    public boolean isMuted() {
        return isMuted;
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    public void setFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public void setSkippable(boolean isSkippable) {
        this.isSkippable = isSkippable;
    }

    public void setMuted(boolean isMuted) {
        this.isMuted = isMuted;
    }

    public void setFullscreen(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
    }

    public void setCloseLabel(String closeLabel) {
        this.closeLabel = closeLabel;
    }

    public void setSkipMessage(String skipMessage) {
        this.skipMessage = skipMessage;
    }

    public void setReplayLabel(String replayLabel) {
        this.replayLabel = replayLabel;
    }

    public float getVolume() {
        return volume;
    }

    public String getCloseLabel() {
        return closeLabel;
    }

    public String getSkipMessage() {
        return skipMessage;
    }

    public ArrayList<CompanionBanner> getCompanionBanners() {
        // Returns a new list on each call, so adding or removing there leaves this ad's list
        // unchanged, though the banner objects are shared.
        return new ArrayList<>(companionBanners);
    }

    public Placement getPlacement() {
        return placement;
    }

    public int getAdIndex() {
        // There is no setter here; adIndex stays 0 unless the field is assigned directly.
        return adIndex;
    }

    public AdClickTracker getClickTracker() {
        return clickTracker;
    }

    public String getReplayLabel() {
        return replayLabel;
    }

    public void setMediaCallback(AdMediaCallback mediaCallback) {
        this.mediaCallback = mediaCallback;
    }
}
