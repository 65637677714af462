/*
 * Adds companion-image, reward, closable and playable attributes to AdContent and changes the
 * default layout. Its constructor implicitly runs AdContent's no-arg constructor first, so the
 * sink is DefaultSettings.DEFAULT, and then the layout is moved from DEFAULT to EXTENDED.
 */
package ad.data;

import com.my.target.AdClickTracker;

public abstract class ExtendedAdContent extends AdContent {

    public AdClickTracker companionImage;
    public float reward;
    public boolean closable;
    public boolean playable;

    public ExtendedAdContent() {
        // Both flags start true, unlike the Java default of false, so subclasses and callers must
        // clear them explicitly.
        playable = true;
        closable = true;
        layout = DisplayMode.EXTENDED;
    }

    public float getReward() {
        return reward;
    }

    public AdClickTracker getCompanionImage() {
        return companionImage;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isPlayable() {
        return playable;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public void setCompanionImage(AdClickTracker companionImage) {
        this.companionImage = companionImage;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }

    public void setPlayable(boolean playable) {
        this.playable = playable;
    }
}
