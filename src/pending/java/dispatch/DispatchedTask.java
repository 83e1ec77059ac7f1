/*
 * Wraps a Runnable as a scheduler task that carries its submission time and blocking flag.
 */
package dispatch;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * A Task that runs the wrapped Runnable.
 */
public final class DispatchedTask extends Task {
  public final Runnable block;

  public DispatchedTask(Runnable block, long submissionTime, boolean isBlocking) {
    // The submission time and blocking flag are stored in the base Task, and toString reads them
    // from there.
    super(submissionTime, isBlocking);
    this.block = block;
  }

  @Override
  public final void run() {
    block.run();
  }

  @Override
  public final String toString() {
    // Produces a string such as Task[SimpleName@hexAddress, submissionTime, context].
    return "Task[" + DebugStringsKt.getClassSimpleName(block) + "@" + DebugStringsKt.getHexAddress(block) + ", "
        + submissionTime + ", " + TasksKt._access$taskContextString(taskContext) + "]";
  }
}
