package com.my.target;

import ad.data.AdContent;

import java.util.ArrayList;
import java.util.List;

public class DefaultCarouselPresenter implements n0_2, d_2.a_2 {
    public final d_2 a;
    public final boolean[] c;
    public final List<AdContent> e;
    public final n0_2.a_2 b;
    public final List<AdContent> d;

    public static n0_2 c(d_2 container, List<AdContent> list, n0_2.a_2 listener) {
        return new DefaultCarouselPresenter(container, list, listener);
    }

    public DefaultCarouselPresenter(d_2 container, List<AdContent> list, n0_2.a_2 listener) {
        this.a = container;
        this.b = listener;
        // Copied, so index lookups in a(int[]) always use the list as given here.
        this.e = new ArrayList(list);
        // One flag per initial item, so each position is reported at most once.
        this.c = new boolean[list.size()];
        this.d = new ArrayList();
        container.setListener(this);
    }

    @Override
    public void a(AdContent adContent) {
        // Matched by equals, so each content reaches b.d only once.
        if (!this.d.contains(adContent)) {
            this.b.d(adContent);
            this.d.add(adContent);
        }
    }

    @Override
    public void b(AdContent adContent, boolean report, int position, int index) {
        // Reports only when a.a accepts the position; otherwise it asks a.b.
        if (this.a.a(position)) {
            if (report) {
                this.b.b(adContent, index);
            }
        } else {
            this.a.b(position);
        }
    }

    @Override
    public void a(int[] positions) {
        for (int i : positions) {
            // Negative or out-of-range positions are ignored.
            if (i >= 0) {
                boolean[] seen = this.c;
                if (i < seen.length && !seen[i]) {
                    seen[i] = true;
                    this.b.a(this.e.get(i));
                }
            }
        }
    }
}
