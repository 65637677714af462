/*
 * Ad size helpers in dp, computed from the activity's display metrics.
 */
package ru.almeto.concurrentadmodule

import android.app.Activity

fun getAdHeight(activity: Activity): Int {
    val displayMetrics = activity.resources.displayMetrics
    // Takes 12% of the screen height and truncates it: 1920 px at density 3 gives 76.
    return (displayMetrics.heightPixels / displayMetrics.density * 0.12).toInt()
}

fun getAdWidth(activity: Activity): Int {
    val displayMetrics = activity.resources.displayMetrics
    return (displayMetrics.widthPixels / displayMetrics.density).toInt()
}
