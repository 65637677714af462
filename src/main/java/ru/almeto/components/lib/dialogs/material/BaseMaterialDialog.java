/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.almeto.components.lib.dialogs.material;

public abstract class BaseMaterialDialog {
}
