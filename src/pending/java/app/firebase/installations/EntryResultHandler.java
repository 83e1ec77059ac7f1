package app.firebase.installations;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * Handles entries whose fid is registered, unregistered or errored and returns the fid
 */
public final class EntryResultHandler
    implements EntryHandler {


    public final TaskCompletionSource taskSource;

    public EntryResultHandler(TaskCompletionSource taskSource) {

        this.taskSource = taskSource;
    }

    @Override
    public boolean handleException(Exception e) {
        // Exceptions never complete the task here. Returning false leaves the task for other
        // handlers.
        return false;
    }


    @Override
    public boolean handleEntry(
            PersistedInstallationEntry prefs) {
        // Any other state is not handled here; returning false leaves the task open
        if (!prefs.isUnregistered() && !prefs.isRegistered() && !prefs.isErrored()) {
            return false;
        }

        // trySetResult does nothing if the task is already complete, so repeated entries cannot
        // overwrite the first result. Unregistered and errored entries also return their id.
        taskSource.trySetResult(prefs.getFirebaseInstallationId());
        return true;
    }
}
