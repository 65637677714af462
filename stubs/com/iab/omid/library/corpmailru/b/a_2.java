// Stand-in for the OMID SDK's (partner build "corpmailru") registry of ad sessions: one per process.
package com.iab.omid.library.corpmailru.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private final ArrayList<com.iab.omid.library.corpmailru.adsession.a_2> sessions = new ArrayList<>();

    public static a_2 a() {
        return INSTANCE;
    }

    public void add(com.iab.omid.library.corpmailru.adsession.a_2 session) {
        sessions.add(session);
    }

    public void remove(com.iab.omid.library.corpmailru.adsession.a_2 session) {
        sessions.remove(session);
    }

    public Collection<com.iab.omid.library.corpmailru.adsession.a_2> c() {
        return Collections.unmodifiableList(new ArrayList<>(sessions));
    }
}
