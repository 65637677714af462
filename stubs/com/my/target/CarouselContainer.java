// Stand-in for the myTarget SDK's internal carousel container: isCompletelyVisible(pos) tells whether a card
// position is fully on screen, scrollToCard(pos) brings it there; Listener is what it reports to (shown,
// clicked, visible positions).
package com.my.target;

import ad.data.AdContent;

public interface CarouselContainer {
    void setListener(Listener listener);

    boolean isCompletelyVisible(int position);

    void scrollToCard(int position);

    interface Listener {
        void onCardShown(AdContent content);

        void onCardClicked(AdContent content, boolean report, int position, int index);

        void onCardsVisible(int[] positions);
    }
}
