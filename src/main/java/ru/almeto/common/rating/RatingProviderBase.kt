package ru.almeto.common.rating

import android.app.Activity
import android.content.Intent

import ru.almeto.common.sequences.ISequenceAction

/**
 * Gives the action that checks whether to ask for a rating; null when there is nothing to ask.
 */
abstract class RatingProviderBase {
    abstract fun getCheckAction(act: Activity?): ISequenceAction?

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
