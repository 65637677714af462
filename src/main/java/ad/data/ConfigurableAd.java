/*
 * Extended ad that can also carry a list of duplicate entries, a follow-up ad, a cover tracker, a
 * click count and an optional AdSlot. Its auto-load behaviour depends on two pieces of state: the
 * autoLoad flag and whether a slot has been assigned. Each instance also creates its own AdSection
 * when it is constructed.
 */
package ad.data;

import java.util.ArrayList;
import java.util.List;

import com.my.target.AdClickTracker;

public class ConfigurableAd extends ExtendedAdContent {

    /**
     * Raw list filled through addItem with AdDuplicate objects. getItems returns this same list,
     * not a copy, so callers that change it change the ad's state.
     */
    public final List items = new ArrayList();
    public String placementId;
    /**
     * Ad to continue with after this one; it stays null until setNextAd is called.
     */
    public ExtendedAdContent nextAd;
    public AdClickTracker cover;
    public int clickCount;
    /**
     * Defaults to true. It takes effect only while adSlot is null, as isAutoLoad shows.
     */
    public boolean autoLoad = true;
    public boolean ready = false;
    /**
     * Created once per instance and final, so the section object is never swapped, although its
     * contents may change.
     */
    public final AdSection section = AdSection.create();
    public AdSlot adSlot;

    public static ConfigurableAd create() {
        return new ConfigurableAd();
    }

    public String getPlacementId() {
        return placementId;
    }

    public ExtendedAdContent getNextAd() {
        return nextAd;
    }

    public List getItems() {
        return items;
    }

    public AdSection getSection() {
        return section;
    }

    public int getClickCount() {
        return clickCount;
    }

    public AdSlot getAdSlot() {
        return adSlot;
    }

    public boolean isAutoLoad() {
        // an assigned slot disables auto loading
        if (adSlot != null) {
            return false;
        }
        // Without a slot the stored flag decides. For example, setAutoLoad(true) with no slot
        // gives true, but the same flag with a slot set gives false.
        return autoLoad;
    }

    public boolean isReady() {
        return ready;
    }

    public void setNextAd(ExtendedAdContent nextAd) {
        this.nextAd = nextAd;
    }

    public void addItem(AdDuplicate adDuplicate) {
        items.add(adDuplicate);
    }

    public void setAdSlot(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setCover(AdClickTracker cover) {
        this.cover = cover;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public AdClickTracker getCover() {
        return cover;
    }


}
