package com.my.target;

public interface a2_2 {
    h_2.a_2 a();

    void a(l_2 item);
}
