/*
 * Dagger factory that builds a new HuaweiRatingProvider on every get from four integer providers
 * and a logger provider. create only stores the providers. newInstance offers the same
 * construction with plain values, for callers that already hold them.
 */
package ru.almeto.common.huawei.ratingproviders;

import dagger.internal.Provider;

import ru.almeto.common.services.ILogger;

public final class HuaweiRatingProvider_Factory implements Provider {
    private final Provider counterProvider;
    private final Provider defAppPathIdProvider;
    private final Provider defWebAppPathIdProvider;
    private final Provider iconIdProvider;
    private final Provider loggerProvider;

    /**
     * The order is icon id, counter, app path id, web app path id, logger. create and newInstance
     * use the same order, and the raw Provider type means swapped int providers would still
     * compile.
     */
    private HuaweiRatingProvider_Factory(Provider iconIdProvider, Provider counterProvider, Provider defAppPathIdProvider, Provider defWebAppPathIdProvider, Provider loggerProvider) {
        this.iconIdProvider = iconIdProvider;
        this.counterProvider = counterProvider;
        this.defAppPathIdProvider = defAppPathIdProvider;
        this.defWebAppPathIdProvider = defWebAppPathIdProvider;
        this.loggerProvider = loggerProvider;
    }

    public static HuaweiRatingProvider_Factory create(Provider iconIdProvider, Provider counterProvider, Provider defAppPathIdProvider, Provider defWebAppPathIdProvider, Provider loggerProvider) {
        return new HuaweiRatingProvider_Factory(iconIdProvider, counterProvider, defAppPathIdProvider, defWebAppPathIdProvider, loggerProvider);
    }

    public static HuaweiRatingProvider newInstance(int iconId, int counter, int defAppPathId, int defWebAppPathId, ILogger logger) {
        return new HuaweiRatingProvider(iconId, counter, defAppPathId, defWebAppPathId, logger);
    }

    @Override // dagger.internal.Provider
    public HuaweiRatingProvider get() {
        // Each Integer is unboxed with intValue, so a provider returning null throws
        // NullPointerException and one returning a non-Integer throws ClassCastException.
        return newInstance(((Integer) this.iconIdProvider.get()).intValue(), ((Integer) this.counterProvider.get()).intValue(), ((Integer) this.defAppPathIdProvider.get()).intValue(), ((Integer) this.defWebAppPathIdProvider.get()).intValue(), (ILogger) this.loggerProvider.get());
    }
}
