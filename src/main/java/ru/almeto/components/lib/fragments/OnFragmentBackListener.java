package ru.almeto.components.lib.fragments;

/**
 * Polled by BackAppCompatActivity; the first fragment that returns true stops the search.
 */
public interface OnFragmentBackListener {
    /**
     * @return true if the fragment handled the back press
     */
    boolean onFragmentBack();
}
