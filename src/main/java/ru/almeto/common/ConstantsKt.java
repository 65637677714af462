/*
 * Holds shared constants: an int of -1 and two preference key strings.
 */
package ru.almeto.common;

/**
 * Any const values
 */
public final class ConstantsKt {
   public static final int NOT_SET_INT = -1;
   public static final String PREFERENCE_POLICY = "AR_POLICY_PREF";
   public static final String PREFERENCE_POLICY_VERSION = "AR_POLICY_PREF_VERSION";
}
