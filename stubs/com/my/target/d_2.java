// Stand-in for the myTarget SDK's internal carousel container: a(pos) tells whether a card position is
// fully on screen, b(pos) brings it there; a_2 is what it reports to (shown, clicked, first visible positions).
package com.my.target;

import ad.data.AdContent;

public interface d_2 {
    void setListener(a_2 listener);

    boolean a(int position);

    void b(int position);

    interface a_2 {
        void a(AdContent content);

        void b(AdContent content, boolean report, int position, int index);

        void a(int[] positions);
    }
}
