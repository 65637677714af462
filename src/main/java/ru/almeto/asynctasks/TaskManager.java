package ru.almeto.asynctasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Диспетчер задач
 */
public final class TaskManager {

    private static TaskManager defaultManager;

    private static final Executor MAIN_THREAD = new MainExecutor();

    public static TaskManager getInstance() {
        if (defaultManager == null) {
            defaultManager = new TaskManager();
        }
        return defaultManager;
    }


    /**
     * Запуск action в фоновом потоке
     *
     * @param action action
     */
    public static void runOnBackground(Runnable action) {
        // A new thread for every call, with no pooling or limit.
        new Thread(action).start();
    }

    /**
     * Запуск action в главном потоке (потоке пользовательского интерфейса)
     *
     * @param action action
     */
    public static void runOnUIThread(Runnable action) {
        // Always posts, even from the main thread, so the action runs later and never inline.
        MAIN_THREAD.execute(action);
    }

    /**
     * Исполнитель в потоке пользовательского интерфейса.
     */
    private final static class MainExecutor implements Executor {
        /**
         * Bound to the main looper, so execute works from any thread.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        public MainExecutor() {
        }

        @Override
        public final void execute(Runnable command) {
            mHandler.post(command);
        }
    }
}
