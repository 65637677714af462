package ru.almeto.components.lib.xml;

/**
 * Thrown when a document holds more than one root element.
 */
public class InvalidXMLException extends Exception {
    public InvalidXMLException() {
        super("Only one root element is allowed");
    }
}
