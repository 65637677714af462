/*
 * Contract for a view showing a time value against a maximum, with color and visibility.
 */
package ad.data;

import android.view.View;

public interface ProgressView {

    View getView();

    void setMaxTime(float maxTime);
    void setTimeChanged(float timeChanged);
    void setColor(int color);
    void setVisible(boolean visible);
}
