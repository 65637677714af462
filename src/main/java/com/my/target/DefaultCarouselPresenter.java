/*
 * Turns carousel container events into deduplicated listener reports. A content is forwarded as
 * shown once per equal value, and a card is reported seen once per position through a flag array
 * sized to the initial list. A click is either forwarded or turned into a scroll request. The
 * constructor registers itself as the container's listener, so events flow from construction on.
 */
package com.my.target;

import ad.data.AdContent;

import java.util.ArrayList;
import java.util.List;

public class DefaultCarouselPresenter implements CarouselPresenter, CarouselContainer.Listener {
    public final CarouselContainer container;
    public final boolean[] seenPositions;
    public final List<AdContent> cards;
    public final CarouselPresenter.Listener listener;
    public final List<AdContent> shownCards;

    public static CarouselPresenter create(CarouselContainer container, List<AdContent> list, CarouselPresenter.Listener listener) {
        return new DefaultCarouselPresenter(container, list, listener);
    }

    public DefaultCarouselPresenter(CarouselContainer container, List<AdContent> list, CarouselPresenter.Listener listener) {
        this.container = container;
        this.listener = listener;
        // Copied, so index lookups in onCardsVisible always use the list as given here.
        this.cards = new ArrayList(list);
        // One flag per card index; flags are only ever set, never cleared, so each position is
        // reported seen at most once for the presenter's lifetime.
        this.seenPositions = new boolean[list.size()];
        this.shownCards = new ArrayList();
        container.setListener(this);
    }

    @Override
    public void onCardShown(AdContent adContent) {
        // Matched by equals, so each content reaches listener.onCardShown only once.
        if (!this.shownCards.contains(adContent)) {
            this.listener.onCardShown(adContent);
            this.shownCards.add(adContent);
        }
    }

    @Override
    public void onCardClicked(AdContent adContent, boolean report, int position, int index) {
        // Reports only when the card is completely visible; otherwise it asks the container to scroll to it.
        if (this.container.isCompletelyVisible(position)) {
            if (report) {
                this.listener.onCardClicked(adContent, index);
            }
        } else {
            this.container.scrollToCard(position);
        }
    }

    @Override
    public void onCardsVisible(int[] positions) {
        for (int i : positions) {
            if (i >= 0) {
                // Negative or out-of-range positions are skipped: with three cards, positions [-1,
                // 0, 5] report only card 0.
                if (i < this.seenPositions.length && !this.seenPositions[i]) {
                    this.seenPositions[i] = true;
                    this.listener.onCardSeen(this.cards.get(i));
                }
            }
        }
    }
}
