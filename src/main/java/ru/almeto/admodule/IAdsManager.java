package ru.almeto.admodule;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ru.almeto.admodule.rewarded.RewardedAdCallbacks;
import ru.almeto.common.consent.ConsentInfo;

/**
 * Интерфейс для управления рекламой.
 */
public interface IAdsManager {

    /**
     * Инициализация класса.
     */
    void initialize(Context context);

    /**
     * Обновляет информацию с учетом согласия.
     */
    void updateInfo(ConsentInfo consent);

    /**
     * Добавляет баннер.
     */
    void addBanner(Activity activity, ViewGroup adsContainer);

    /**
     * Приостанавливает баннер.
     */
    void pauseBanner();

    /**
     * Возобновляет баннер.
     */
    void resumeBanner(Activity activity);

    /**
     * Удаляет баннер.
     */
    void removeBanner();

    /**
     * Уничтожает баннер.
     */
    void destroyBanner();

    /**
     * Устанавливает слушатель рекламы с вознаграждением.
     */
    void setRewardedAdCallbacks(RewardedAdCallbacks callbacks);

    /**
     * Инициализирует рекламу с вознаграждением.
     */
    void initializeRewardedAd(Activity activity);

    /**
     * Показывает ролик с рекламой.
     */
    void showRewardedAd(Activity activity);

    /**
     * Уничтожает рекламу с вознаграждением.
     */
    void destroyRewardedAd();

    /**
     * Проверка загружена ли реклама с вознаграждением.
     */
    boolean isRewardedAdLoaded();

    /**
     * Загружает рекламу.
     */
    void loadNativeAds(Activity activity);

    /**
     * Получает количество загруженной рекламы.
     */
    int getNativeAdsCount();

    /**
     * Получает обертку над рекламными блоками.
     */
    NativeAdPromise getNativeAdPromise();

    /**
     * Уничтожает нативную рекламу.
     */
    void destroyNativeAds();

    /**
     * Уничтожает менеджер.
     */
    void destroy();
}
