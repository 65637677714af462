/*
 * Exercises ActionSequence under Robolectric: actions added with addAction run one after another
 * once start is called. A listener writes each action's class name, then "done", into the shared
 * log list, and the assertions compare that list with the expected order. The first test also
 * checks that a content dialog keyed by a stored version is shown once and then skipped. The
 * second checks three things: an action error ends the sequence, a failing task still completes,
 * and completing with a different action throws.
 */
package ru.almeto.common.sequences

import android.app.Application
import android.content.DialogInterface.BUTTON_POSITIVE
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.almeto.asynctasks.ARTask
import ru.almeto.asynctasks.ARTaskSequenceAction
import ru.almeto.common.R
import ru.almeto.common.dialogs.ContentViewDialog
import ru.almeto.components.lib.idleMain
import ru.almeto.components.lib.themedActivity
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionSequenceTest {
    /**
     * Each test instance gets its own activity with a MaterialComponents theme, which the content
     * dialogs need to inflate.
     */
    private val act = themedActivity()
    /**
     * The listener and the inline task both append here, so entries land in the order the
     * callbacks fire.
     */
    private val log = mutableListOf<String>()
    /**
     * Each call builds a new action with key "news", version key "newsVer", required version 2 and
     * text view tv_Text.
     */
    private fun news() = CheckContentDialogSequenceAction(ContentViewDialog(act, R.layout.simple_rate_form), "news", "newsVer", 2, R.id.tv_Text)
    private fun logging(seq: ActionSequence) = seq.apply {
        listener = object : ActionSequence.IActionSequenceListener {
            // The !! assumes a non-null action; a null would throw inside the callback.
            override fun onNextAction(action: ISequenceAction?) { log += action!!.javaClass.simpleName }
            override fun onComplete() { log += "done" }
        }
    }

    @Test
    fun actionsRunInOrderAndTheContentDialogShowsOncePerVersion() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(act)
        // A stored version of 1 is below the action's 2, so the news dialog is due.
        prefs.edit().putInt("newsVer", 1).commit()
        val seq = logging(ActionSequence()).addAction(CompletedSequenceAction())
            .addAction(ARTaskSequenceAction(ARTask.create(true, Runnable { log += "task" })))
            .addAction(news())
        seq.start()
        // Runs queued main-thread work so that the task result and the dialog exist before the
        // checks.
        idleMain()
        val dlg = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(" (updated)", dlg.findViewById<TextView>(R.id.tv_Text)!!.text.toString())
        // The sequence is still running while the last action waits for the user's confirmation.
        assertTrue(seq.isSequenceRun)
        dlg.getButton(BUTTON_POSITIVE).performClick()
        idleMain()
        // The task's own "task" entry sits between its action's name and the next action, so the
        // next action starts only after the task has finished.
        assertEquals(listOf("CompletedSequenceAction", "ARTaskSequenceAction", "task", "CheckContentDialogSequenceAction", "done"), log)
        assertFalse(seq.isSequenceRun)
        // Confirming stores the required version, 2, so a later action with the same keys is
        // skipped.
        assertEquals(2, prefs.getInt("newsVer", 0))

        log.clear()
        // With "newsVer" already at 2, the re-run completes at once without idling, and the latest
        // dialog stays the same one.
        seq.addActionAndRun(news())
        assertEquals(listOf("CheckContentDialogSequenceAction", "done"), log)
        assertEquals(dlg, ShadowDialog.getLatestDialog())

        // Without a version the flag decides: shown once, then skipped.
        ContentViewDialog(act, R.layout.simple_rate_form).checkAndShow("intro", "introVer", 0, R.id.tv_Text)
        val intro = ShadowDialog.getLatestDialog() as AlertDialog
        intro.getButton(BUTTON_POSITIVE).performClick()
        idleMain()
        ContentViewDialog(act, R.layout.simple_rate_form).checkAndShow("intro", "introVer", 0, R.id.tv_Text)
        assertEquals(intro, ShadowDialog.getLatestDialog())
    }

    @Test
    fun errorsStopTheSequenceAndFailedTasksComplete() {
        var error: Exception? = null
        val failing = object : ISequenceAction {
            override fun run(actionCompleter: ActionSequence.SequenceActionCompleter) { actionCompleter.actionError(this, IllegalStateException("offline")) }
        }
        // onError receives the exception passed to actionError, and the CompletedSequenceAction
        // queued after the failing action must not run.
        val seq = logging(ActionSequence()).onError { error = it }.addAction(failing).addAction(CompletedSequenceAction())
        seq.start()
        assertEquals("offline", error?.message)
        assertFalse(seq.isSequenceRun)
        // Only the failing action's name is logged: no later action and no "done" follow an error.
        assertEquals(1, log.size)

        // A Callable that throws still ends with "done", so the failed task completes its action
        // instead of raising a sequence error.
        logging(ActionSequence()).addActionAndRun(ARTaskSequenceAction(ARTask.create(true, Callable<Int> { throw RuntimeException("x") })))
        idleMain()
        assertEquals("done", log.last())

        var completer: ActionSequence.SequenceActionCompleter? = null
        ActionSequence().addActionAndRun(object : ISequenceAction {
            override fun run(actionCompleter: ActionSequence.SequenceActionCompleter) { completer = actionCompleter }
        })
        // The completer is tied to the running action; completing a different action instance
        // throws with this exact message.
        assertEquals("Wrong sequence action", assertThrows(Exception::class.java) { completer!!.actionComplete(CompletedSequenceAction()) }.message)
    }
}
