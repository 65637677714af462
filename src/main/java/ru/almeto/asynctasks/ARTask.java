/*
 * Runs work on the main thread or a new background thread, stores its result or exception, and
 * then, in a main-thread post, calls each registered OnCompleteListener: onSuccess or onException,
 * then onComplete. Static factories build tasks from a Runnable or Callable and may start them.
 * then, thenIfSuccess and thenTask chain tasks by starting a follow-up from a listener, and
 * whenAll merges several tasks into one. ARTaskSource yields a task whose outcome is set from
 * outside. syncRoot guards the completion state, and listenerRoot guards the listener list and
 * each notification pass.
 */
package ru.almeto.asynctasks;

import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.arch.core.util.Function;

/**
 * Базовый класс для поддержки асинхронных операций
 */
public abstract class ARTask<TResult> {

    /**
     * Called by run; anything it throws is caught there and stored through setException instead of
     * a result.
     */
    protected abstract TResult execute() throws Exception;

    private TResult result;
    private Exception exception = null;
    /**
     * completed turns true as soon as an outcome is stored. completing stays true until the posted
     * notification pass ends, so addOnCompleteListener leaves new listeners to that pass and does
     * not call them twice.
     */
    private boolean completed = false;
    private boolean completing = false;
    private final ArrayList<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    /**
     * syncRoot guards result, exception and the flags; listenerRoot is held for the whole
     * notification pass.
     */
    private final Object syncRoot = new Object();
    private final Object listenerRoot = new Object();

    /**
     * Создание задачи без возвращаемого значения.
     *
     * @param runnable Выполняемое действие.
     * @return Созданная задача.
     */
    public static ARTask<Void> create(boolean mainThread, Runnable runnable) {
        // Built but not started: nothing runs until run is called, and the result is always null.
        return new ARTask<Void>(mainThread) {
            @Override
            protected Void execute() {
                runnable.run();
                return null;
            }
        };
    }


    /**
     * Создание задач c порождением результата для последующей цепочки выполнений.
     *
     * @param callable Выполняемое действие.
     * @return Созданная задача.
     */
    public static <TR> ARTask<TR> create(boolean mainThread, Callable<TR> callable) {
        return new ARTask<TR>(mainThread) {
            @Override
            protected TR execute() throws Exception {
                return callable.call();
            }
        };
    }

    /**
     * Создание и запуск задачи без возвращаемого значения.
     *
     * @param runnable Выполняемое действие.
     * @return Запущенная задача.
     */
    public static ARTask<Void> run(boolean mainThread, Runnable runnable) {
        ARTask<Void> task = new ARTask<Void>(mainThread) {
            @Override
            protected Void execute() {
                runnable.run();
                return null;
            }
        };
        // Started at once; listeners added later are still told, either by the pass or directly in
        // addOnCompleteListener.
        task.run();
        return task;
    }

    /**
     * Создание и запуск задачи с последующим порождением результата.
     *
     * @param callable Выполняемое действие.
     * @return Запущенная задача.
     */
    public static <TR> ARTask<TR> run(boolean mainThread, Callable<TR> callable) {
        ARTask<TR> task = ARTask.create(mainThread, callable);
        task.run();
        return task;
    }

    /**
     * В настоящей реализации аналог @see run, создание и запуск задачи без возвращаемого значения.
     *
     * @param runnable Выполняемое действие.
     * @return Запущенная задача.
     */
    public static ARTask<Void> runOnBackground(Runnable runnable) {
        // Each call starts a fresh Thread through TaskManager; there is no pool.
        return run(false, runnable);
    }

    /**
     * Создание и запуск задачи без возвращаемого значения для вычислений в главном потоке.
     *
     * @param runnable Выполняемое действие.
     * @return Запущенная задача.
     */
    public static ARTask<Void> runOnMainThread(Runnable runnable) {
        return run(true, runnable);
    }

    /**
     * The value is already known, but it reaches listeners only after two main-thread posts, one
     * from run and one from setResult.
     */
    public static <TR> ARTask<TR> forResult(final TR result) {
        ARTask<TR> task = new ARTask<TR>(true) {
            @Override
            protected TR execute() {
                return result;
            }
        };
        task.run();
        return task;
    }

    /**
     * Starts every given task and completes the returned task once, either with the first error
     * seen or with all results folded by selector. With no tasks, no listener is added and the
     * returned task never completes.
     */
    @SafeVarargs
    public static <TR> ARTask<TR> whenAll(Function selector, final ARTask<TR>... tasks) {
        final ARTaskSource<TR> taskSource = new ARTaskSource<>();
        final ARTask<TR> result = taskSource.getTask();
        final Object syncRoot = new Object();


        for (final ARTask<TR> task : tasks) {
            task.run().addOnCompleteListener(new OnCompleteListener<TR>() {
                @Override
                public void onComplete(ARTask<TR> check) {
                    synchronized (syncRoot) {
                        // Once the combined task has settled, later callbacks stop here.
                        if (result.isCompleted() || result.hasError()) {
                            return;
                        }
                        if (!check.hasError()) {
                            for (ARTask<TR> task : tasks) {
                                // This task succeeded, so it waits until every other task has also
                                // completed without error; the last one to finish does the fold.
                                if (check != task && (!task.isCompleted() || task.hasError())) {
                                    return;
                                }
                            }
                            // Folds from left to right: results 1, 2 and 3 with a summing selector
                            // give temp 1, then apply(1,2)=3, then apply(3,3)=6. A null temp is
                            // replaced by the next result without calling selector.
                            Object temp = null;
                            for (ARTask<TR> task : tasks) {

                                if (temp == null) {
                                    temp = task.getResult();
                                    continue;
                                }
                                Pair<Object, Object> pair = new Pair<>(temp, task.getResult());
                                temp = selector.apply(pair);
                            }
                            taskSource.setResult((TR) temp);

                        } else {
                            // Fails the combined task with the exception of the task that failed.
                            result.setException(check.getException());
                        }
                    }
                }
            });
        }

        return result;
    }

    /**
     * Called from setResult's main-thread post while listenerRoot is held.
     */
    protected void onSuccess() {
        // The size is read on each pass, so listeners added during notification are visited too
        for (int i = 0; i < listeners.size(); i++) {
            OnCompleteListener<TResult> listener = listeners.get(i);
            listener.onSuccess(result);
            listener.onComplete(this);
        }
    }

    /**
     * Counterpart of onSuccess for failures, in the order listeners were registered.
     */
    private void onException() {
        for (int i = 0; i < listeners.size(); i++) {
            OnCompleteListener<TResult> listener = listeners.get(i);
            listener.onException(exception);
            listener.onComplete(this);
        }
    }

    /**
     * Private, so tasks come only from code in this class; isMainThread decides where run executes
     * the work.
     */
    private ARTask(boolean isMainThread) {
        this.isMainThread = isMainThread;
    }

    /**
     * Always appends the listener. If the task has completed and its pass has already ended, the
     * listener is also called at once on the calling thread. While completing is true, the pending
     * pass reaches it, because that pass reads the list size on each step.
     */
    public void addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (listenerRoot) {
            listeners.add(listener);
            synchronized (syncRoot) {
                if (completed) {
                    if (!completing) {
                        if (exception != null) {
                            listener.onException(exception);
                        } else {
                            listener.onSuccess(result);
                        }
                        listener.onComplete(this);
                    }
                }
            }
        }
    }

    public Exception getException() {
        return exception;
    }

    public TResult getResult() {
        return result;
    }

    public boolean hasError() {
        return exception != null;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * Takes listenerRoot, so a call from another thread waits for any running pass to end.
     */
    public void removeOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (listenerRoot) {
            listeners.remove(listener);
        }
    }

    private final boolean isMainThread;

    /**
     * Schedules the work and returns at once; an exception from execute is printed and stored, so
     * the task still completes.
     */
    public ARTask<TResult> run() {
        Runnable runnable = () -> {
            try {
                setResult(execute());
            } catch (Exception e) {
                e.printStackTrace();
                ARTask.this.setException(e);
            }
        };
        if (isMainThread) {
            TaskManager.runOnUIThread(runnable);
        } else {
            TaskManager.runOnBackground(runnable);
        }
        return this;
    }

    /**
     * The flags are set under syncRoot, so hasError and isCompleted are true at once, while
     * listeners are told later on the main thread; completing covers that gap.
     */
    public void setException(Exception exception) {
        synchronized (syncRoot) {
            this.exception = exception;
            this.completed = true;
            this.completing = true;
        }
        TaskManager.runOnUIThread(() -> {
            synchronized (listenerRoot) {
                onException();
                ARTask.this.completing = false;
            }
        });
    }

    /**
     * Same two steps as setException: store the state under syncRoot, then run one pass under
     * listenerRoot.
     */
    public void setResult(TResult result) {
        synchronized (syncRoot) {
            this.result = result;
            this.completed = true;
            this.completing = true;
        }
        TaskManager.runOnUIThread(() -> {
            synchronized (listenerRoot) {
                onSuccess();
                ARTask.this.completing = false;
            }
        });
    }

    /**
     * Starts the given task after this one finishes in either way, and returns it so the chain
     * goes on from it.
     */
    public <TR> ARTask<TR> then(ARTask<TR> task) {
        addOnCompleteListener(new OnCompleteListener<TResult>() {
            @Override
            public void onComplete(ARTask<TResult> task1) {
                task.run();
            }
        });
        return task;
    }

    /**
     * Starts the given task only if this one succeeds; after a failure this chain never runs it.
     */
    public <TR> ARTask<TR> thenIfSuccess(ARTask<TR> task) {
        addOnCompleteListener(new OnCompleteListener<TResult>() {
            @Override
            public void onSuccess(TResult result) {
                task.run();
            }
        });
        return task;
    }

    /**
     * After this task completes either way, runs the outer task and forwards the outcome of the
     * task it yields to the returned task; when it yields none, the returned task gets null.
     */
    public <TR> ARTask<TR> thenTask(ARTask<ARTask<TR>> task) {
        ARTaskSource<TR> taskSource = new ARTaskSource<TR>();
        addOnCompleteListener(new OnCompleteListener<TResult>() {
            @Override
            public void onComplete(ARTask<TResult> first) {
                // The outer task is started only here, after this task completes; this task's own
                // outcome is not passed on.
                task.run().addOnCompleteListener(new OnCompleteListener<ARTask<TR>>() {
                    @Override
                    public void onComplete(ARTask<ARTask<TR>> secondOrigin) {
                        if (secondOrigin.hasError()) {
                            taskSource.setException(secondOrigin.getException());
                        } else if (secondOrigin.getResult() != null) {
                            secondOrigin.getResult().addOnCompleteListener(new OnCompleteListener<TR>() {
                                @Override
                                public void onComplete(ARTask<TR> second) {
                                    if (second.hasError()) {
                                        taskSource.setException(second.getException());
                                    } else {
                                        taskSource.setResult(second.getResult());
                                    }
                                }
                            });
                        } else {
                            taskSource.setResult(null);
                        }
                    }
                });
            }
        });
        return taskSource.getTask();
    }

    /**
     * A task built here gets its outcome from setResult or setException on the source; if it is
     * run, its execute just yields null.
     */
    public static class ARTaskSource<TResult> {
        ARTask<TResult> task = new ARTask<TResult>(false) {
            @Override
            protected TResult execute() {
                return null;
            }
        };

        public void setResult(TResult result) {
            task.setResult(result);
        }

        public void setException(Exception exception) {
            task.setException(exception);
        }

        public ARTask<TResult> getTask() {
            return task;
        }
    }
}
