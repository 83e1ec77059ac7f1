/*
 * Turns the agent's binder answers into calls on callbacks that melrodex keeps in
 * pendingCallbacks, keyed by request id. Each one-shot answer looks up its callback, queues the
 * delivery on melrodex.mainThreadExecutor and then removes the id, so a second answer with the
 * same id, or an id never registered, is dropped. Progress updates leave the entry in place.
 * Service-instance changes bypass pendingCallbacks, go to melrodex.serviceInstancesListeners and
 * are delivered on a fresh thread.
 */
package com.melrodex.nfclib;

import com.melrodex.nfcagent.Eligibility;
import com.melrodex.nfcagent.INFCAgentCallback;
import com.melrodex.nfcagent.IdentityCard;
import com.melrodex.nfcagent.model.NfcServiceInstance;

import java.util.List;

/**
 * Receives the Melrodex NFCAgent's answers and dispatches them to the pending callbacks.
 */
public final class MelrodexAgentCallback extends INFCAgentCallback.Stub {

    public final Melrodex melrodex;

    public MelrodexAgentCallback(Melrodex melrodex) {
        this.melrodex = melrodex;
    }

    @Override
    public void onApdu(long id, List listResponseApdu) {
        Callback callback = melrodex.pendingCallbacks.get(id);

        if (callback != null) {
            // The callback is run through melrodex.mainThreadExecutor, not on the thread that
            // delivered the binder call.
            melrodex.mainThreadExecutor.execute(new AsyncCallbackTask(this, listResponseApdu, callback));

            // Removing the entry after execute is harmless, because the queued task already holds
            // the callback and only later lookups by this id are affected.
            melrodex.pendingCallbacks.remove(id);
        }
    }

    @Override
    public void onAuthenticateAgent(long id, int result) {
        Callback callback = melrodex.pendingCallbacks.get(id);

        if (callback != null) {
            // onAuthenticateAgent, onInstall and onSendForm all build a ResponseDispatchTask the
            // same way and differ only in the int passed as the last argument: 1 here, 0 and 3 in
            // the others.
            melrodex.mainThreadExecutor.execute(new ResponseDispatchTask(result, callback, 1));

            melrodex.pendingCallbacks.remove(id);
        }
    }

    @Override
    public void onCardIdentity(long id, IdentityCard identityCard) {
        Callback callback = melrodex.pendingCallbacks.get(id);

        if (callback != null) {
            melrodex.mainThreadExecutor.execute(new AsyncCallbackTask(4, identityCard, callback));

            melrodex.pendingCallbacks.remove(id);
        }
    }

    @Override
    public void onDeclareActive(final long id) {
        Callback callback = melrodex.pendingCallbacks.get(id);

        if (callback != null) {
            // Declaring active carries no payload, so success is reported as Boolean.TRUE.
            melrodex.mainThreadExecutor.execute(() -> callback.onSuccess(Boolean.TRUE));

            melrodex.pendingCallbacks.remove(id);
        }
    }

    @Override
    public void onEligibility(long id, Eligibility eligibility) {
        Callback callback = melrodex.pendingCallbacks.get(id);

        if (callback != null) {
            melrodex.mainThreadExecutor.execute(new AsyncCallbackTask(5, eligibility, callback));

            melrodex.pendingCallbacks.remove(id);
        }
    }

    @Override
    public void onError(long id, int nativeErrorCode) {
        Callback callback = melrodex.pendingCallbacks.get(id);

        if (callback != null) {
            // Errors use the two-argument constructor and pass the native code unchanged; the
            // entry is still removed, so no later answer reaches this callback.
            melrodex.mainThreadExecutor.execute(new ResponseDispatchTask(callback, nativeErrorCode));

            melrodex.pendingCallbacks.remove(id);
        }
    }

    @Override
    public void onInstall(long id, int returnCode) {
        Callback callback = melrodex.pendingCallbacks.get(id);

        if (callback != null) {
            melrodex.mainThreadExecutor.execute(new ResponseDispatchTask(returnCode, callback, 0));

            melrodex.pendingCallbacks.remove(id);
        }
    }

    @Override
    public void onProgress(long id, int progress, String executionLabel, String title, String operationLabel, int width) {
        // Progress updates keep the callback registered
        Callback callback = melrodex.pendingCallbacks.get(id);
        if (callback != null) {
            // No remove follows, so one callback can take many progress updates before its final
            // answer; title and operationLabel are not passed on, and null goes in the third
            // position.
            melrodex.mainThreadExecutor.execute(() -> callback.onProgress(progress, executionLabel, null, width));

        }
    }

    @Override
    public void onSendForm(long id, int success) {
        Callback callback = melrodex.pendingCallbacks.get(id);

        if (callback != null) {
            melrodex.mainThreadExecutor.execute(new ResponseDispatchTask(success, callback, 3));

            melrodex.pendingCallbacks.remove(id);
        }
    }

    @Override
    public void onServiceIntancesChanged(int serviceId) {

        List<ServiceInstancesListener> listeners = melrodex.serviceInstancesListeners.get(serviceId);

        // A service with no listeners is skipped before any call back into the agent.
        if(listeners == null || listeners.isEmpty()){
            return;
        }

        // getInstancesForService runs here, on the thread that delivered this call, before any new
        // thread is started.
        List<NfcServiceInstance> serviceInstanceDescriptors = melrodex.getInstancesForService(serviceId);

        List<MelrodexServiceInstance> melrodexServiceInstances = MelrodexServiceInstance.fromList(serviceInstanceDescriptors, melrodex, false);

        // Listeners are notified on a newly created Thread rather than through mainThreadExecutor,
        // so one thread is started per change and listeners run off the main thread.
        Thread t = new Thread(new AsyncCallbackTask(6, listeners, melrodexServiceInstances));
        t.start();
    }
}
