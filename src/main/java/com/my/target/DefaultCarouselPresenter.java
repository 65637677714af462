package com.my.target;

import ad.data.AdContent;

import java.util.ArrayList;
import java.util.List;

public class DefaultCarouselPresenter implements n0_2, d_2.a_2 {
    public final d_2 container;
    public final boolean[] seenPositions;
    public final List<AdContent> cards;
    public final n0_2.a_2 listener;
    public final List<AdContent> shownCards;

    public static n0_2 create(d_2 container, List<AdContent> list, n0_2.a_2 listener) {
        return new DefaultCarouselPresenter(container, list, listener);
    }

    public DefaultCarouselPresenter(d_2 container, List<AdContent> list, n0_2.a_2 listener) {
        this.container = container;
        this.listener = listener;
        // Copied, so index lookups in a(int[]) always use the list as given here.
        this.cards = new ArrayList(list);
        // One flag per initial item, so each position is reported at most once.
        this.seenPositions = new boolean[list.size()];
        this.shownCards = new ArrayList();
        container.setListener(this);
    }

    @Override
    public void a(AdContent adContent) {
        // Matched by equals, so each content reaches listener.d only once.
        if (!this.shownCards.contains(adContent)) {
            this.listener.d(adContent);
            this.shownCards.add(adContent);
        }
    }

    @Override
    public void b(AdContent adContent, boolean report, int position, int index) {
        // Reports only when container.a accepts the position; otherwise it asks container.b.
        if (this.container.a(position)) {
            if (report) {
                this.listener.b(adContent, index);
            }
        } else {
            this.container.b(position);
        }
    }

    @Override
    public void a(int[] positions) {
        for (int i : positions) {
            // Negative or out-of-range positions are ignored.
            if (i >= 0) {
                boolean[] seen = this.seenPositions;
                if (i < seen.length && !seen[i]) {
                    seen[i] = true;
                    this.listener.a(this.cards.get(i));
                }
            }
        }
    }
}
