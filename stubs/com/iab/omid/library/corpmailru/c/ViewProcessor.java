// Stand-in for the OMID SDK's (partner build "corpmailru", bundled in myTarget) view-processor interface:
// getState(View) gives a view's state JSON, visitChildren(View, JSONObject, ChildVisitor, boolean) walks the
// children, handing each to the ChildVisitor with the processor for it.
package com.iab.omid.library.corpmailru.c;

import android.view.View;

import org.json.JSONObject;

public interface ViewProcessor {
    JSONObject getState(View view);

    void visitChildren(View view, JSONObject state, ChildVisitor visitor, boolean z);

    interface ChildVisitor {
        void visit(View view, ViewProcessor processor, JSONObject state);
    }
}
