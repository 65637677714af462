/*
 * Holds the advertising and analytics consent flags; updateStatuses takes nullable Booleans for
 * both.
 */
package ru.almeto.common.consent;

public interface ConsentInfo {
    void updateStatuses(Boolean advertisingStatus, Boolean analyticsStatus);
    boolean getAdvertisingStatus();
    boolean getAnalyticsStatus();
}
