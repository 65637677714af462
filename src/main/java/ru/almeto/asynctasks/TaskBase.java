/*
 * Abstract class with no members, so it adds no behaviour.
 */
package ru.almeto.asynctasks;

abstract public class TaskBase {
}
