package ru.almeto.admodule.banner;

/**
 * Интерфейс для управления действиями рекламы.
 */
public interface BannerCallbacks {

    /**
     * Вызывается после успешной загрузки рекламного объявления.
     */
    void onBannerLoaded();

    /**
     * Вызывается после ошибки загрузки объявления.
     */
    void onBannerFailedToLoad();
}
