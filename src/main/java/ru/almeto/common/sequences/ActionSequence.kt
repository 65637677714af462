/*
 * Runs queued actions one at a time. start marks the sequence as running and takes the head of the
 * queue, and each action reports back through a SequenceActionCompleter, which starts the next one
 * when it completes. An empty queue ends the run and calls onComplete. An error reported by an
 * action stops the run and leaves the rest of the queue in place. Callbacks must come from the
 * current action, otherwise an exception is thrown and the running flag is cleared.
 */
package ru.almeto.common.sequences

import java.util.LinkedList
import java.util.Queue

class ActionSequence {
    private var currentAction: ISequenceAction? = null
    private val actions: Queue<ISequenceAction> = LinkedList(listOf())
    var listener: IActionSequenceListener? = null
    var errorHandler: IActionSequenceOnError? = null
    private val syncStartRoot = Any()
    private val syncNextRoot = Any()

    val isSequenceRun: Boolean
        get() = _isSequenceRun

    private var _isSequenceRun = false

    fun interface IActionSequenceOnError {
        fun onError(e: Exception)
    }

    interface IActionSequenceListener {
        fun onNextAction(action: ISequenceAction?)
        fun onComplete()
    }

    private fun actionComplete(action: ISequenceAction) {
        validateAction(action)
        startNextAction()
    }

    /**
     * The error handler is told only when an exception is given. The failed action stays as the
     * current one.
     */
    private fun actionError(action: ISequenceAction, e: Exception?) {
        validateAction(action)
        if (e != null) {
            errorHandler?.onError(e)
        }
        _isSequenceRun = false
    }

    /**
     * Checking and removing the head under syncNextRoot serializes concurrent completions. The
     * listener and run calls happen outside the lock.
     */
    private fun startNextAction() {
        val nextAction: ISequenceAction? = synchronized(syncNextRoot) {
            if (actions.size == 0) {
                _isSequenceRun = false
                listener?.onComplete()
                return
            }
            currentAction = actions.remove()
            currentAction
        }
        listener?.onNextAction(nextAction)
        nextAction?.run(SequenceActionCompleter(this))
    }

    private fun validateAction(action: ISequenceAction) {
        if (currentAction != action) {
            _isSequenceRun = false
            throw Exception("Wrong sequence action")
        }
    }

    fun addAction(action: ISequenceAction): ActionSequence {
        actions.add(action)
        return this
    }

    fun addActionAndRun(action: ISequenceAction): ActionSequence {
        addAction(action)
        start()
        return this
    }

    fun onError(errorHandler: IActionSequenceOnError): ActionSequence {
        this.errorHandler = errorHandler
        return this
    }

    /**
     * A second start while running is ignored, so addActionAndRun on a running sequence only
     * queues the action to be taken after the current one completes.
     */
    fun start() {
        synchronized(syncStartRoot) {
            if (isSequenceRun) {
                return
            }
            _isSequenceRun = true
        }
        startNextAction()
    }

    class SequenceActionCompleter(private val sequence: ActionSequence) {
        fun actionComplete(action: ISequenceAction) {
            sequence.actionComplete(action)
        }

        fun actionError(action: ISequenceAction, e: Exception?) {
            sequence.actionError(action, e)
        }
    }
}
