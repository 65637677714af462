/*
 * Base fragment whose getParentActivity returns the host activity cast to T, or null when the
 * fragment is not attached.
 */
package ru.almeto.components.lib.fragments;

import androidx.fragment.app.FragmentActivity;

public abstract class Fragment<T extends FragmentActivity> extends androidx.fragment.app.Fragment {
    protected T getParentActivity() {
        if(getActivity() == null)
            return null;

        return (T) getActivity();
    }
}
