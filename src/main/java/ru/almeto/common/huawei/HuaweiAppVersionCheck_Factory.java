/*
 * Dagger factory for HuaweiAppVersionCheck. create only captures the context and logger providers;
 * each get pulls one value from each and builds a fresh instance through newInstance, so nothing
 * is cached.
 */
package ru.almeto.common.huawei;

import android.content.Context;

import dagger.internal.Provider;

import ru.almeto.common.services.ILogger;

public final class HuaweiAppVersionCheck_Factory implements Provider {
    private final Provider ctxProvider;
    private final Provider loggerProvider;

    private HuaweiAppVersionCheck_Factory(Provider ctxProvider, Provider loggerProvider) {
        this.ctxProvider = ctxProvider;
        this.loggerProvider = loggerProvider;
    }

    public static HuaweiAppVersionCheck_Factory create(Provider ctxProvider, Provider loggerProvider) {
        return new HuaweiAppVersionCheck_Factory(ctxProvider, loggerProvider);
    }

    public static HuaweiAppVersionCheck newInstance(Context ctx, ILogger logger) {
        return new HuaweiAppVersionCheck(ctx, logger);
    }

    @Override // dagger.internal.Provider
    public HuaweiAppVersionCheck get() {
        // The casts expect a Context and an ILogger; a provider returning another type fails with
        // ClassCastException at this call.
        return newInstance((Context) this.ctxProvider.get(), (ILogger) this.loggerProvider.get());
    }
}
