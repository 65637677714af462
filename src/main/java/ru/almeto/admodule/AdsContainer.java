package ru.almeto.admodule;

import android.content.Context;

import ru.almeto.admodule.banner.BannerAdDecorator;
import ru.almeto.admodule.nativead.NativeAdDecorator;
import ru.almeto.admodule.rewarded.RewardedAdDecorator;
import ru.almeto.common.consent.ConsentInfo;

/**
 * Контейнер рекламы.
 */
public abstract class AdsContainer {

    /**
     * Null until updateConsentInfo is first called.
     */
    private ConsentInfo consent;

    /**
     * Возвращает информацию с учетом согласия.
     */
    public final ConsentInfo getConsentInfo() {
        return consent;
    }

    /**
     * Обновляет информацию с учетом согласия.
     */
    public final void updateConsentInfo(ConsentInfo consent) {
        // Stored before the hook runs, so afterUpdateConsentInfo already sees the new value
        // through getConsentInfo.
        this.consent = consent;
        afterUpdateConsentInfo();
    }

    /**
     * Возвращает декоратор для работы с баннерной рекламой.
     */
    public abstract BannerAdDecorator getBannerAdDecorator();

    /**
     * Возвращает декоратор для работы с рекламой с вознаграждением.
     */
    public abstract RewardedAdDecorator getRewardedAdDecorator();

    /**
     * Возвращает декоратор для работы с нативной рекламой.
     */
    public abstract NativeAdDecorator getNativeAdDecorator();

    /**
     * Инициализация класса.
     */
    public abstract void initialize(Context context);

    /**
     * Вызывается после обновления информации с учетом согласия.
     */
    public abstract void afterUpdateConsentInfo();
}
