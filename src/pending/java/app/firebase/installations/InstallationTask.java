/*
 * Runnable that either starts a refresh on a FirebaseInstallations instance or refreshes its
 * persisted installation entry, chosen by kind. The entry path reads the current entry, obtains an
 * updated one, hands it to d, notifies FID listeners when the id text changed, records a
 * registered id in j, and then passes an exception to g or the entry to h. The fields k and j are
 * only touched while holding the instance's monitor.
 */
package app.firebase.installations;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.HashSet;

/**
 * Installation auth token task to refresh an installation id or auth token.
 */
public final class InstallationTask
    implements Runnable {

    /**
     * The installations instance this task works on
     */
    public final FirebaseInstallations mInstance;
    /**
     * Forces a refresh even when the auth token has not expired.
     */
    public final boolean mRefreshId;
    /**
     * 0 runs startRefresh; any other value runs refreshEntry.
     */
    public final int kind;

    public InstallationTask(
            FirebaseInstallations instance,
            boolean refreshId,
            int kind) {
        this.kind = kind;
        mInstance = instance;
        mRefreshId = refreshId;
    }

    private void startRefresh() {
        this.mInstance.a(this.mRefreshId);
    }

    private void refreshEntry() {
        PersistedInstallationEntry prefs = mInstance.c();

        PersistedInstallationEntry prefsWithFid;
        try {
            // Errored or unregistered entries go to f; otherwise b runs only when a refresh was
            // requested or the auth token is expired, and a still-valid token returns without
            // touching the instance.
            if (prefs.isErrored() || prefs.isUnregistered()) {
                prefsWithFid = mInstance.f(prefs);
            } else if (mRefreshId || mInstance.d.isAuthTokenExpired(prefs)) {
                prefsWithFid = mInstance.b(prefs);
            } else {
                // Token still valid and no refresh requested
                return;
            }
        } catch (FirebaseInstallationsException exception) {
            // A failure from f or b goes to g and skips every later step, including d and the
            // listener loop.
            mInstance.g(exception);
            return;
        }

        mInstance.d(prefsWithFid);
        // Reads k under the instance monitor; listeners run only when the set is non-empty and the
        // id text differs, with TextUtils.equals treating two nulls as equal.
        synchronized (mInstance) {
            // Notify listeners when the installation id changed
            if (mInstance.k.size() != 0 && !TextUtils.equals(prefs.getFirebaseInstallationId(),
                    prefsWithFid.getFirebaseInstallationId())) {
                for (FidListener listener : (HashSet<FidListener>) mInstance.k) {
                    listener.onFidChanged(prefsWithFid.getFirebaseInstallationId());
                }
            }
        }
        // Only a registered entry updates j, again under the instance monitor.
        if (prefsWithFid.isRegistered()) {
            String fid = prefsWithFid.getFirebaseInstallationId();
            synchronized (mInstance) {
                mInstance.j = fid;
            }
        }

        // Errored and not-generated results end with an exception passed to g, so h is reached
        // only for other states.
        if (prefsWithFid.isErrored()) {
            mInstance.g(
                    new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
            return;
        }

        if (prefsWithFid.isNotGenerated()) {
            mInstance.g(
                    new IOException("Installation ID could not be validated with the Firebase"
                            + " servers (maybe it was deleted). Firebase Installations will need to"
                            + " create a new Installation ID and auth token. Please retry your last"
                            + " request."));
            return;
        }

        mInstance.h(prefsWithFid);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.startRefresh();
                break;
            default:
                this.refreshEntry();
                break;
        }
    }
}
