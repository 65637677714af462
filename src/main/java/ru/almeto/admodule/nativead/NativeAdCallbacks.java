package ru.almeto.admodule.nativead;

/**
 * Интерфейс для управления состояниями нативной рекламы.
 */
public interface NativeAdCallbacks {

    /**
     * Вызывается после загрузки рекламного объявления.
     */
    void onAdLoaded(NativeAdLoader nativeAdLoader);

}
