/*
 * Callback with no arguments or result, for signalling that an event happened.
 */
package ru.almeto.components.lib;

public interface OnEventListener {
    void onEvent();
}
