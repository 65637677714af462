package ru.almeto.components.lib.firebase;

import android.os.Bundle;

/**
 * The analytics service that AnalyticsHelper reports to; the caller hands it in.
 */
public interface AnalyticsApi {
    void logEvent(String name, Bundle params);
}
