/*
 * Handles the back key on release by first asking the activity hook and then every fragment
 * through OnFragmentBackListener, falling back to the default handling when neither consumes it.
 */
package ru.almeto.components.lib.fragments;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public abstract class BackAppCompatActivity extends AppCompatActivity {
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            if (onActivityBack()) {
                return true;
            }

            if (onHandleBack(getSupportFragmentManager())) {
                return true;
            }
        }

        // Reached for other keys, other actions, or an unconsumed back press.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Subclasses return true to consume the back press before any fragment sees it.
     */
    protected boolean onActivityBack() {
        return false;
    }

    // Offers the back press to every fragment, depth-first through child managers
    protected boolean onHandleBack(FragmentManager mgr) {
        List<androidx.fragment.app.Fragment> lst = mgr.getFragments();
        for (androidx.fragment.app.Fragment frg : lst) {
            if (frg instanceof OnFragmentBackListener && ((OnFragmentBackListener) frg).onFragmentBack()) {
                return true;
            }

            // Each fragment's children are searched before its next sibling, and the first true
            // stops the search.
            if (onHandleBack(frg.getChildFragmentManager())) {
                return true;
            }
        }

        return false;
    }
}
