package ru.almeto.asynctasks;

/**
 * Интерфейс слушателя выполнения задачи.
 */
public abstract class OnCompleteListener<TResult> {

    /**
     * Вызывается когда задача завершена или не завершена.
     */
    public void onComplete(ARTask<TResult> task) {

    }

    /**
     * Вызывается когда задача завершена успешно.
     */
    public void onSuccess(TResult result) {

    }

    /**
     * Вызывается когда выброшено исключение.
     */
    public void onException(Exception exception) {

    }
}
