/*
 * Gathers the executors the code shares: two fixed pools of six threads, three single-thread
 * executors that each run their tasks one at a time in order, and a main-thread executor that
 * posts to the main looper. Load tasks submitted with runWhenInitialized wait in pendingTasks
 * until flushPending is called and then go to loadPool. After the flush they go straight to the
 * pool.
 */
package ad.data;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskExecutors {
    public static final Executor backgroundPool = Executors.newFixedThreadPool(6);
    public static final Executor backgroundSerial = Executors.newSingleThreadExecutor();
    public static final Executor loadPool = Executors.newFixedThreadPool(6);
    public static final Executor ioSerial = Executors.newSingleThreadExecutor();
    public static final Executor eventSerial = Executors.newSingleThreadExecutor();

    /**
     * Guarded by synchronizing on itself; tasks are added only while initialized is false, and the
     * list is drained during the flush.
     */
    public static final List pendingTasks = new ArrayList();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    };
    public static final AtomicBoolean initialized = new AtomicBoolean();

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Runs every task queued before initialization and lets later tasks run directly.
    public static void flushPending() {
        synchronized (pendingTasks) {
            for (Runnable task : (List<Runnable>)pendingTasks) {
                loadPool.execute(task);
            }
            pendingTasks.clear();
            // Setting the flag inside the same lock that runWhenInitialized takes means no task
            // can be added after the loop has run and then never be executed.
            initialized.set(true);
        }
    }

    public static void runOnMainDelayed(Runnable command, int millis) {
        mainHandler.postDelayed(command, millis);
    }

    public static void runInBackground(Runnable command) {
        backgroundSerial.execute(command);
    }

    public static void runInPool(Runnable command) {
        backgroundPool.execute(command);
    }

    public static void runSerialEvent(Runnable command) {
        eventSerial.execute(command);
    }

    public static void runSerial(Runnable command) {
        ioSerial.execute(command);
    }

    public static void runOnMain(Runnable command) {
        mainThreadExecutor.execute(command);
    }

    public static void runWhenInitialized(Runnable command) {
        // The unlocked check is the fast path once initialized; the second check inside the lock
        // catches a flush that finished while this thread was waiting.
        if (!initialized.get()) {
            synchronized (pendingTasks) {
                if (!initialized.get()) {
                    pendingTasks.add(command);
                    AppLog.logTagged("AsyncCommand", "Can't use onAdLoadExecutor - sdk initialize not finished");
                    return;
                }
            }
        }

        loadPool.execute(command);
    }
}
