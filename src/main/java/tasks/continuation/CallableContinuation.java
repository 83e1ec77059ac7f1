/*
 * Runs a Callable as a Tasks continuation, ignoring the incoming task; the Callable runs once per
 * then call.
 */
package tasks.continuation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class CallableContinuation implements Continuation {
    public final Callable callable;
    public final int mode;

    public CallableContinuation(Callable callable, int mode) {
        this.mode = mode;
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (this.mode) {
            case 0:
                // Mode 0 turns a plain result into an already completed Task; every other mode
                // expects the Callable itself to return a Task and throws ClassCastException
                // otherwise.
                return Tasks.forResult(this.callable.call());
            case 1:
                return (Task) this.callable.call();
            case 2:
                return (Task) this.callable.call();
            default:
                return (Task) this.callable.call();
        }
    }
}
