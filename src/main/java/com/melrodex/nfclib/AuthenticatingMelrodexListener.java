/*
 * Runs a follow-up action on connect, but only once the service is authenticated. If the manager's
 * melrodex already reports authentication, the action runs at once. Otherwise authentication
 * starts, and a mode 6 EligibilityChainCallback runs the action on MMI_AUTHORIZED or reports
 * MMI_UNAUTHORIZED. Connection errors go straight to the error callback, and disconnects are
 * ignored.
 */
package com.melrodex.nfclib;

import com.melrodex.nfclib.listener.MelrodexListener;
import com.melrodex.nfclib.response.MelrodexError;

public final class AuthenticatingMelrodexListener implements MelrodexListener {
    public final Callback errorCallback;
    public final InternalAgentServiceManager manager;
    public final Runnable onAuthenticated;

    public AuthenticatingMelrodexListener(InternalAgentServiceManager internalAgentServiceManager, Runnable runnable, Callback callback) {
        this.manager = internalAgentServiceManager;
        this.onAuthenticated = runnable;
        this.errorCallback = callback;
    }

    @Override
    public final void onMelrodexConnected(boolean b) {
        InternalAgentServiceManager internalAgentServiceManager = this.manager;
        if (internalAgentServiceManager.melrodex.isAuthenticated(internalAgentServiceManager.serviceId)) {
            this.onAuthenticated.run();
            return;
        }
        internalAgentServiceManager = this.manager;
        // Mode 6 casts its context back to this listener, so this instance must be the one passed
        // here.
        internalAgentServiceManager.melrodex.authenticate(new EligibilityChainCallback(this, 6), internalAgentServiceManager.serviceId, null);
    }

    @Override
    public final void onMelrodexDisconnected() {
    }

    @Override
    public final void onMelrodexError(MelrodexError melrodexError) {
        this.errorCallback.onFailure(melrodexError);
    }
}
