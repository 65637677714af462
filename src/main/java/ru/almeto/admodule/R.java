package ru.almeto.admodule;

/**
 * Ресурсы.
 */
public final class R {
    private R() {
    }
}
