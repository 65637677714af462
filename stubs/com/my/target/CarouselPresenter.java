// Stand-in for the myTarget SDK's internal carousel presenter type and its listener (shown, clicked, first seen).
package com.my.target;

import ad.data.AdContent;

public interface CarouselPresenter {
    interface Listener {
        void onCardShown(AdContent content);

        void onCardClicked(AdContent content, int index);

        void onCardSeen(AdContent content);
    }
}
