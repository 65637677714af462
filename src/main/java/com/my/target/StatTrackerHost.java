package com.my.target;

public interface StatTrackerHost {
    h_2.a_2 a();

    void a(l_2 item);
}
