/*
 * Lets whoever owns a StatTracker remove it by passing the tracker itself.
 */
package com.my.target;

public interface StatTrackerHost {
    ViewabilityUtils.a_2 a();

    void remove(StatTracker item);
}
