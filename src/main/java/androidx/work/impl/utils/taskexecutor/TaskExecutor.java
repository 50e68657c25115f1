package androidx.work.impl.utils.taskexecutor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * An interface for running tasks.
 * <p>
 * This class provides an abstraction to a {@link Executor} and
 * {@link CoroutineDispatcher} for background task management.
 */

public interface TaskExecutor {

    /**
     * @return The {@link Executor} to run a task on the main thread
     */
    @NonNull
    Executor getMainThreadExecutor();

    /**
     * The {@link SerialExecutor} used for processing tasks.
     *
     * @return The {@link SerialExecutor} used for processing tasks.
     */
    @NonNull
    SerialExecutor getSerialTaskExecutor();

    /**
     * Executes the specified runnable on the task thread.
     *
     * @param runnable The runnable to execute
     */
    default void executeOnTaskThread(@NonNull final Runnable runnable) {
        // Every task goes through the serial task executor, so it shares one queue with coroutines
        // from getTaskCoroutineDispatcher.
        getSerialTaskExecutor().execute(runnable);
    }

    /**
     * The {@link CoroutineDispatcher} for processing tasks, backed by the serial task executor.
     *
     * @return The {@link CoroutineDispatcher} used for processing tasks.
     */
    @NonNull
    default CoroutineDispatcher getTaskCoroutineDispatcher() {
        // Each call wraps the same serial executor in a new dispatcher object, so all of them feed
        // one queue.
        return ExecutorsKt.from(getSerialTaskExecutor());
    }
}
