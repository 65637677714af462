/*
 * Wraps an ARTask as a sequence step: starting the step runs the task, and the step is reported
 * done once the task finishes in any way. A null task completes the step at once.
 */
package ru.almeto.asynctasks;

import ru.almeto.common.sequences.ActionSequence;
import ru.almeto.common.sequences.ISequenceAction;

public class ARTaskSequenceAction<TResult> implements ISequenceAction {
    public ARTaskSequenceAction(ARTask<TResult> task) {
        this.task = task;
    }

    private final ARTask<TResult> task;

    @Override
    public void run(ActionSequence.SequenceActionCompleter actionCompleter) {
        if (task == null) {
            actionCompleter.actionComplete(this);
            return;
        }
        task.run().addOnCompleteListener(new OnCompleteListener<TResult>() {
            @Override
            public void onComplete(ARTask<TResult> task) {
                // Reported before the base onComplete, which is empty.
                actionCompleter.actionComplete(ARTaskSequenceAction.this);
                super.onComplete(task);
            }
        });
    }
}
