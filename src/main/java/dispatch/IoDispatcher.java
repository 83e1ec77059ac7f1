/*
 * Sends coroutine work to the shared default scheduler, with each task flagged as blocking.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * Dispatcher that runs blocking tasks on the default scheduler.
 */
public final class IoDispatcher extends CoroutineDispatcher {
  public static final IoDispatcher INSTANCE = new IoDispatcher();

  @Override
  public final void dispatch(CoroutineContext context, Runnable block) {
    // The second argument marks the task as blocking; false selects non-fair submission for
    // ordinary dispatch.
    DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, true, false);
  }

  @Override
  public final void dispatchYield(CoroutineContext context, Runnable block) {
    // Identical to dispatch except the last flag is true, which asks for fair submission when a
    // coroutine yields.
    DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, true, true);
  }

  @Override
  public final String toString() {
    return "Dispatchers.IO";
  }

  @Override
  public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
    LimitedDispatcherKt.checkParallelism(parallelism);
    if (parallelism >= TasksKt.MAX_POOL_SIZE) {
      return LimitedDispatcherKt.namedOrThis(this, name);
    }
    return super.limitedParallelism(parallelism, name);
  }
}
