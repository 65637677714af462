/*
 * Gives fragments their host activity typed as T, through requireActivity and an unchecked cast.
 */
package ru.almeto.common.ui

import android.app.Activity
import androidx.fragment.app.Fragment

abstract class BaseFragment<T : Activity> : Fragment() {
    protected val parentActivity: T
        @Suppress("UNCHECKED_CAST")
        get() = requireActivity() as T
}
