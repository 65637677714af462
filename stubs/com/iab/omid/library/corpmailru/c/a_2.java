// Stand-in for the OMID SDK's (partner build "corpmailru", bundled in myTarget) view-processor interface:
// a(View) gives a view's state JSON, a(View, JSONObject, a_3, boolean) walks the children, handing each
// to the a_3 callback with the processor for it.
package com.iab.omid.library.corpmailru.c;

import android.view.View;

import org.json.JSONObject;

public interface a_2 {
    JSONObject a(View view);

    void a(View view, JSONObject state, a_3 callback, boolean z);

    interface a_3 {
        void a(View view, a_2 processor, JSONObject state);
    }
}
