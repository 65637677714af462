// Stand-in for the myTarget SDK's internal carousel presenter type and its listener (shown, clicked, first seen).
package com.my.target;

import ad.data.AdContent;

public interface n0_2 {
    interface a_2 {
        void d(AdContent content);

        void b(AdContent content, int index);

        void a(AdContent content);
    }
}
