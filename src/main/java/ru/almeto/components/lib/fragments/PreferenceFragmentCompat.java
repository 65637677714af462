package ru.almeto.components.lib.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.h_2;

public abstract class PreferenceFragmentCompat<T extends FragmentActivity> extends h_2 {
    /**
     * Null when detached; the cast to T is unchecked, so a mismatched host fails only where the
     * result is used.
     */
    protected T getParentActivity() {
        if(getActivity() == null)
            return null;

        return (T) getActivity();
    }
}
