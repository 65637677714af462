// Stand-in for the OMID SDK's (partner build "corpmailru") registry of ad sessions: one per process.
package com.iab.omid.library.corpmailru.b;

import com.iab.omid.library.corpmailru.adsession.AdSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class AdSessionRegistry {
    private static final AdSessionRegistry INSTANCE = new AdSessionRegistry();

    private final ArrayList<AdSession> sessions = new ArrayList<>();

    public static AdSessionRegistry getInstance() {
        return INSTANCE;
    }

    public void add(AdSession session) {
        sessions.add(session);
    }

    public void remove(AdSession session) {
        sessions.remove(session);
    }

    public Collection<AdSession> getAdSessions() {
        return Collections.unmodifiableList(new ArrayList<>(sessions));
    }
}
