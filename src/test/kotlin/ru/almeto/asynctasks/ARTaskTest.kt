/*
 * Tests ARTask's then, whenAll, thenIfSuccess and thenTask chains, listener handling, and
 * TaskManager's main-thread and background dispatch under Robolectric. Tasks created with true run
 * on the main looper, which only advances when idleMain drains it, so await polls it for up to 5 s
 * while background work finishes. The chaining tests check both the results and the thread each
 * callable ran on.
 */
package ru.almeto.asynctasks

import android.app.Application
import android.os.Looper
import android.util.Pair
import androidx.arch.core.util.Function
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.almeto.components.lib.idleMain
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ARTaskTest {
    /**
     * A final drain after completion lets listeners posted to the main looper run before the
     * caller asserts.
     */
    private fun <T> ARTask<T>.await(): ARTask<T> {
        val end = System.currentTimeMillis() + 5000
        while (!isCompleted && System.currentTimeMillis() < end) { idleMain(); Thread.sleep(2) }
        idleMain()
        assertTrue("task did not complete", isCompleted)
        return this
    }

    @Test
    fun thenChainsBackgroundAndMainTasks() {
        val threads = mutableListOf<Thread>()
        // false is expected to run off the main thread and true on it, as the thread assertions at
        // the end show.
        val first = ARTask.create(false, Callable { threads += Thread.currentThread(); 2 })
        // The second callable reads first.result, so it depends on then starting it only after
        // first has completed; only first is run explicitly.
        val second = first.then(ARTask.create(true, Callable { threads += Thread.currentThread(); first.result * 10 }))
        first.run()
        assertEquals(20, second.await().result)
        assertNotSame(Looper.getMainLooper().thread, threads[0])
        assertSame(Looper.getMainLooper().thread, threads[1])
    }

    @Test
    fun whenAllFoldsResultsOrTakesTheError() {
        // The function gets two results as a Pair and returns their sum, so three tasks fold to 1
        // + 2 + 3 = 6.
        val sum = Function<Any?, Any?> { p -> ((p as Pair<*, *>).first as Int) + (p.second as Int) }
        val all = ARTask.whenAll(sum, ARTask.create(false, Callable { 1 }), ARTask.forResult(2), ARTask.create(true, Callable { 3 }))
        assertEquals(6, all.await().result)

        val boom = IllegalStateException("boom")
        val failed = ARTask.whenAll(sum, ARTask.create(true, Callable<Int> { throw boom }), ARTask.create(true, Callable { 1 }))
        // The task's exception is the very object thrown, not a wrapper.
        assertSame(boom, failed.await().exception)
        // Both done before either listener runs: the error still wins when the failing task is listed second.
        val join = Function<Any?, Any?> { p -> "${(p as Pair<*, *>).first}${p.second}" }
        val failedSecond = ARTask.whenAll(join, ARTask.create(true, Callable { "ok" }), ARTask.create(true, Callable<String> { throw boom }))
        assertSame(boom, failedSecond.await().exception)
    }

    @Test
    fun thenIfSuccessSkipsAfterErrorAndThenTaskFlattens() {
        var ran = false
        val failing = ARTask.create(true, Callable<Int> { throw RuntimeException("x") })
        // The chained task must not run after the source task fails.
        failing.thenIfSuccess(ARTask.create(true, Runnable { ran = true }))
        failing.run().await()
        assertFalse(ran)

        val source = ARTask.ARTaskSource<String>()
        // The callable returns a task, so flat completes only when that inner task does, and not
        // when the outer one finishes.
        val flat = ARTask.forResult(1).thenTask(ARTask.create(true, Callable { source.task }))
        idleMain()
        assertFalse(flat.isCompleted)
        source.setResult("inner")
        assertEquals("inner", flat.await().result)
    }

    @Test
    fun aListenerAddedWhileListenersRunIsCalled() {
        val task = ARTask.forResult(1)
        var late = 0
        // A listener added from inside onComplete must still be called, which sets late to 1.
        task.addOnCompleteListener(object : OnCompleteListener<Int>() {
            override fun onComplete(t: ARTask<Int>) {
                t.addOnCompleteListener(object : OnCompleteListener<Int>() {
                    override fun onSuccess(result: Int) { late = result }
                })
            }
        })
        task.await()
        assertEquals(1, late)
    }

    @Test
    fun taskManagerPostsToMainAndRunsBackgroundOnAThread() {
        var onMain = false
        // The runnable is posted, not run inline, so the flag stays false until the looper is
        // drained.
        TaskManager.runOnUIThread { onMain = true }
        assertFalse(onMain)
        idleMain()
        assertTrue(onMain)
        val done = ARTask.ARTaskSource<Thread>()
        TaskManager.getInstance()
        TaskManager.runOnBackground { done.setResult(Thread.currentThread()) }
        // The result is the thread that ran the block, which must not be the main thread.
        assertNotSame(Looper.getMainLooper().thread, done.task.await().result)
    }
}
