/*
 * Serves as a top-level view processor whose own state is a rectangle built from zero coordinates
 * and whose children are the distinct root windows of the registry's shown ad views. When asked to
 * visit children, it gathers those root views afresh, ordered ascending by z, and hands each to
 * the callback paired with the delegate processor.
 */
package com.iab.omid.library.corpmailru.c;

import android.view.View;

import com.iab.omid.library.corpmailru.d.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class RootViewsProcessor implements ViewProcessor {

    private final ViewProcessor delegate;

    public RootViewsProcessor(ViewProcessor delegate) {
        this.delegate = delegate;
    }

    /**
     * Collects the distinct root views of the sessions' views that are shown, ordered ascending
     * by z; empty when the registry is null.
     */
    ArrayList<View> getRootViews() {
        ArrayList<View> arrayList = new ArrayList<>();
        com.iab.omid.library.corpmailru.b.AdSessionRegistry registry = com.iab.omid.library.corpmailru.b.AdSessionRegistry.getInstance();
        if (registry != null) {
            Collection<com.iab.omid.library.corpmailru.adsession.AdSession> sessions = registry.getAdSessions();
            // Identity-keyed, so two root views count as duplicates only when they are the same
            // object; the size argument is just a capacity hint.
            IdentityHashMap identityHashMap = new IdentityHashMap((sessions.size() * 2) + 3);
            for (com.iab.omid.library.corpmailru.adsession.AdSession session : sessions) {
                View view = session.getAdView();
                if (view != null && ViewUtils.isShown(view)) {
                    View rootView = view.getRootView();
                    if (rootView != null && !identityHashMap.containsKey(rootView)) {
                        identityHashMap.put(rootView, rootView);
                        float rootOrder = ViewUtils.getZ(rootView);
                        // keep the list sorted ascending by z, inserting after equal entries
                        int size = arrayList.size();
                        // Example: existing z values [0, 2, 2] and a new z of 2 leave size at 3,
                        // appending after both; a new z of 1 steps back to size 1.
                        while (size > 0 && ViewUtils.getZ(arrayList.get(size - 1)) > rootOrder) {
                            size--;
                        }
                        arrayList.add(size, rootView);
                    }
                }
            }
        }
        return arrayList;
    }

    @Override
    public JSONObject getState(View view) {
        return com.iab.omid.library.corpmailru.d.JsonUtils.viewRect(0, 0, 0, 0);
    }

    @Override
    public void visitChildren(View view, JSONObject state, ViewProcessor.ChildVisitor callback, boolean z) {
        Iterator<View> it = getRootViews().iterator();
        while (it.hasNext()) {
            // Each root view is paired with the delegate rather than this processor, so the
            // delegate handles everything below the roots.
            callback.visit(it.next(), this.delegate, state);
        }
    }
}
