package androidx.databinding;

/**
 * Written by the data-binding generator for the app: the bindings call it before they inflate.
 * DataBindingUtil builds the app's mapper when it is first loaded, so this only makes sure it is.
 */
public final class DataBindingSetup {
  private DataBindingSetup() {
  }

  public static void ensureInitialized() {
    DataBindingUtil.getDefaultComponent();
  }
}
