/*
 * Handles the Back key-up in order: the activity first, then every fragment tree depth-first, and
 * finally the default handling if nothing consumes it. Subclasses override onActivityBack or
 * onHandleBack to step in earlier or to change the walk.
 */
package ru.almeto.common.ui

import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import ru.almeto.components.lib.fragments.OnFragmentBackListener

abstract class BackAppCompatActivity : AppCompatActivity() {
    protected open fun onActivityBack(): Boolean {
        return false
    }

    /**
     * Visits fragments in the manager's list order. Each fragment's own listener is asked before
     * its child fragments, and the first true ends the whole walk.
     */
    protected open fun onHandleBack(fragmentManager: FragmentManager): Boolean {
        val fragments = fragmentManager.fragments

        for (fragment in fragments) {
            if (fragment is OnFragmentBackListener) {
                if (fragment.onFragmentBack())
                    return true
            }

            val childFragmentManager = fragment.childFragmentManager
            val handleBack = onHandleBack(childFragmentManager)
            if (handleBack)
                return true
        }

        return false
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Fragments are asked only when the activity returns false.
            if (onActivityBack()) return true

            val fragmentManager = this.supportFragmentManager
            val handledBackByFragment = this.onHandleBack(fragmentManager)
            if (handledBackByFragment)
                return true
        }

        return super.onKeyUp(keyCode, event)
    }
}
