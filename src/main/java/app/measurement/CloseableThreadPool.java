/*
 * Makes a ThreadPoolExecutor usable in try-with-resources. close shuts the pool down and blocks
 * until every task has finished, and does nothing for the common ForkJoin pool. If the thread is
 * interrupted while waiting, it calls shutdownNow once and keeps waiting, then restores the
 * caller's interrupt status at the end.
 */
package app.measurement;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CloseableThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    public CloseableThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, workQueue);
    }

    @Override
    public final void close() {
        // The shared common pool is skipped so that closing never tries to shut it down.
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean isTerminated = isTerminated();
            if (!isTerminated) {
                shutdown();
                int interrupted = 0;
                while (!isTerminated) {
                    try {
                        // Waits in one-day slices and repeats until awaitTermination reports true,
                        // so close does not return while any task is still running.
                        isTerminated = awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        // On the first interrupt, stop running tasks; keep waiting until terminated.
                        if (interrupted == 0) {
                            shutdownNow();
                            interrupted = 1;
                        }
                    }
                }
                // The catch block swallowed the interrupt, so it is reasserted here for callers
                // that check the thread's interrupt status.
                if (interrupted != 0) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
