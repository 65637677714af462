package ru.almeto.calculator;

/**
 *  This is used by data binding.
 */
public class DataBindingTriggerClass {
}
