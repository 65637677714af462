package ru.almeto.admodule.banner;

/**
 * Идентификаторы мест показа баннерной рекламы.
 */
public enum BannerAdPositions {
    /**
     * Сверху экрана.
     */
    TOP,
    /**
     * Снизу экрана.
     */
    BOTTOM,
    /**
     * В переданный вью.
     */
    VIEW
}
