package ru.almeto.common.huawei;

import android.content.Context;

import dagger.internal.Provider;

import ru.almeto.common.services.ILogger;

/**
 * Each get() builds a new HuaweiAppVersionCheck. Nothing is cached here.
 */
public final class HuaweiAppVersionCheck_Factory implements Provider {
    private final Provider ctxProvider;
    private final Provider loggerProvider;

    private HuaweiAppVersionCheck_Factory(Provider provider, Provider provider2) {
        this.ctxProvider = provider;
        this.loggerProvider = provider2;
    }

    public static HuaweiAppVersionCheck_Factory create(Provider provider, Provider provider2) {
        return new HuaweiAppVersionCheck_Factory(provider, provider2);
    }

    public static HuaweiAppVersionCheck newInstance(Context context, ILogger iLogger) {
        return new HuaweiAppVersionCheck(context, iLogger);
    }

    @Override // dagger.internal.Provider
    public HuaweiAppVersionCheck get() {
        // The casts expect a Context and an ILogger. A provider of another type fails here with
        // ClassCastException.
        return newInstance((Context) this.ctxProvider.get(), (ILogger) this.loggerProvider.get());
    }
}
