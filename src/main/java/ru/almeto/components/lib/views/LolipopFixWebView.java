/*
 * All five constructors pass the incoming context through getFixedContext before WebView sees it.
 * The swap therefore applies whether the view is built in code or inflated from a layout.
 */
package ru.almeto.components.lib.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that, below API 23, is created with a context carrying a fresh
 * default {@link Configuration} instead of the given context's one.
 */

public class LolipopFixWebView extends WebView {
    private static Context getFixedContext(Context context) {
        // Below API 23 the context is replaced; from API 23 onward it passes through unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public LolipopFixWebView(Context context) {
        super(getFixedContext(context));
    }

    public LolipopFixWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LolipopFixWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    /**
     * The four-argument WebView constructor exists only from API 21. The annotation quiets the
     * lint check but does not guard the call.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LolipopFixWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public LolipopFixWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }
}
