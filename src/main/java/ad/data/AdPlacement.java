/*
 * Holds the mutable state of one ad slot as public fields with plain getters and setters, along
 * with a list of child placements and a list of tracker stats. Int and float fields that start at
 * -1 mean not set, and Boolean flags stay null until set, so callers can tell an unset value from
 * false or zero. Each instance builds its own AdRegistry config when it is constructed. Trackers
 * are filtered by type on demand, and the banner list can be replaced, appended to or copied.
 */
package ad.data;

import com.my.target.j_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runtime slot for an ad.
 */
public final class AdPlacement {

    public final String key;
    public final String kind;
    /**
     * Child placements in insertion order; addChild appends without checking for duplicates or
     * null, and getChildren returns this live list.
     */
    public final ArrayList children = new ArrayList();
    /**
     * Filled by addTracker; findTrackers casts every element to BaseStat, so only BaseStat objects
     * belong here.
     */
    public final ArrayList trackers = new ArrayList();
    /**
     * Built once per placement in the constructor from DefaultSettings.DEFAULT, and final, so it
     * is never replaced.
     */
    public final AdRegistry config;
    public boolean active;
    /**
     * Assigned only by direct field access; addChild does not set it on the added child.
     */
    public AdPlacement parent;
    public boolean paused;
    // Boolean properties stay null until set.
    public Boolean cached;
    public Boolean visible;
    public Boolean closeable;
    public Boolean fullscreen;
    public Boolean autoPlay;
    public Boolean replayable;
    public Boolean pausable;
    public Boolean looped;
    public Boolean expandable;
    public Boolean hidden;
    public Boolean ready;
    public Boolean clickable;
    public j_2 statistics;
    public String url;
    public int position;
    public int limit;
    public int priority;
    public int duration;
    public int rank;
    public int sequence;
    /**
     * Null until set; addBanners adopts the first list it is given instead of copying it.
     */
    public ArrayList banners;
    public ArrayList videoBanners;
    public String title;
    public float startTime;
    public float endTime;
    public float progress;
    public AdBanner nativeAd;

    /**
     * Sets the unset marker -1 on every int and float field except priority, which keeps the Java
     * default 0, then stores kind and key.
     */
    public AdPlacement(String key, String kind) {
        position = -1;
        limit = -1;
        duration = -1;
        rank = -1;
        sequence = -1;
        startTime = -1.0f;
        endTime = -1.0f;
        progress = -1.0f;
        config = AdRegistry.create(DefaultSettings.DEFAULT);
        this.kind = kind;
        this.key = key;
    }

    public static AdPlacement create(String key, String kind) {
        return new AdPlacement(key, kind);
    }

    /**
     * Creates a placement whose kind is null.
     */
    public static AdPlacement createSimple(String key) {
        return create(key, null);
    }

    public void setPosition(int value) {
        this.position = value;
    }

    public void setCached(Boolean value) {
        this.cached = value;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public void setBanners(ArrayList value) {
        this.banners = value;
    }

    public void setActive(boolean value) {
        this.active = value;
    }

    public Boolean getVisible() {
        return this.visible;
    }

    public void setCloseable(Boolean value) {
        this.closeable = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public float getProgress() {
        return this.progress;
    }

    public void setPriority(int value) {
        this.priority = value;
    }

    public void setLooped(Boolean value) {
        this.looped = value;
    }

    public Boolean getCached() {
        return this.cached;
    }

    public void setRank(int value) {
        this.rank = value;
    }

    public void setHidden(Boolean value) {
        this.hidden = value;
    }

    public Boolean getCloseable() {
        return this.closeable;
    }

    public void setReady(Boolean value) {
        this.ready = value;
    }

    public Boolean getLooped() {
        return this.looped;
    }

    public void setReplayable(Boolean value) {
        this.replayable = value;
    }

    public Boolean getHidden() {
        return this.hidden;
    }

    public void setPausable(Boolean value) {
        this.pausable = value;
    }

    public Boolean getReady() {
        return this.ready;
    }

    public void setAutoPlay(Boolean value) {
        this.autoPlay = value;
    }

    public Boolean getReplayable() {
        return this.replayable;
    }

    public void setFullscreen(Boolean value) {
        this.fullscreen = value;
    }

    public Boolean getPausable() {
        return this.pausable;
    }

    public void setExpandable(Boolean value) {
        this.expandable = value;
    }

    public int getPriority() {
        return this.priority;
    }

    public AdRegistry getConfig() {
        return this.config;
    }

    public int getRank() {
        return this.rank;
    }

    public int getSequence() {
        return this.sequence;
    }

    public ArrayList getChildren() {
        return this.children;
    }

    public ArrayList getVideoBanners() {
        return this.videoBanners;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public String getTitle() {
        return this.title;
    }

    public Boolean getFullscreen() {
        return this.fullscreen;
    }

    public Boolean getAutoPlay() {
        return this.autoPlay;
    }

    public boolean isActive() {
        return this.active;
    }

    public int getDuration() {
        return this.duration;
    }

    public j_2 getStatistics() {
        return this.statistics;
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * Builds a new list of the trackers whose getType equals type, in insertion order; e.g.
     * trackers of types click, show, click asked for click yield the two click trackers. A null
     * type throws because equals is called on it.
     */
    public ArrayList findTrackers(String type) {
        ArrayList filtered = new ArrayList();
        Iterator iter = this.trackers.iterator();
        while (iter.hasNext()) {
            BaseStat otherTracker = (BaseStat) iter.next();
            if (type.equals(otherTracker.getType())) {
                filtered.add(otherTracker);
            }
        }
        return filtered;
    }

    /**
     * Returns a shallow copy, so callers can add or remove banners without changing this
     * placement's list, or null when no list has been set.
     */
    public ArrayList copyBanners() {
        if (this.banners != null) {
            return new ArrayList(this.banners);
        }
        return null;
    }

    public AdBanner getNativeAd() {
        return this.nativeAd;
    }

    public void setProgress(float value) {
        this.progress = value;
    }

    public AdPlacement getParent() {
        return this.parent;
    }

    public void setSequence(int value) {
        this.sequence = value;
    }

    public Boolean getExpandable() {
        return this.expandable;
    }

    public void setStatistics(j_2 value) {
        this.statistics = value;
    }

    public float getStartTime() {
        return this.startTime;
    }

    public void setClickable(Boolean value) {
        this.clickable = value;
    }

    public float getEndTime() {
        return this.endTime;
    }

    /**
     * With no list held yet, the given list itself becomes the banner list (null leaves it null),
     * so it is shared with the caller afterwards; otherwise a non-null list is appended in order.
     */
    public void addBanners(ArrayList value) {
        if (this.banners == null) {
            this.banners = value;
        } else if (value != null) {
            this.banners.addAll(value);
        }
    }

    public void setNativeAd(AdBanner value) {
        this.nativeAd = value;
    }

    public void addChild(AdPlacement value) {
        this.children.add(value);
    }

    public void addTracker(BaseStat value) {
        this.trackers.add(value);
    }

    public String getUrl() {
        return this.url;
    }

    public void setStartTime(float value) {
        this.startTime = value;
    }

    public void setDuration(int value) {
        this.duration = value;
    }

    public void setVisible(Boolean value) {
        this.visible = value;
    }

    public void setVideoBanners(ArrayList value) {
        this.videoBanners = value;
    }

    public void setPaused(boolean value) {
        this.paused = value;
    }

    public Boolean getClickable() {
        return this.clickable;
    }

    public void setEndTime(float value) {
        this.endTime = value;
    }
}
