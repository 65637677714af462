package ru.almeto.common.asynctasks;

public final class R {
    private R() {}
}
