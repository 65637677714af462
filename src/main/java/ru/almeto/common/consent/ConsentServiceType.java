/*
 * Names the services that need consent, from None to Both. getEntries returns the EnumEntries
 * built once from values().
 */
package ru.almeto.common.consent;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsentServiceType {
    None,
    Advertising,
    Analytics,
    Both;

    private static final EnumEntries<ConsentServiceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ConsentServiceType> getEntries() {
        return $ENTRIES;
    }
}
