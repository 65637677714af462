package androidx.databinding;

/**
 * Written by the data-binding generator for the app: the component of binding adapters. The app
 * declares no instance adapters, so it has no members.
 */
public interface DataBindingComponent {
}
