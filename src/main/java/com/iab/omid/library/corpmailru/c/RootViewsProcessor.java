package com.iab.omid.library.corpmailru.c;

import android.view.View;

import com.iab.omid.library.corpmailru.d.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class RootViewsProcessor implements a_2 {

    private final a_2 delegate;

    public RootViewsProcessor(a_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Collects the distinct root views of the sessions' views that pass f_2.c, ordered ascending
     * by f_2.a; empty when the registry is null.
     */
    ArrayList<View> getRootViews() {
        ArrayList<View> arrayList = new ArrayList<>();
        com.iab.omid.library.corpmailru.b.a_2 registry = com.iab.omid.library.corpmailru.b.a_2.a();
        if (registry != null) {
            Collection<com.iab.omid.library.corpmailru.adsession.a_2> sessions = registry.c();
            // Identity map used as a set, so a root shared by several sessions is added only once,
            // matched by reference rather than equals.
            IdentityHashMap identityHashMap = new IdentityHashMap((sessions.size() * 2) + 3);
            for (com.iab.omid.library.corpmailru.adsession.a_2 session : sessions) {
                View view = session.d();
                if (view != null && f_2.c(view)) {
                    View rootView = view.getRootView();
                    if (rootView != null && !identityHashMap.containsKey(rootView)) {
                        identityHashMap.put(rootView, rootView);
                        float rootOrder = f_2.a(rootView);
                        // keep the list sorted ascending by f_2.a, inserting after equal entries
                        int size = arrayList.size();
                        while (size > 0 && f_2.a(arrayList.get(size - 1)) > rootOrder) {
                            size--;
                        }
                        arrayList.add(size, rootView);
                    }
                }
            }
        }
        return arrayList;
    }

    @Override // com.iab.omid.library.corpmailru.c.a_2
    public JSONObject a(View view) {
        // Always the same all-zero result, whatever view is passed.
        return com.iab.omid.library.corpmailru.d.b_2.a(0, 0, 0, 0);
    }

    @Override // com.iab.omid.library.corpmailru.c.a_2
    public void a(View view, JSONObject state, a_2.a_3 callback, boolean z) {
        Iterator<View> it = getRootViews().iterator();
        while (it.hasNext()) {
            // Every root is handed to the callback with the delegate as its processor.
            callback.a(it.next(), this.delegate, state);
        }
    }
}
