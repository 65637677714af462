/*
 * Completes as soon as it runs, so the sequence moves straight to the next action.
 */
package ru.almeto.common.sequences

class CompletedSequenceAction : ISequenceAction {
    override fun run(actionCompleter: ActionSequence.SequenceActionCompleter) {
        actionCompleter.actionComplete(this)
    }
}
