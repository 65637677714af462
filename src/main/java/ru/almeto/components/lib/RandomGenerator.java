/*
 * Static helpers for random doubles, ints and booleans built on Math.random.
 */
package ru.almeto.components.lib;

public class RandomGenerator {

    public static double GetRandom(double fromValue, double toValue) {
        // Math.random lies in [0, 1), so the result is at least fromValue and below toValue; for
        // 10 and 20 it lies in [10, 20).
        return fromValue + Math.random() * (toValue - fromValue);
    }

    public static double GetRandomAngle() {
        return GetRandom(0, 360);
    }

    public static boolean GetRandomBool() {
        return Math.random() > 0.5;
    }

    public static int GetRandomInt() {
        return GetRandomInt(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public static int GetRandomInt(int fromValue, int toValue) {
        // Разность считается в double, чтобы не переполнить int на широких диапазонах
        return (int) (fromValue + Math.random() * ((double) toValue - fromValue));
    }

}
