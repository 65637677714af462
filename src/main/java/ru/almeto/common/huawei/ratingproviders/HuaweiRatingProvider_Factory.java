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
     * The parameter order is icon id, counter, default app path id, default web app path id,
     * logger. It differs from the field declaration order.
     */
    private HuaweiRatingProvider_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.iconIdProvider = provider;
        this.counterProvider = provider2;
        this.defAppPathIdProvider = provider3;
        this.defWebAppPathIdProvider = provider4;
        this.loggerProvider = provider5;
    }

    public static HuaweiRatingProvider_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new HuaweiRatingProvider_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static HuaweiRatingProvider newInstance(int i, int i2, int i3, int i4, ILogger iLogger) {
        return new HuaweiRatingProvider(i, i2, i3, i4, iLogger);
    }

    @Override // dagger.internal.Provider
    public HuaweiRatingProvider get() {
        // Each Integer is unboxed, so a provider returning null throws NullPointerException. The
        // arguments must keep the constructor's order, because all four ints share one type and a
        // swap still compiles.
        return newInstance(((Integer) this.iconIdProvider.get()).intValue(), ((Integer) this.counterProvider.get()).intValue(), ((Integer) this.defAppPathIdProvider.get()).intValue(), ((Integer) this.defWebAppPathIdProvider.get()).intValue(), (ILogger) this.loggerProvider.get());
    }
}
