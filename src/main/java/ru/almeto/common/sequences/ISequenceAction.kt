package ru.almeto.common.sequences

/**
 * One step of an ActionSequence: it reports through the completer when it is done.
 */
interface ISequenceAction {
    fun run(actionCompleter: ActionSequence.SequenceActionCompleter)
}
