package ru.almeto.common;

/**
 * Checks for the availability of the current version of the application
 */
public interface IAppVersionCheck {
   /**
    * Returns nothing, so implementations must handle the outcome themselves.
    */
   void check();
}
