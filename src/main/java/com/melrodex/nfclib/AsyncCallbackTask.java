/*
 * Runs one deferred library step, chosen by kind, and reports its result to a callback on whatever
 * thread runs the task. target and argument are untyped holders whose roles depend on kind. Each
 * constructor must place them the way run later casts them: callback in target and manager in
 * argument for kinds 0 to 2; data in target and callback in argument for kinds 3 to 5; a listener
 * list and an instance list for any other kind.
 */
package com.melrodex.nfclib;

import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfcagent.Eligibility;
import com.melrodex.nfcagent.IdentityCard;
import com.melrodex.nfcagent.model.NfcServiceInstance;
import com.melrodex.nfclib.manager.AuthManager;
import com.melrodex.nfclib.response.AgentAuthenticationResponse;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.TagResponse;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.ArrayList;
import java.util.List;

public final class AsyncCallbackTask implements Runnable {
    /**
     * Any value outside 0 to 5 goes to the listener-notification branch.
     */
    public final int kind;

    public final Object target;
    public final Object argument;

    public AsyncCallbackTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind must match the manager's concrete type, since run casts argument to WayTagManager for
     * kinds 0 and 1 and to WayTapManager for kind 2; a mismatch throws ClassCastException.
     */
    public AsyncCallbackTask(InternalAgentServiceManager manager, Callback callback, int kind) {
        this.kind = kind;
        this.argument = manager;
        this.target = callback;
    }

    /**
     * Always kind 3, with the APDU list as target and the callback as argument.
     */
    public AsyncCallbackTask(MelrodexAgentCallback agentCallback, List apduList, Callback callback) {
        this.kind = 3;
        this.target = apduList;
        this.argument = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                WayTagManagerCallback callback = (WayTagManagerCallback) target;
                WayTagManager manager = (WayTagManager) argument;
                // A failed lookup passes its own error to onFailure; on success the tag wraps the
                // returned data with the same service id and library instance.
                TagResponse resp = manager.melrodex.getTag(manager.serviceId);
                if (!resp.isSuccessful()) {
                    callback.onFailure(resp.melrodexError);
                } else {
                    WayTag tag = new WayTag(manager.serviceId, resp.data, manager.melrodex);
                    callback.onSuccess(tag);
                }
                break;
            }
            case 1: {
                Callback callback = (Callback) target;
                WayTagManager manager = (WayTagManager) argument;
                // Deletes only when the tag can be read; deleteTag receives the callback and
                // reports on its own, while a missing tag counts as success with NOT_DEPLOYED.
                if (manager.melrodex.getTag(manager.serviceId).isSuccessful()) {
                    manager.melrodex.deleteTag(callback, manager.serviceId);
                } else {
                    callback.onSuccess(ServiceNfcInstanceStatus.NOT_DEPLOYED);
                }
                break;
            }
            case 2: {
                ServiceManagerCallback callback = (ServiceManagerCallback) target;
                WayTapManager manager = (WayTapManager) argument;
                List<NfcServiceInstance> instances = manager.melrodex.getInstancesForService(manager.serviceId);
                callback.onSuccess(MelrodexServiceInstance.fromList(instances, manager.melrodex, manager.blacklisted));
                break;
            }
            case 3: {
                Callback callback = (Callback) argument;
                List<Apdu> apduList = (List<Apdu>) target;
                if (apduList == null) {
                    callback.onFailure(MelrodexError.INTERNAL_ERROR);
                } else if (callback.useApdu) {
                    callback.onSuccess(apduList);
                } else {
                    List<byte[]> data = new ArrayList<>();
                    for (Apdu apdu : apduList) {
                        data.add(apdu.getByteArray());
                    }
                    callback.onSuccess(data);
                }
                break;
            }
            case 4: {
                Callback callback = (Callback) argument;
                IdentityCard card = (IdentityCard) target;
                if (card == null) {
                    callback.onFailure(MelrodexError.INTERNAL_ERROR);
                } else {
                    // The card is non-null here, and the boolean result always ends in onSuccess,
                    // never onFailure.
                    boolean resp = AuthManager.authenticateNfcAgent(card);
                    callback.onSuccess(resp ? AgentAuthenticationResponse.AUTHENTICATED : AgentAuthenticationResponse.UNAUTHENTICATED);
                }
                break;
            }
            case 5: {
                Eligibility eligibility = (Eligibility) target;
                // Both codes are decoded independently, and whatever they say is delivered through
                // onSuccess inside the response.
                EligibilityCode code = EligibilityCode.fromCode(eligibility.getResult());
                ServiceNfcInstanceStatus status = ServiceNfcInstanceStatus.fromCode(eligibility.getStatus());
                EligibilityResponse resp = new EligibilityResponse(code, status);
                Callback callback = (Callback) argument;
                callback.onSuccess(resp);
                break;
            }
            default: {
                // Every listener in target, in list order, receives the same argument list.
                for (ServiceInstancesListener listener : (List<ServiceInstancesListener>)target)
                    listener.onInstancesChanged((List) argument);
                break;
            }
        }
    }
}
